package com.ellanix.wallet.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops every space from typed or pasted text; the rest of the input goes through.
 */
public class NoSpaceFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        if (input.indexOf(' ') < 0) {
            // null keeps the input as it is.
            return null;
        }
        return input.replace(" ", "");
    }
}
