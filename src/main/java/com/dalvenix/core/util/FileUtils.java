package com.dalvenix.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files under a root directory and its sub directories.
 */
public class FileUtils {

    /**
     * root/sub1/sub2..., made when missing; null without a root or when it cannot be made.
     */
    public static File makeDir(File root, String[] subDirs) {
        if (root == null) {
            return null;
        }
        File dir = root;
        for (String sub : subDirs) {
            dir = new File(dir, sub);
        }
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    /**
     * Bytes held by the file or, for a directory, by everything in it.
     */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * True when dir is a writable directory; with create, a missing one is made first.
     */
    public static boolean isReady(File dir, boolean create) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists() && create) {
            dir.mkdirs();
        }
        return dir.isDirectory() && dir.canWrite();
    }

    /**
     * The existing file root/subDirs.../fileName, or null.
     */
    public static File getFile(File root, String fileName, String... subDirs) {
        if (root == null) {
            return null;
        }
        File dir = root;
        for (String sub : subDirs) {
            dir = new File(dir, sub);
        }
        File file = new File(dir, fileName);
        return file.isFile() ? file : null;
    }

    public static boolean writeBytes(File root, String fileName, byte[] bytes, String... subDirs) {
        File dir = makeDir(root, subDirs);
        if (dir == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static byte[] readBytes(File root, String fileName, String... subDirs) {
        File file = getFile(root, fileName, subDirs);
        if (file == null) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            return StreamUtils.readAll(in);
        } catch (IOException e) {
            return null;
        }
    }
}
