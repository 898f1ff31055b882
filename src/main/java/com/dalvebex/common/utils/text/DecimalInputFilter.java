/*
 * Rejects a text edit when the resulting number would have too many digits before or after the
 * decimal point. filter uses mergeText to rebuild the would-be text (unchanged prefix, new input,
 * unchanged suffix) in a reusable char buffer. It then checks the leading digits-point-digits run
 * against the limits. Only maxIntegerDigits and maxDecimalDigits take part in the check.
 */
package com.dalvebex.common.utils.text;

import android.text.InputFilter;
import android.text.Spanned;

import java.nio.CharBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    private static final int EXTRA_LENGTH = 3;

    private final Pattern numberPattern;
    private final int maxIntegerDigits;
    private final int maxDecimalDigits;
    private final int maxTotalLength;
    private final int maxPrecision;
    private final char[] buffer;

    public DecimalInputFilter(int maxIntegerDigits, int maxTotalLength, int maxDecimalDigits, int maxPrecision) {
        this.maxIntegerDigits = maxIntegerDigits;
        this.maxTotalLength = maxTotalLength;
        this.maxDecimalDigits = maxDecimalDigits;
        this.maxPrecision = maxPrecision;

        numberPattern = Pattern.compile("(\\d*)(\\.?)(\\d*)");
        // Room for both digit limits plus a few extra characters. Text beyond this capacity is
        // silently cut off before matching.
        buffer = new char[this.maxIntegerDigits + this.maxDecimalDigits + EXTRA_LENGTH];
    }

    private CharSequence mergeText(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int index = 0;
        for (int i = 0; i < dstart && i < dest.length() && index < buffer.length; i++) {
            buffer[index++] = dest.charAt(i);
        }

        for (int i = start; i < end && i < source.length() && index < buffer.length; i++) {
            buffer[index++] = source.charAt(i);
        }

        for (int i = dend; i < dest.length() && index < buffer.length; i++) {
            buffer[index++] = dest.charAt(i);
        }

        return CharBuffer.wrap(buffer, 0, index);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence text = mergeText(source, start, end, dest, dstart, dend);

        Matcher matcher = numberPattern.matcher(text);
        // find always matches at index 0, possibly empty, so the groups describe the leading run.
        // For example, with limits 5 and 2, "123.456" has a decimal part of length 3 and is
        // rejected.
        if (matcher.find()) {
            String integerPart = matcher.group(1);
            String decimalPart = matcher.group(3);
            if (integerPart.length() > maxIntegerDigits || decimalPart.length() > maxDecimalDigits) {
                // Returning "" drops the typed input. Returning null below keeps the edit
                // unchanged.
                return "";
            }
        }

        return null;
    }
}
