package com.dalvenix.core.util;

/**
 * RC4: a keyed stream cipher whose keystream is XORed into the data in place, so the same call
 * encrypts and decrypts. Its state runs on across calls.
 */
public class StreamCipher {

    private final int[] s = new int[256];
    private int i;
    private int j;

    public StreamCipher(byte[] key) {
        for (int k = 0; k < 256; k++) {
            s[k] = k;
        }
        int x = 0;
        for (int k = 0; k < 256; k++) {
            x = (x + s[k] + (key[k % key.length] & 0xFF)) & 0xFF;
            int t = s[k];
            s[k] = s[x];
            s[x] = t;
        }
    }

    public void process(byte[] data) {
        processRange(data, 0, data.length);
    }

    public void processRange(byte[] data, int start, int size) {
        for (int k = start; k < start + size; k++) {
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            data[k] ^= (byte) s[(s[i] + s[j]) & 0xFF];
        }
    }
}
