/*
 * Extracts every entry of a zip file into a target directory, creating folders as needed and
 * copying contents through 4096-byte buffers. Entries whose canonical path would land outside the
 * target are skipped. Any exception stops the extraction, is logged and yields false, leaving
 * files already written in place. The zip is closed in the finally block.
 */
package com.dalvenix.core.util;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtil {

    private static final int BUFFER_SIZE = 4096;
    /**
     * 解压缩
     *
     * @param zipFilePath  文件路径
     * @param unzipTo dir 解压后的目录
     * @return 是否解压成功
     */
    public static boolean unzip(String zipFilePath, String unzipTo) {

        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipFilePath);

            for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements(); ) {
                // Names such as ../x resolve outside unzipTo once canonicalised and are skipped
                // without failing the extraction.
                ZipEntry entry = entries.nextElement();
                // 跳过会解压到目标目录之外的条目
                if (!isInsideDir(unzipTo, entry.getName())) {
                    continue;
                }
                if (entry.isDirectory()) {
                    new File(unzipTo + "/" + entry.getName()).mkdirs();
                    continue;
                }
                BufferedInputStream bis = new BufferedInputStream(zipFile.getInputStream(entry));
                FileOutputStream fos = null;
                // Each entry's streams are closed in the inner finally, even when a write fails.
                try {
                    File file = new File(unzipTo + "/" + entry.getName());
                    // 确保父目录存在
                    File parent = file.getParentFile();
                    // A file entry can come before its directory entry, or have none, so its
                    // parents are created here.
                    if (parent != null && (!parent.exists())) {
                        parent.mkdirs();
                    }
                    fos = new FileOutputStream(file);
                    BufferedOutputStream bos = new BufferedOutputStream(fos);

                    byte[] buf = new byte[BUFFER_SIZE];
                    int len;
                    while ((len = bis.read(buf, 0, BUFFER_SIZE)) != -1) {
                        bos.write(buf, 0, len);
                    }
                    bos.flush();
                    bos.close();
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                    bis.close();
                }
            }
            zipFile.close();
            return true;
        } catch (Exception e) {
            Log.e("ZipUtil", "unzip error! zip file:" + zipFilePath + " unzip to path:" + unzipTo);
            e.printStackTrace();
            return false;
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static boolean isInsideDir(String dir, String entryName) throws IOException {
        // getCanonicalPath resolves .. segments and symbolic links and may throw IOException,
        // which unzip's catch turns into false.
        String dirPath = new File(dir).getCanonicalPath();
        String entryPath = new File(dir + "/" + entryName).getCanonicalPath();
        // Appending the separator keeps a sibling like /data/out2 from passing as inside
        // /data/out; the directory itself also counts as inside.
        return entryPath.equals(dirPath) || entryPath.startsWith(dirPath + File.separator);
    }
}
