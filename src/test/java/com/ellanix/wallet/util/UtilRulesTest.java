/*
 * Robolectric tests pin down rules of the wallet's utility classes. The password hash is the MD5
 * of the password's MD5 followed by the password. Fee arithmetic rounds to two decimals. The
 * amount filter allows ten integer digits and two decimals, and the password filter removes
 * spaces.
 */
package com.ellanix.wallet.util;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The rules the jobs rest on that live in the utility classes. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void passwordHashIsLowercaseHexMd5OfMd5PlusPassword() {
        // The empty-string digest fixes the output format: 32 lowercase hex characters.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Utils.StringMD5(""));
        String password = "123456";
        // The hex MD5 of the password is concatenated with the plain password and hashed again.
        assertEquals("5f1d7a84db00d2fce00b31a7fc73224f",
                MD5Utils.StringMD5(MD5Utils.StringMD5(password) + password));
    }

    @Test
    public void amountsRoundHalfUpToTheScale() {
        // What ConfirmGatherActivity computes for 1234.56 at 0.6% plus 2 yuan.
        String percent = BigDecimalUtils.mul("1234.56", "0.006", 2);
        // 1234.56 × 0.006 = 7.40736, which becomes 7.41 at scale 2.
        assertEquals("7.41", percent);
        assertEquals("9.41", BigDecimalUtils.add(percent, "2", 2));
        // 1234.56 − 9.41 (percentage plus the fixed 2) leaves 1225.15.
        assertEquals("1225.15", BigDecimalUtils.sub("1234.56", "9.41", 2));
    }

    @Test
    public void amountInputKeepsTenDigitsAndTwoDecimals() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        amount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 2)});
        amount.append("12.34");
        // Once two decimals are typed, a third decimal digit and a second point are both refused.
        amount.append("5");
        amount.append(".");
        assertEquals("12.34", amount.getText().toString());
        amount.setText("1234567890");
        // An eleventh integer digit is refused once ten are present.
        amount.append("1");
        assertEquals("1234567890", amount.getText().toString());
    }

    @Test
    public void passwordInputDropsSpaces() {
        EditText password = new EditText(RuntimeEnvironment.getApplication());
        password.setFilters(new InputFilter[]{new NoSpaceFilter()});
        // Only the space inside the appended text is removed, and a lone appended space is
        // dropped.
        password.append("ab c");
        password.append(" ");
        assertEquals("abc", password.getText().toString());
    }
}
