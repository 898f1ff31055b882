/*
 * Builds the on-disk locations the app uses for caches, downloaded resources, configs, logs and
 * voice files. Most methods start from one base lookup (external cache, external files, internal
 * files or internal cache), append a fixed subfolder, and create that folder if it is missing.
 * Names taken from URLs or ids pass through FileNameUtils and are lowercased. The is...Cached
 * checks rebuild the same path, so they stay consistent only while the naming here is unchanged.
 */
package com.dalvebex.common.utils.file;

import android.content.Context;
import android.os.Environment;

import com.dalvebex.common.utils.file.FileNameUtils;

import java.io.File;

public final class PathManager {

    public static final String APP_FOLDER = "PAGO";
    private static final String APP_ROOT_NAME = "PAGO"; // 应用在sdcard跟目录下面的文件夹

    private static final String VOICE_DIR = "voice";
    private static final String EMOTICON_DIR = "custom_emoticon";
    private static final String EMOTICON_CONFIG_FILE = "custom_emoticon.json";
    private static final String GIFT_GIF_DIR = "gift_gif";

    public static final String LIVE_GIFTS_DIR = "live_gifts";

    public static final String GAME_DATA_CACHE = "game_data_cache";
    public static final String JSB_DATA_DIR = "jsb_data";

    private static final String PERSONAL_IMAGE_DIR = "personal_image";
    private static final String PERSONAL_IMAGE_CONFIG = "person_image_config.json";
    private static final String LIVE_GIFTS_CONFIG = "live_gifts_config.json";
    private static final String PROPS_CONFIG = "props_config.json";
    private static final String CHARM_GIFTS_CONFIG = "charm_gifts_config.json";// 魅力礼物图片配置文件
    public static final String SCREEN_SHOT_DIR = "screen_shot";

    private static final String LIVE_GIFT_RES_DIR = "live_gift_res";

    private static final String DANMU_STYLE_DIR = "danmu_style";
    private static final String DANMU_STYLE_CONFIG = "danmu_style_config.json";
    private static final String QR_CODE_DIR = "qr_code";

    public static final String LOCAL_OPERATION_DANMU_FILE = "local_operation_danmu.txt";

    private static final String RIBBON_DIR = "ribbon";
    //活动资源
    private static final String LIVE_FESTIVAL_RES_DIR = "live_festival_res";

    /**
     * A path relative to the shared-storage root, used only by clearGiftGifCache.
     */
    private static final String GIFT_GIF_PATH = APP_ROOT_NAME + File.separator + GIFT_GIF_DIR;

    private static final String EM_VOICE_DIR = "em_voice"; // 语音表情存储文件夹

    public static final String IMAGE_DOWNLOAD_DIR = "image_download_dir"; // 图片下载文件夹

    private PathManager() {
    }

