package com.dalvebex.common.utils.phone;

import com.dalvebex.common.utils.country.CountryLookup;

/**
 * Phone numbers typed for a region, in the international form the server takes ("+8613800138000").
 * Returns "" for input that is no phone number.
 */
public final class PhoneFormatter {

    private PhoneFormatter() {
    }

    public static String format(String input, String region) {
        if (input == null) {
            return "";
        }
        String digits = input.replaceAll("[\\s()\\-.]", "");
        if (digits.startsWith("+")) {
            return digits.substring(1).matches("\\d{6,15}") ? digits : "";
        }
        String code = CountryLookup.getCode(region);
        if (code.isEmpty() || !digits.matches("\\d+")) {
            return "";
        }
        // A trunk prefix "0" is not dialled from abroad.
        String national = digits.replaceFirst("^0+", "");
        if (national.length() < 5 || national.length() + code.length() - 1 > 15) {
            return "";
        }
        return code + national;
    }

    public static String formatNumber(String input, String region) {
        return format(input, region);
    }

    public static String matchedPhoneNumber(String input, String region) {
        return format(input, region);
    }
}
