/*
 * Gives each app installation a stable identifier. On first use it writes a random UUID to a file
 * in the app's internal files directory. Every later call reads that file, and the text is kept in
 * a static field for the rest of the process. setContext must be called before the first
 * getInstallationId, because the file location comes from the stored context.
 */
package com.dalvebex.common.utils.device;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * 根据App安装生成唯一ID
 */
public final class InstallationId {

    private static final String FILE_NAME = "INSTALLATION";
    protected static Context appContext;
    private static String installationId;

    private InstallationId() {
    }

    public static void setContext(Context context) {
        appContext = context;
    }

    private static void writeUuid(File installation) throws IOException {
        File tmp = new File(installation.getPath() + ".tmp");
        FileOutputStream out = new FileOutputStream(tmp);
        try {
            out.write(UUID.randomUUID().toString().getBytes("UTF-8"));
        } finally {
            out.close();
        }
        // The UUID is written to a ".tmp" sibling and then renamed, so the real file only appears
        // once its contents are complete. If the rename fails, the temp file is removed and an
        // IOException is raised.
        if (!tmp.renameTo(installation)) {
            tmp.delete();
            throw new IOException("Could not create " + installation);
        }
    }

    public synchronized static String getInstallationId() {
        if (installationId == null) {
            File installation = new File(appContext.getFilesDir(), FILE_NAME);
            try {
                if (!installation.exists()) {
                    writeUuid(installation);
                }

                installationId = readId(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return installationId;
    }

    private static String readId(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // Reads the whole file as the id, so its exact bytes, with no trimming, form the returned
        // string.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes, "UTF-8");
    }
}
