package com.ellanix.wallet.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellanix.wallet.R;
import com.ellanix.wallet.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选项列表: a title, the added items and a "取消" row. Build it with
 * {@code new ActionSheetDialog(context).builder()}, chain the setters and end with show().
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        Blue(R.color.colorPrimary);

        @ColorRes
        private final int colorRes;

        SheetItemColor(@ColorRes int colorRes) {
            this.colorRes = colorRes;
        }
    }

    public interface OnSheetItemClickListener {
        /**
         * @param which the tapped item's position, counted from 1 in the order the items were
         *              added
         */
        void onClick(int which);
    }

    private Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private LinearLayout llItems;
    private List<SheetItem> sheetItems = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the dialog; call it before the other methods.
     */
    public ActionSheetDialog builder() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_action_sheet, null);
        tvTitle = contentView.findViewById(R.id.tv_sheet_title);
        llItems = contentView.findViewById(R.id.ll_sheet_items);
        contentView.findViewById(R.id.tv_sheet_cancel).setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);
        // Full width, at the bottom of the screen.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItems.add(new SheetItem(name, color, listener));
        return this;
    }

    /**
     * Adds a row per item, with dividers between them, and shows the sheet. Tapping a row
     * dismisses the sheet and then calls the row's listener.
     */
    public void show() {
        llItems.removeAllViews();
        for (int i = 0; i < sheetItems.size(); i++) {
            SheetItem item = sheetItems.get(i);
            int which = i + 1;
            // No divider above the first row when there is no title to separate it from.
            if (i > 0 || tvTitle.getVisibility() == View.VISIBLE) {
                View divider = new View(context);
                divider.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDivider));
                llItems.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView textView = new TextView(context);
            textView.setText(item.name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(context, item.color.colorRes));
            textView.setOnClickListener(v -> {
                dialog.dismiss();
                item.listener.onClick(which);
            });
            llItems.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(context, 50)));
        }
        dialog.show();
    }

    private static class SheetItem {
        String name;
        SheetItemColor color;
        OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }
}
