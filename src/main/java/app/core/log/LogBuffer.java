/*
 * Batches log text per file path in a static map shared by all instances, so two LogBuffer objects
 * for the same path feed one Buffer. Each append adds text and counts one pending entry. When the
 * count reaches flushThreshold, the whole batch is appended to the file and the buffer is cleared.
 * flushAll writes out every path seen so far.
 */
package app.core.log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class LogBuffer {
    protected static int flushThreshold = 15;
    private static Map<String, Buffer> buffers = new HashMap<>();
    private String fileName;

    public LogBuffer(String filePath) {
        if (filePath == null) {
            throw new NullPointerException("file may not be null");
        }
        fileName = filePath;
        // An existing Buffer for the path is kept, so pending text from an earlier instance is not
        // lost.
        if (!buffers.containsKey(fileName)) {
            buffers.put(fileName, new Buffer());
        }
    }

    private static void flushFile(String filePath) throws IOException {
        Buffer buffer = buffers.get(filePath);
        if (buffer == null) {
            throw new NullPointerException("Buffer may not be null !");
        }

        // Nothing is opened or written when no entry is pending or the text is empty.
        if (buffer.pendingCount == 0 || buffer.content.length() == 0) {
            return;
        }

        synchronized (buffer) {
            FileWriter writer;
            // Append mode adds to the file instead of replacing it. The buffer is reset only after
            // a successful write, so after an IOException the text stays in memory for a later
            // flush.
            writer = new FileWriter(new File(filePath), true);
            try {
                writer.write(buffer.content.toString());
                writer.flush();
            } finally {
                writer.close();
            }
            buffer.pendingCount = 0;
            buffer.content.delete(0, buffer.content.length());
        }
    }

    /**
     * Default flush threshold is 15. After flushThreshold content is written, flush() will be called
     * automatically.
     */
    public void append(StringBuffer content) throws IOException {
        if (content == null || content.length() == 0) {
            return;
        }
        Buffer buffer = buffers.get(fileName);
        if (buffer == null) {
            throw new NullPointerException("Buffer may not be null !");
        }
        buffer.content.append(content);
        buffer.pendingCount++;

        // With the default of 15, appends 1 to 14 stay in memory and the fifteenth triggers the
        // write.
        if (buffer.pendingCount >= flushThreshold) {
            flush();
        }
    }

    public static void flushAll() throws IOException {
        for (String filePath : buffers.keySet()) {
            flushFile(filePath);
        }
    }

    public void append(String content) throws IOException {
        if (content == null || content.isEmpty()) {
            return;
        }
        Buffer buffer = buffers.get(fileName);
        if (buffer == null) {
            throw new NullPointerException("Buffer may not be null !");
        }
        buffer.content.append(content);
        buffer.pendingCount++;

        if (buffer.pendingCount >= flushThreshold) {
            flush();
        }
    }

    public void flush() throws IOException {
        flushFile(fileName);
    }

    private static class Buffer {
        public final StringBuilder content = new StringBuilder();
        public int pendingCount = 0;

        Buffer() {
            pendingCount = 0;
        }
    }
}
