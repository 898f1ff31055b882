/*
 * Measures and deletes the app's cached files on disk. clearAllCache removes the subdirectories of
 * the personal image directory, loose files ending in "png" directly under the internal cache
 * directory, the Fresco small-image cache, Glide's disk cache and the external cache directory.
 * getCacheSize adds up the png files, Glide's photo cache directory, the Fresco cache and the
 * external cache, but it does not count the personal image subdirectories. All paths come from
 * PathManager, whose lookups create missing directories, so measuring can leave empty folders
 * behind.
 */
package com.dalvebex.common.utils.file;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;

import java.io.File;

public final class CacheCleaner {

    public static final String IMAGE_CACHE = "image_cache";
    public static final String FRESCO_SMALL_IMAGE_CACHE = "fresco_small_image_cache";

    private CacheCleaner() {
    }

    /**
     * 清理缓存
     */
    public static boolean clearAllCache(Context context) {
        File imageCacheDir = new File(PathManager.personalImageDir(context));
        if (imageCacheDir.isDirectory()) {
            // Only subdirectories are removed. Plain files sitting directly in this directory,
            // such as the config json that PathManager places there, are kept.
            for (String id : imageCacheDir.list()) {
                File childDir = new File(imageCacheDir, id);
                if (childDir.isDirectory()) {
                    deleteRecursive(childDir);
                }
            }
        }
        // An empty subdir name resolves to the internal cache directory itself.
        File imageCacheFile = new File(PathManager.cacheSubdir(context, ""));
        if (imageCacheFile.isDirectory()) {
            for (String child : imageCacheFile.list()) {
                File file = new File(imageCacheFile, child);
                // The test is on the name suffix, so any name ending in "png" matches, with or
                // without a dot. Directories are skipped.
                if (!file.isDirectory()
                        && !TextUtils.isEmpty(child)
                        && child.endsWith("png")) {
                    file.delete();
                }
            }
        }

        // 清理Fresco小图缓存
        File localImageDir = new File(PathManager.cacheSubdir(context, FRESCO_SMALL_IMAGE_CACHE));
        if (localImageDir.exists()) {
            deleteRecursive(localImageDir);
        }

        // Glide requires clearDiskCache to run on a background thread, so clearAllCache must not
        // be called from the main thread.
        com.bumptech.glide.Glide.get(context).clearDiskCache();

        if (PathManager.isExternalStorageMounted()) {
            deleteRecursive(new File(PathManager.externalCacheDir(context, "")));
        }
        return true;
    }

    /**
     * Adds up file lengths recursively. listFiles returns null for a missing path or a plain file,
     * and the resulting exception is caught, so such a path counts as 0 while its parent keeps
     * summing.
     */
    public static long folderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + folderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 获取缓存大小
     */
    public static long getCacheSize(Context context) {
        // The external cache is counted only when external storage is mounted, which is the same
        // condition clearAllCache uses before deleting it.
        return getImageCacheSize(context) + (PathManager.isExternalStorageMounted() ? folderSize(new File(PathManager.externalCacheDir(context, ""))) : 0);
    }

    /**
     * 获取图片缓存大小
     */
    private static long getImageCacheSize(Context context) {
        long imageCacheSize = 0;
        try {
            File imageCacheFile = new File(PathManager.cacheSubdir(context, ""));
            if (imageCacheFile.isDirectory()) {
                for (File file : imageCacheFile.listFiles()) {
                    if (!file.isDirectory() && file.getName().endsWith("png")) {
                        imageCacheSize += file.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getPhotoCacheDir returns null when no cache directory is available, and then nothing is
        // added.
        if (com.bumptech.glide.Glide.getPhotoCacheDir(context) != null) {
            imageCacheSize += folderSize(com.bumptech.glide.Glide.getPhotoCacheDir(context));
        }
        File localImageDir = new File(PathManager.cacheSubdir(context, FRESCO_SMALL_IMAGE_CACHE));
        if (localImageDir.exists() && localImageDir.isDirectory()) {
            imageCacheSize += folderSize(localImageDir);
        }
        return imageCacheSize;
    }

    public static void clearGameData(Context context) {
        // internalFilesDir creates each directory if it is missing, so both deletions act on
        // directories that exist.
        File gameDataFile = new File(PathManager.internalFilesDir(context, PathManager.GAME_DATA_CACHE));
        File jsbDataFile = new File(PathManager.internalFilesDir(context, PathManager.JSB_DATA_DIR));
        deleteRecursive(gameDataFile);
        deleteRecursive(jsbDataFile);
    }

    /**
     * 规整化显示文件大小
     */
    public static String formatSize(Context context, long size) {
        // Zero bypasses the platform formatter and is shown as "0M". Every other size uses
        // Formatter's localized units.
        if (size == 0) {
            return "0M";
        }
        return Formatter.formatFileSize(context, size);
    }

    /**
     * Deletes depth-first and then the entry itself. It stops at the first child that cannot be
     * deleted and returns false, leaving the remaining siblings in place. It also returns false
     * when the path does not exist.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteRecursive(new File(fileOrDirectory, child))) {
                        return false;
                    }
                }
            }
        }

        return fileOrDirectory.delete();
    }
}
