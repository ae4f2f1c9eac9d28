/*
 * Edit text that switches its font with its content: the regular font resource while empty, the
 * medium one once it holds text. Every constructor installs the same watcher.
 */
package com.ellanix.wallet.widget;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.ellanix.wallet.R;

/**
 * 统一处理输入为空时所有EditText的字体为不等宽字体
 */


public class MyCompatEditText extends AppCompatEditText {
    public MyCompatEditText(Context context) {
        super(context);
        setWatcher();

    }

    public MyCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWatcher();

    }

    public MyCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWatcher();
    }

    private void setWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checked after every edit, so clearing the field switches back to the regular
                // font at once; this code sets no font until the first edit.
                if (getText().length() == 0) {
                    // Resources.getFont exists only from API 26, so on older devices the font
                    // never changes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        setTypeface(getResources().getFont(R.font.pingfang_regular));
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        setTypeface(getResources().getFont(R.font.pingfang_medium));
                    }
                }
            }
        });
    }
}
