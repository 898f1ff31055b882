/*
 * Singleton that resolves three base directories once, when the class is first used: the app cache
 * directory, a subdirectory named after LogInitializer.tag on external storage, and a .nomedia
 * directory inside the latter. If only one of cache and external storage is usable, the other is
 * derived from it. Reads, writes and lookups pick a base directory by StorageType and hand it to
 * FileUtils, in some cases after splitting a slash-separated relative path into subdirectories and
 * a file name.
 */
package com.dalvenix.core.util;

import android.os.Environment;

import java.io.File;

import app.core.LogInitializer;

public class StorageManager {

    public enum StorageType {
        Cache,// 存储在缓存目录中
        SDCard,
        Media,// .nomedia 目录，不能被MediaScanner扫描到
    }

    /**
     * Built eagerly during class initialization, so LogInitializer.appContext must already be set
     * before any StorageManager member is touched, since init reads its cache directory.
     */
    private static StorageManager INSTANCE = new StorageManager();
    private File cacheDir = null;
    private File sdCardDir = null;
    private File mediaDir = null;

    private StorageManager() {
        init();
    }

    public static StorageManager getInstance() {
        return INSTANCE;
    }

    private void init() {
        cacheDir = findCacheDir();
        sdCardDir = findSdCardDir();
        // With no usable cache dir, a "cache" folder under the external dir is used; with no
        // external dir, the tagged subfolder goes under the cache dir instead.
        if (cacheDir == null && sdCardDir != null) {
            cacheDir = FileUtils.makeDir(sdCardDir, new String[]{"cache"});
        } else if (cacheDir != null && sdCardDir == null) {
            sdCardDir = ensureSubdir(cacheDir);
        }
        // mediaDir is created under sdCardDir, so it depends on the fallback above having run
        // first.
        mediaDir = FileUtils.makeDir(sdCardDir, new String[]{".nomedia"});
        if (mediaDir == null) {
            mediaDir = sdCardDir;//若无法自动创建.nomedia 则直接返回sdCard
        }
    }

    private File findCacheDir() {
        File cacheDir = LogInitializer.appContext.getCacheDir();
        if (isWritableDir(cacheDir)) {
            return cacheDir;
        }
        return null;
    }

    private File findSdCardDir() {
        File dir = null;
        try {
            dir = Environment.getExternalStorageDirectory();
        } catch (Exception ignore) {
            return null;
        }
        // 在外部存储下创建应用子目录
        File subDir = ensureSubdir(dir);

        if (this.isWritableDir(subDir)) {
            return subDir;
        }

        // Second try: every "0" in the absolute path becomes "1", e.g. /storage/emulated/0 turns
        // into /storage/emulated/1, and the tagged subfolder is made there.
        subDir = ensureSubdir(new File(dir.getAbsolutePath().replace("0", "1")));
        if (this.isWritableDir(subDir)) {
            return subDir;
        }

        //尝试自动创建失败
        return null;
    }

    private File ensureSubdir(File dir) {
        return FileUtils.makeDir(dir, new String[]{LogInitializer.tag});
    }

    /**
     * Returns null for a type whose directory could not be resolved; a null type throws
     * NullPointerException from the switch.
     */
    public File getDir(StorageType type) {
        switch (type) {
            case SDCard:
                return sdCardDir;
            case Cache:
                return cacheDir;
            case Media:
                return mediaDir;
            default:
                return null;
        }
    }

    public long getSize(StorageType type) {
        return FileUtils.getSize(getDir(type));
    }

    public boolean isReady(StorageType type) {
        return FileUtils.isReady(getDir(type), false);
    }

    private boolean isWritableDir(File dir) {
        return dir != null && dir.isDirectory() && dir.canRead() && dir.canWrite();
    }

    /**
     * Checks only that a directory was resolved at startup, not that it is still writable; isReady
     * asks FileUtils instead.
     */
    public static boolean isAvailable(StorageType type) {
        return StorageManager.getInstance().getDir(type) != null;
    }

    public boolean exists(StorageType type, String relativePath) {
        RelativePath rp = parseRelativePath(relativePath);
        return hasFile(type, rp.fileName, rp.subDirs);
    }

    public boolean hasFile(StorageType type, String fileName, String... subDirs) {
        return getFile(type, fileName, subDirs) != null;
    }

    public File getFile(StorageType type, String fileName, String... subDirs) {
        return FileUtils.getFile(getDir(type), fileName, subDirs);
    }

    public boolean writeBytes(StorageType type, String relativePath, byte[] bytes) {
        RelativePath rp = parseRelativePath(relativePath);
        return writeBytesTo(type, rp.fileName, bytes, rp.subDirs);
    }

    public boolean writeBytesTo(StorageType type, String fileName, byte[] bytes, String... subDirs) {
        return FileUtils.writeBytes(getDir(type), fileName, bytes, subDirs);
    }

    public byte[] readBytes(StorageType type, String relativePath) {
        RelativePath rp = parseRelativePath(relativePath);
        return readBytesFrom(type, rp.fileName, rp.subDirs);
    }

    public byte[] readBytesFrom(StorageType type, String fileName, String... subDirs) {
        return FileUtils.readBytes(getDir(type), fileName, subDirs);
    }

    private static class RelativePath {
        public String fileName;
        public String[] subDirs;
    }


    /**
     * parse a filepath like "/subdir1/subdir2/file.txt"
     */
    private static RelativePath parseRelativePath(String relativePath) {
        // Only one leading separator is removed, so "/" alone becomes empty and is rejected below.
        if (relativePath.startsWith(File.separator)) {
            relativePath = relativePath.substring(1);
        }
        if (relativePath.length() == 0) {
            throw new IllegalArgumentException("relativePath is empty");
        }

        // Example: "/a/b/file.txt" splits into [a, b, file.txt], giving subDirs [a, b] and
        // fileName file.txt. split takes a regex and drops trailing empty strings, while a doubled
        // separator yields an empty fragment.
        String[] parts = relativePath.split(File.separator);
        int len = parts.length;
        RelativePath result = new RelativePath();
        if (len == 1) {//length=1 means only a fileName
            result.fileName = relativePath;
            result.subDirs = new String[]{};
        } else {//length>1, the head fragments are subdirs ,the last one is fileName
            String[] subDirs = new String[len - 1];
            ArrayUtils.removeAt(parts, subDirs, parts.length - 1);
            result.fileName = parts[len - 1];
            result.subDirs = subDirs;
        }

        return result;
    }

}
