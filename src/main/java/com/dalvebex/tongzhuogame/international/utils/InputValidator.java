/*
 * Static checks for login and sign-up input fields.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.text.TextUtils;

import com.dalvebex.common.utils.phone.PhoneFormatter;

public class InputValidator {

    public static boolean isDigitsMatching(String inputString, String countryCode) {
        // Requires only digits and a non-empty result from PhoneFormatter for the given country
        // code.
        return TextUtils.isDigitsOnly(inputString)
                && !TextUtils.isEmpty(PhoneFormatter.format(inputString, countryCode));
    }

    public static boolean isPasswordLengthValid(CharSequence password) {
        // Null or empty fails; otherwise length 6 to 16 inclusive passes, so 5 characters fail and
        // 16 pass.
        return !TextUtils.isEmpty(password)
                && password.length() >= 6
                && password.length() <= 16;
    }

    public static boolean isNotEmpty(String code) {
        return !TextUtils.isEmpty(code);
    }
}
