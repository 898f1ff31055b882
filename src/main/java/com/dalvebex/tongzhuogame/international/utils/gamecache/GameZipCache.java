/*
 * Downloads game zip packages per game and play mode, and tracks whether each game has a usable
 * local cache. getZipUrl picks the solo, pvp or multi URL from GameInfo. downloadZip clears any
 * earlier copy, starts a FileDownloader task and forwards progress and results to a callback; in
 * blockComplete it stores a per-game preference flag and deletes the zip. isZipCached reads that
 * flag back and also requires the unpacked directory to exist. A singleton URL-to-task-id map
 * backs isDownloading, and unlike the music cache, starting one download does not cancel others.
 */
package com.dalvebex.tongzhuogame.international.utils.gamecache;

import android.text.TextUtils;

import androidx.annotation.StringDef;
import androidx.annotation.VisibleForTesting;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import com.dalvebex.common.utils.file.CacheCleaner;
import com.dalvebex.common.utils.file.FileComparator;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

public final class GameZipCache {

    public static final String TYPE_SOLO = "solo";
    public static final String TYPE_PVP = "pvp";
    public static final String TYPE_MULTI = "multi";

    /**
     * Source-only annotation that lets lint check that callers pass one of the three type
     * constants to hasCache and getZipUrl.
     */
    @StringDef({TYPE_SOLO, TYPE_PVP, TYPE_MULTI})
    @Retention(RetentionPolicy.SOURCE)
    @interface CacheSourceMarker {}

    public interface GameDownloadCallback {
        void onError(Throwable e);

        void onProgress(int percent);

        void onComplete();
    }

    public static GameZipCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {
        private static final GameZipCache INSTANCE = new GameZipCache();
    }

    private Map<String/* url */, Integer/* taskId */> taskIds = new ConcurrentHashMap<>();

    public boolean isDownloading(String url) {
        return taskIds.containsKey(url);
    }

    @VisibleForTesting
    protected void removeTaskId(String url) {
        taskIds.remove(url);
    }

    private GameZipCache() {

    }

    @VisibleForTesting
    protected void putTaskId(String url, int id) {
        taskIds.put(url, id);
    }

    public boolean hasCache(GameInfo data, @CacheSourceMarker String type) {
        return isZipCached(getZipUrl(data, type), data.id());
    }

    public boolean isZipCached(String url, String gameId) {
        // Both conditions must hold: the "<gameId>_has_cache" preference written in blockComplete
        // is true, and the unpacked directory exists. Deleting the directory alone is therefore
        // enough to make this return false.
        if (PreferenceUtils2.getBoolean(gameId + "_has_cache", false)) {
            String zipName = url.substring(url.lastIndexOf('/') + 1);
            // The directory name is the zip name up to its first '.', so "g1.v2.zip" becomes "g1".
            // The zip name must contain a '.', or substring throws.
            String unzipDirPath = getCacheDir(url) + File.separator + zipName.substring(0, zipName.indexOf('.'));
            Timber.d("game zip cache path : " + unzipDirPath, new Object[0]);
            return new File(unzipDirPath).exists();
        }

        return false;
    }

    public void download(GameInfo data, String type, GameDownloadCallback callback) {
        String downloadUrl = getZipUrl(data, type);
        // An unknown type gets "" from getZipUrl, so it ends here with an error callback and no
        // download; this path uses no automatic retries.
        if (TextUtils.isEmpty(downloadUrl)) {
            if (callback != null) {
                callback.onError(new NullPointerException("download url is null"));
            }
            return;
        }

        downloadZip(downloadUrl, data.id(), 0, callback);
    }

    public String getZipUrl(GameInfo data, @CacheSourceMarker String type) {
        if (TextUtils.equals(type, TYPE_SOLO)) {
            return data.single_zip_url();
        } else if (TextUtils.equals(type, TYPE_PVP)) {
            return data.double_zip_url();
        } else if (TextUtils.equals(type, TYPE_MULTI)) {
            return data.multi_zip_url();
        } else {
            // Any other type, including null, maps to an empty URL.
            return "";
        }
    }

    /**
     * The cache flag is keyed by the gameId passed in here, while hasCache keys it by data.id().
     */
    public void downloadPvp(GameInfo data, String gameId, final int maxRetryTimes, GameDownloadCallback callback) {
        downloadZip(getZipUrl(data, TYPE_PVP), gameId, maxRetryTimes, callback);
    }

    public void downloadZip(final String url, final String gameId, final int maxRetryTimes, GameDownloadCallback callback) {
        String zipName = url.substring(url.lastIndexOf('/') + 1);
        String cacheDir = getCacheDir(url);

        final String unzipDirPath = cacheDir + File.separator + zipName.substring(0, zipName.indexOf('.'));
        File unzipDir = new File(unzipDirPath);
        // Any earlier unpacked copy is removed before downloading, so isZipCached returns false
        // for this game until a new copy exists.
        if (unzipDir.exists()) {
            CacheCleaner.deleteRecursive(unzipDir);
        }

        // 删除旧的zip包
        final String savePath = cacheDir + url.substring(url.lastIndexOf('/'));
        File zipFile = new File(savePath);
        if (zipFile.exists()) {
            zipFile.delete();
        }

        Timber.d("download game start, download_url " + url + ", savePath = " + savePath, new Object[0]);

        FileDownloader.setup(AppLike.getContext());
        int taskId = FileDownloader.getImpl().create(url)
                .setPath(savePath)
                .setAutoRetryTimes(maxRetryTimes)
                .setCallbackProgressMinInterval(20)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Timber.e(e, "download game error");
                        removeTaskId(url);

                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        Timber.d("download game completed", new Object[0]);
                        removeTaskId(url);

                        if (callback != null) {
                            callback.onComplete();
                        }
                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable throwable, int retryingTimes, int soFarBytes) {
                        super.retry(task, throwable, retryingTimes, soFarBytes);
                        Timber.d(throwable, "retry download, times = " + retryingTimes, new Object[0]);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Integer percentage; an unknown length (totalBytes <= 0) reports 0. For
                        // example, 2,500,000 of 5,000,000 bytes gives 250,000,000 / 5,000,000 = 50.
                        int progress = totalBytes > 0 ? (int) (soFarBytes * 100L / totalBytes) : 0;
                        Timber.d("download game progress : " + progress, new Object[0]);

                        if (callback != null) {
                            callback.onProgress(progress);
                        }
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        super.blockComplete(task);

                        Timber.d("blockComplete : " + url, new Object[0]);
                        File zipFile = new File(savePath);

                        // 保存缓存状态
                        boolean success = FileComparator.compare(zipFile, new File(unzipDirPath));
                        PreferenceUtils2.putBoolean(gameId + "_has_cache", success);

                        // 删除下载的zip包
                        zipFile.delete();
                    }
                })
                .start();

        putTaskId(url, taskId);
    }

    public String getCacheDir(String url) {
        String appFilesDir = PathManager.internalFilesDir(AppLike.getContext(), "game_data_cache");
        // The whole URL plus "_production" is the directory name, so each '/' in the URL becomes a
        // nested directory under the base; mkdirs creates them all.
        String unzipDirName = url + "_production";
        File file = new File(appFilesDir + File.separator + unzipDirName);
        if (!file.exists()) {
            file.mkdirs();
        }

        return appFilesDir + File.separator + unzipDirName;
    }

}
