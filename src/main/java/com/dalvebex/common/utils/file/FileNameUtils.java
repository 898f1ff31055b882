/*
 * Hashes the UTF-8 bytes of a string with MD5 into 32 lowercase hex characters. hash and
 * toFileName return the same value.
 */
package com.dalvebex.common.utils.file;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 hex digests, also used to turn URLs and names into file names.
 */
public final class FileNameUtils {

    private FileNameUtils() {
    }

    public static String md5(String text) {
        try {
            // A null text throws NullPointerException at getBytes.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("utf-8")));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                // Each byte gives two digits. The mask after the shift drops sign extension, so
                // byte -1 (0xFF) gives 15 and 15, written as "ff".
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hash(String text) {
        return md5(text);
    }

    public static String toFileName(String name) {
        return md5(name);
    }
}
