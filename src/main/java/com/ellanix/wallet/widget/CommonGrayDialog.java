package com.ellanix.wallet.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ellanix.wallet.R;

/**
 * 灰色加载框: a small gray box with a spinner and an optional message. Only one is shown at a
 * time, so it is created and closed through the static methods.
 */
public class CommonGrayDialog {

    private static Dialog dialog;

    /**
     * Closes the loading dialog still open, then shows a new one at once and returns it; an empty
     * message shows the spinner alone.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        closeDialog();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView tvMessage = contentView.findViewById(R.id.tv_loading_message);
        if (!TextUtils.isEmpty(msg)) {
            tvMessage.setText(msg);
            tvMessage.setVisibility(View.VISIBLE);
        }
        dialog = new Dialog(context, R.style.LoadingDialogStyle);
        dialog.setContentView(contentView);
        // Back still closes it; a touch outside does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Dismisses the current loading dialog, if any, and drops the reference to its context.
     */
    public static void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
