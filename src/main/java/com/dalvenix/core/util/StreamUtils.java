/*
 * Reads an InputStream to its end into memory in 4096-byte chunks and returns null on IOException;
 * readString decodes the bytes with the platform default charset. The stream is not closed here,
 * so the caller keeps ownership of it.
 */
package com.dalvenix.core.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    static final int BUFFER_SIZE = 4096;

    /**
     * 读取输入流数据，读取失败返回null
     */
    public static byte[] readAll(InputStream in) {
        try {
            final ByteArrayOutputStream bos = new ByteArrayOutputStream();
            final byte buffer[] = new byte[BUFFER_SIZE];
            while (true) {
                final int read = in.read(buffer, 0, BUFFER_SIZE);
                // The loop ends only at -1; a zero-byte read writes nothing and reads again.
                if (read == -1) {
                    break;
                }
                bos.write(buffer, 0, read);
            }
            return bos.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 读取输入流为字符串，读取失败返回null
     */
    public static String readString(InputStream in) {
        byte[] bytes = readAll(in);
        if (bytes == null) return null;
        return new String(bytes);
    }
}
