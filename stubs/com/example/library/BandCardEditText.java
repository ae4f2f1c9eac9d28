/*
 * Stand-in for the bank-card input com.example.library.BandCardEditText, a small library class no
 * registry serves. As the user types it groups the characters by four with a space between groups
 * ("6222 0212 3456 7890"), keeping the cursor after the same character it followed.
 */
package com.example.library;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Each constructor attaches its own SpaceWatcher. The watcher strips the spaces, regroups what is
 * left, and counts the characters before the cursor to place it again. Its formatting flag stops
 * it from reacting to its own replace.
 */
public class BandCardEditText extends AppCompatEditText {

    public BandCardEditText(Context context) {
        super(context);
        addTextChangedListener(new SpaceWatcher());
    }

    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new SpaceWatcher());
    }

    public BandCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new SpaceWatcher());
    }

    /** Puts the spaces back after every change. */
    private static class SpaceWatcher implements TextWatcher {

        private boolean formatting;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formatting) {
                return;
            }
            int cursor = Selection.getSelectionEnd(s);
            StringBuilder chars = new StringBuilder();
            int charsBeforeCursor = 0;
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    continue;
                }
                chars.append(s.charAt(i));
                if (i < cursor) {
                    charsBeforeCursor++;
                }
            }
            StringBuilder formatted = new StringBuilder();
            int newCursor = 0;
            for (int i = 0; i < chars.length(); i++) {
                if (i > 0 && i % 4 == 0) {
                    formatted.append(' ');
                }
                formatted.append(chars.charAt(i));
                if (i < charsBeforeCursor) {
                    newCursor = formatted.length();
                }
            }
            if (formatted.toString().equals(s.toString())) {
                return;
            }
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
            Selection.setSelection(s, cursor < 0 ? s.length() : newCursor);
        }
    }
}
