package com.ellanix.wallet.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a decimal amount field to at most digitsBeforePoint characters before the point, at most
 * digitsAfterPoint after it, and one point. An edit that would break any of these is refused and
 * the text stays as it was.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int digitsBeforePoint;
    private final int digitsAfterPoint;

    public DecimalDigitsInputFilter(int digitsBeforePoint, int digitsAfterPoint) {
        this.digitsBeforePoint = digitsBeforePoint;
        this.digitsAfterPoint = digitsAfterPoint;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after this edit.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        boolean valid;
        if (point < 0) {
            valid = result.length() <= digitsBeforePoint;
        } else {
            valid = result.indexOf('.', point + 1) < 0
                    && point <= digitsBeforePoint
                    && result.length() - point - 1 <= digitsAfterPoint;
        }
        // null keeps the edit; returning the replaced part of dest undoes it.
        return valid ? null : dest.subSequence(dstart, dend);
    }
}