    /**
     * getExternalCacheDir returns null when external storage is unavailable, so the app's internal
     * cache directory is used instead. mkdirs failures are ignored and the path is returned either
     * way. An empty subDir yields the base directory.
     */
    public static String externalCacheDir(Context context, String subDir) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        String cacheAbsolutePath = cacheDir.getAbsolutePath();
        File cache = new File(cacheAbsolutePath + File.separator + subDir);
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache.getAbsolutePath();
    }

    public static String externalFilesDir(Context context, String subDir) {
        // Same fallback rule as externalCacheDir, but it uses the app-specific external files
        // directory.
        File filesDir = context.getExternalFilesDir(null);
        if (filesDir == null) {
            filesDir = context.getFilesDir();
        }
        String filesAbsolutePath = filesDir.getAbsolutePath();
        File file = new File(filesAbsolutePath + File.separator + subDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String downloadsDir() {
        // The shared public Downloads folder, outside the app's private directories.
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static boolean isExternalStorageMounted() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        return Environment.getExternalStorageState().equals("mounted");
    }

    public static String internalFilesDir(Context context, String subDir) {
        // Always internal storage, with no external fallback.
        String internalAbsolutePath = context.getFilesDir().getAbsolutePath();
        File dir = new File(internalAbsolutePath + File.separator + subDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String inComingLogPath(Context context) {
        // Only the parent directory is created. The log file itself is left to whoever writes it.
        return externalFilesDir(context, "") + File.separator + "in_coming.log";
    }

    public static String liveGiftsDir(Context context) {
        return externalFilesDir(context, LIVE_GIFTS_DIR);
    }

    public static String liveGiftsConfigPath(Context context) {
        return liveGiftsDir(context) + File.separator + LIVE_GIFTS_CONFIG;
    }

    public static String voiceDir(Context context) {
        return externalFilesDir(context, VOICE_DIR);
    }

    public static String mp3Path(Context context, String name) {
        // mp3Path, mp4Path and aacPath share this naming and the voice directory, so one name maps
        // to sibling files that differ only by extension.
        name = FileNameUtils.toFileName(name).toLowerCase();
        return voiceDir(context) + File.separator + name + ".mp3";
    }

    public static String mp4Path(Context context, String name) {
        name = FileNameUtils.toFileName(name).toLowerCase();
        return voiceDir(context) + File.separator + name + ".mp4";
    }

    public static String aacPath(Context context, String name) {
        name = FileNameUtils.toFileName(name).toLowerCase();
        return voiceDir(context) + File.separator + name + ".aac";
    }

    public static String ribbonDir(Context context) {
        return externalFilesDir(context, RIBBON_DIR);
    }

    public static String avatarPath(Context context) {
        // A single fixed file, so each new avatar overwrites the previous one.
        return externalCacheDir(context, "") + File.separator + "avatar.jpeg";
    }

    public static String cacheSubdir(Context context, String subdir) {
        // Unlike externalCacheDir, this always uses internal cache storage.
        String cacheAbsolutePath = context.getCacheDir().getAbsolutePath();
        File cache = new File(cacheAbsolutePath + File.separator + subdir);
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache.getAbsolutePath();
    }

    public static String festivalResPath(Context context, String url) {
        String name = FileNameUtils.toFileName(url).toLowerCase();
        // Appends the url's extension from its last '.', lowercased, e.g. ".../a.PNG" adds ".png".
        // Nothing is added when the last path segment has no '.'; a query or fragment is ignored.
        name += urlExtension(url);
        return externalFilesDir(context, LIVE_FESTIVAL_RES_DIR) + File.separator + name;
    }

    public static String liveGiftResPath(Context context, String url) {
        // Same naming as festivalResPath but in a different directory. isLiveGiftResCached depends
        // on both building identical paths.
        String name = FileNameUtils.toFileName(url).toLowerCase();
        name += urlExtension(url);
        return externalFilesDir(context, LIVE_GIFT_RES_DIR) + File.separator + name;
    }

    private static String urlExtension(String url) {
        int end = url.length();
        int q = url.indexOf('?');
        if (q >= 0) {
            end = q;
        }
        int h = url.indexOf('#');
        if (h >= 0 && h < end) {
            end = h;
        }
        String path = url.substring(0, end);
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(dot).toLowerCase() : "";
    }

    public static boolean isLiveGiftResCached(Context context, String url) {
        // True for any file or directory existing at that path.
        return new File(liveGiftResPath(context, url)).exists();
    }

    public static String qrCodePath(Context context, String url) {
        // String.valueOf turns a null url into the text "null" before conversion.
        String name = FileNameUtils.toFileName(String.valueOf(url)).toLowerCase();
        return externalFilesDir(context, QR_CODE_DIR) + File.separator + name;
    }

    public static String giftGifPath(Context context, String url) {
        // Unlike liveGiftResPath, no extension is appended to the name.
        String name = FileNameUtils.toFileName(url).toLowerCase();
        return externalFilesDir(context, GIFT_GIF_DIR) + File.separator + name;
    }

    public static boolean isGiftGifCached(Context context, String url) {
        return new File(giftGifPath(context, url)).exists();
    }

    public static boolean isFestivalResCached(Context context, String url) {
        return new File(festivalResPath(context, url)).exists();
    }

    public static String minicardLogPath(Context context) {
        return PathManager.externalFilesDir(context, "") + File.separator + "minicard.log";
    }

    public static String personalImageDir(Context context) {
        return externalFilesDir(context, PERSONAL_IMAGE_DIR);
    }

    public static String personalImageConfigPath(Context context) {
        return personalImageDir(context) + File.separator + PERSONAL_IMAGE_CONFIG;
    }

    public static String propsConfigPath(Context context) {
        return liveGiftsDir(context) + File.separator + PROPS_CONFIG;
    }

    public static String charmGiftsConfigPath(Context context) {
        return liveGiftsDir(context) + File.separator + CHARM_GIFTS_CONFIG;
    }

    public static String danmuStyleDir(Context context) {
        return externalFilesDir(context, DANMU_STYLE_DIR);
    }

    /**
     * 表情存储基路径+/+自定义表情ID
     * custom_emoticon/11
     */
    public static String emoticonDir(Context context, long emoticonID) {
        String emoticonDirBasePath = externalFilesDir(context, EMOTICON_DIR);
        File file = new File(emoticonDirBasePath + File.separator + emoticonID);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String externalAppDir() {
        // Creates a "PAGO" folder at the shared-storage root. The path is returned even if mkdirs
        // fails.
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(rootPath + File.separator + APP_ROOT_NAME);
        if (!file.exists()) {
            file.mkdirs();
        }
        return rootPath + File.separator + APP_ROOT_NAME;
    }

    public static String danmuStyleConfigPath(Context context) {
        return danmuStyleDir(context) + File.separator + DANMU_STYLE_CONFIG;
    }

    public static String emVoicePath(Context context, long yourId, String friendId) {
        // Nests by yourId and then by friendId. No directory is created here; newEmVoiceFilePath
        // creates it.
        return externalFilesDir(context, EM_VOICE_DIR) + File.separator + yourId + File.separator + friendId;
    }

    public static String emoticonConfigPath(Context context, long emoticonID) {
        return emoticonDir(context, emoticonID) + File.separator + EMOTICON_CONFIG_FILE;
    }

    public static String newEmVoiceFilePath(Context context, long yourId, String friendId) {
        // The file name is the current time in milliseconds, so two calls within the same
        // millisecond for the same pair return the same path.
        String fileName = String.valueOf(System.currentTimeMillis());
        fileName = FileNameUtils.toFileName(fileName).toLowerCase();
        String voiceFilePath = PathManager.emVoicePath(context, yourId, friendId);
        File voiceFile = new File(voiceFilePath);
        if (!voiceFile.exists()) {
            voiceFile.mkdirs();
        }
        voiceFilePath += File.separator + fileName;
        return voiceFilePath;
    }

    /**
     * 清理专用
     */
    public static void clearGiftGifCache() {
        // Deletes "PAGO/gift_gif" under the shared-storage root, which is a different location
        // from the directory giftGifPath uses.
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(rootPath + File.separator + GIFT_GIF_PATH);
        if (file.exists()) {
            deleteRecursive(file);
        }
    }

    /**
     * Same contract as CacheCleaner.deleteRecursive: depth-first, stopping at the first failure. A
     * null listing is treated as having no children.
     */
    private static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; children != null && i < children.length; i++) {
                if (!deleteRecursive(new File(fileOrDirectory, children[i]))) {
                    return false;
                }
            }
        }
        return fileOrDirectory.delete();
    }
}
