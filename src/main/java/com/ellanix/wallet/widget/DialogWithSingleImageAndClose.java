/*
 * Shows a borderless dialog holding one drawable resource and a close control that dismisses it;
 * the constructor builds everything and show() installs the layout.
 */
package com.ellanix.wallet.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.DrawableRes;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ellanix.wallet.R;

public class DialogWithSingleImageAndClose {
    Context context;
    AlertDialog dialog;
    View contentView;

    public DialogWithSingleImageAndClose(Context context, @DrawableRes int id) {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_single_image_with_close, null);
        ((ImageView) contentView.findViewById(R.id.iv_content)).setImageResource(id);
        // The close view dismisses the dialog itself, so callers need not keep a reference just to
        // close it.
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
    }

    public void show() {
        dialog.show();
        // Set after show() because AlertDialog installs its own layout on first show, which would
        // replace earlier content.
        dialog.setContentView(contentView);
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
