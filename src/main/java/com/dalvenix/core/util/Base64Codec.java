package com.dalvenix.core.util;

import app.core.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class Base64Codec {
    private static final Base64Codec instance = new Base64Codec();
    protected final byte[] alphabet = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
    protected byte padding = (byte)61;
    /**
     * Indexed by an input byte value. Each alphabet byte maps back to its position in alphabet,
     * and all other entries stay 0.
     */
    protected final byte[] decodeTable = new byte[128];

    public Base64Codec() {
        this.initDecodeTable();
    }

    public static byte[] decode(byte[] base64Data) {
        // This is only a starting capacity. Eight input bytes give 6, and padding makes the real
        // output smaller.
        int decodedSize = base64Data.length / 4 * 3;
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream(decodedSize);

        try {
            instance.decodeRange(base64Data, 0, base64Data.length, byteOutputStream);
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers of the static helpers need not
            // declare it.
            throw new RuntimeException("exception decoding base64 string: " + e);
        }

        return byteOutputStream.toByteArray();
    }

    public static String encodeToString(byte[] data) {
        // Null or empty input returns "" without encoding.
        if (data != null && data.length != 0) {
            ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();

            try {
                instance.encode(data, byteOutputStream);
            } catch (IOException e) {
                // An encoding failure is only logged, and whatever was written so far is still
                // returned.
                Logger.logException(e);
            }

            try {
                // The output holds only alphabet and padding bytes. US-ASCII is a charset every
                // Java runtime must support.
                return new String(byteOutputStream.toByteArray(), "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        } else {
            return "";
        }
    }

    protected void initDecodeTable() {
        for(int i = 0; i < this.alphabet.length; ++i) {
            this.decodeTable[this.alphabet[i]] = (byte)i;
        }

    }

    public static int decodeTo(byte[] base64Data, OutputStream byteOutputStream) {
        try {
            return instance.decodeRange(base64Data, 0, base64Data.length, byteOutputStream);
        } catch (IOException e) {
            throw new RuntimeException("exception decoding base64 string: " + e);
        }
    }

    public int encode(byte[] data, OutputStream out) throws IOException {
        int len = data.length;
        // len2 is the largest multiple of 3 not above len. For len 10, len2 is 9 and one byte is
        // left over.
        int len2 = len - len % 3;
        int olen = 0;

        for(int i = 0; i < len2; i += 3) {
            int b1 = data[i] & 255;
            int b2 = data[i + 1] & 255;
            int b3 = data[i + 2] & 255;
            // Three input bytes are split into four 6-bit alphabet indices.
            out.write(this.alphabet[b1 >>> 2 & 63]);
            out.write(this.alphabet[(b1 << 4 | b2 >>> 4) & 63]);
            out.write(this.alphabet[(b2 << 2 | b3 >>> 6) & 63]);
            out.write(this.alphabet[b3 & 63]);
        }

        int last1;
        int last2;
        switch(len - len2) {
            case 0:
            default:
                break;
            // One leftover byte gives two characters followed by two padding bytes.
            case 1:
                last1 = data[len2] & 255;
                out.write(this.alphabet[last1 >>> 2 & 63]);
                out.write(this.alphabet[last1 << 4 & 63]);
                out.write(this.padding);
                out.write(this.padding);
                break;
            case 2:
                last1 = data[len2] & 255;
                out.write(this.alphabet[last1 >>> 2 & 63]);
                last2 = data[len2 + 1] & 255;
                out.write(this.alphabet[(last1 << 4 | last2 >>> 4) & 63]);
                out.write(this.alphabet[last2 << 2 & 63]);
                out.write(this.padding);
        }

        // This counts whole groups plus one padded group. For 10 bytes it is 12 + 4 = 16.
        olen += len2 / 3 * 4 + (len - len2 != 0 ? 4 : 0);
        return olen;
    }

    public int decodeRange(byte[] data, int offset, int length, OutputStream out) throws IOException {
        int lengthClean;
        // Trailing whitespace is trimmed so that the final group is the last four non-whitespace
        // bytes.
        for(lengthClean = offset + length; lengthClean > offset && this.isWhitespace((char)data[lengthClean - 1]); --lengthClean) {
        }

        // the last four characters are decoded separately because they may hold padding
        int endOffset = lengthClean - 4;
        int n = 0;
        // Whitespace is skipped only before endOffset. The last four bytes must be data or
        // padding.
        int i = this.skipWhitespace(data, offset, endOffset);

        while(i < endOffset) {
            byte b1 = this.decodeTable[data[i]];
            i = this.skipWhitespace(data, i + 1, endOffset);
            byte b2 = this.decodeTable[data[i]];
            i = this.skipWhitespace(data, i + 1, endOffset);
            byte b3 = this.decodeTable[data[i]];
            i = this.skipWhitespace(data, i + 1, endOffset);
            byte b4 = this.decodeTable[data[i]];
            // write(int) keeps only the low 8 bits, so bits shifted above them are dropped.
            out.write(b1 << 2 | b2 >> 4);
            out.write(b2 << 4 | b3 >> 2);
            out.write(b3 << 6 | b4);
            n += 3;
            i = this.skipWhitespace(data, i + 1, endOffset);
        }

        // Input shorter than four bytes writes nothing for the final group.
        if (length >= 4) {
            int np = this.decodeQuad(out, (char)data[endOffset], (char)data[lengthClean - 3], (char)data[lengthClean - 2], (char)data[lengthClean - 1]);
            n += np;
        }

        return n;
    }

    private int skipWhitespace(byte[] data, int lengthClean, int endOffset) {
        while(lengthClean < endOffset && this.isWhitespace((char)data[lengthClean])) {
            ++lengthClean;
        }

        return lengthClean;
    }

    private int decodeQuad(OutputStream out, char c1, char c2, char c3, char c4) throws IOException {
        // Padding in third place means one byte, padding in fourth place means two, and no padding
        // means three.
        if (c3 == this.padding) {
            byte b1 = this.decodeTable[c1];
            byte b2 = this.decodeTable[c2];
            out.write(b1 << 2 | b2 >> 4);
            return 1;
        } else if (c4 == this.padding) {
            byte b1 = this.decodeTable[c1];
            byte b2 = this.decodeTable[c2];
            byte b3 = this.decodeTable[c3];
            out.write(b1 << 2 | b2 >> 4);
            out.write(b2 << 4 | b3 >> 2);
            return 2;
        } else {
            byte b1 = this.decodeTable[c1];
            byte b2 = this.decodeTable[c2];
            byte b3 = this.decodeTable[c3];
            byte b4 = this.decodeTable[c4];
            out.write(b1 << 2 | b2 >> 4);
            out.write(b2 << 4 | b3 >> 2);
            out.write(b3 << 6 | b4);
            return 3;
        }
    }

    private boolean isWhitespace(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }
}
