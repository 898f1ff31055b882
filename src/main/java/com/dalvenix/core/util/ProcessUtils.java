/*
 * Reads the current process name from the kernel's per-process command line, which holds
 * NUL-separated arguments.
 */
package com.dalvenix.core.util;

import java.io.FileInputStream;
import java.io.IOException;

public class ProcessUtils {

    /**
     * The name of this process, from /proc/self/cmdline; "" when it cannot be read.
     */
    public static String getCurrentProcessName() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int len = 0;
            int n;
            // Reads until end of file or until the 256-byte buffer is full, so a longer command
            // line is cut at 256 bytes.
            while (len < buffer.length && (n = in.read(buffer, len, buffer.length - len)) > 0) {
                len += n;
            }
            int end = 0;
            // Stops at the first NUL so only the first argument, the process name, is kept. For
            // example, "com.app:push\0" gives "com.app:push".
            while (end < len && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, "UTF-8").trim();
        } catch (IOException e) {
            // A missing or unreadable file gives "" and not an exception. The charset lookup
            // failure is also an IOException, so it lands here too.
            return "";
        }
    }
}
