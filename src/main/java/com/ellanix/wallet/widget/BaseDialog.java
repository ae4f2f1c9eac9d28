/*
 * Builds a borderless AlertDialog around an inflated layout that shows a message, an optional
 * description and up to two text buttons. The constructor creates the dialog and the layout, the
 * chained setters adjust the layout, show() fills in the texts and installs the layout, and
 * dismiss() closes it.
 */
package com.ellanix.wallet.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ellanix.wallet.R;

/**
 * base Dialog，可只含提示（此时dialog无按钮，可用toast代替也行）
 */


public class BaseDialog {
    Context context;
    AlertDialog dialog;
    String message;
    String description;
    View contentView;


    public BaseDialog(Context context, String message) {
        // The empty description makes show() hide the description view.
        this(context, message, "");
    }

    public BaseDialog(Context context, String message, String description) {
        this.context = context;
        this.message = message;
        this.description = description;
        dialog = new AlertDialog.Builder(context).create();
        // A bare ColorDrawable is transparent, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_base, null);
    }

    public BaseDialog setDescription(String description) {
        this.description = description;
        return this;
    }


    /**
     * The listener is attached as given and nothing here dismisses the dialog on click, so the
     * caller's listener must call dismiss() if the dialog should close.
     */
    public BaseDialog setPostiveButton(String text, View.OnClickListener listener) {
        contentView.findViewById(R.id.tv_confirm).setVisibility(View.VISIBLE);
        ((TextView) contentView.findViewById(R.id.tv_confirm)).setText(text);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(listener);
        return this;
    }

    public BaseDialog setNegtiveButton(String text, View.OnClickListener listener) {
        contentView.findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
        ((TextView) contentView.findViewById(R.id.tv_cancel)).setText(text);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(listener);
        return this;
    }

    public void show() {
        // The content view is set after show() because AlertDialog installs its own layout when
        // first shown, which would replace an earlier setContentView.
        dialog.show();
        TextView tv_message = contentView.findViewById(R.id.tv_message);
        TextView tv_description = contentView.findViewById(R.id.tv_description);
        tv_message.setText(message);
        // A null or empty description hides the second line.
        if (TextUtils.isEmpty(description)) {
            tv_description.setVisibility(View.GONE);
        } else {
            tv_description.setText(description);
        }
        dialog.setContentView(contentView);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
