/*
 * Shows centered toasts through two shared static Toast instances, one with a custom success
 * layout and one plain. Each is reused, so a new message replaces the text of the existing toast
 * instead of building another. Everything uses the application context read when the class loads,
 * so App.getInstance() must already be set by then.
 */
package com.ellanix.wallet.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ellanix.wallet.App;
import com.ellanix.wallet.R;

public class ToastUtil {
    private static Toast toast;
    private static Toast toastWithView;
    private static Context context = App.getInstance();
    private ToastUtil() {
    }

    public static void showPositively(String msg) {
        // The layout and its size are set only on first use; later calls only change the text.
        if (null == toastWithView) {
            toastWithView = new Toast(context);
            View view = LayoutInflater.from(context).inflate(R.layout.toast_success, null);
            LinearLayout llContent = view.findViewById(R.id.ll_content);
            // A square box one third of the screen width on each side: a 1080 px wide screen gives
            // 360 by 360.
            llContent.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context) / 3, ScreenUtils.getScreenWidth(context) / 3));
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText(msg);
            toastWithView.setView(view);
            toastWithView.setDuration(Toast.LENGTH_SHORT);
            toastWithView.setGravity(Gravity.CENTER, 0, 0);
        } else {
            TextView tvContent = toastWithView.getView().findViewById(R.id.tv_content);
            tvContent.setText(msg);
        }
        toastWithView.show();
    }

    public static void showShort(String msg) {
        if (null == toast) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(msg);
            // showShort and showLong share one toast, so the duration must be reset on each call.
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showLong(String msg) {
        if (null == toast) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

}
