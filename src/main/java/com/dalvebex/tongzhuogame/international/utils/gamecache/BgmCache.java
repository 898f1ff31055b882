/*
 * Downloads background-music files into an app-internal directory with FileDownloader and reports
 * the result through a caller callback. A process-wide singleton keeps a URL-to-task-id map.
 * downloadBgm pauses every tracked task before starting a new one and records the new id; the
 * listener removes it on completion or error, and isDownloading reads that map. getCachedFilePath
 * checks the same directory for a finished file named by the URL's last path segment.
 */
package com.dalvebex.tongzhuogame.international.utils.gamecache;

import androidx.annotation.VisibleForTesting;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

public final class BgmCache {

    public interface BgmCallback {
        void onSuccess(String url, String localPath);

        void onError(Throwable e);
    }

    /**
     * Lazy holder idiom: the instance is created on the first call, and class initialization makes
     * that thread-safe.
     */
    public static BgmCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {
        private static final BgmCache INSTANCE = new BgmCache();
    }

    /**
     * An entry exists from putTaskId after start() until the completed or error callback, or
     * cancelAllTasks, removes it.
     */
    private Map<String/* url */, Integer/* taskId */> taskIds = new ConcurrentHashMap<>();

    @VisibleForTesting
    protected void putTaskId(String url, int id) {
        taskIds.put(url, id);
    }

    @VisibleForTesting
    protected void removeTaskId(String url) {
        taskIds.remove(url);
    }

    private BgmCache() {

    }

    /**
     * Passes every tracked task id to d() and removes its entry from the map.
     */
    private void cancelAllTasks() {
        FileDownloader fileDownloader = FileDownloader.getImpl();
        // ConcurrentHashMap iterators tolerate removal during iteration, so entries can be dropped
        // inside this loop.
        for (Map.Entry<String, Integer> entry : taskIds.entrySet()) {
            fileDownloader.pause(entry.getValue());
            taskIds.remove(entry.getKey());
        }
    }

    public String getCachedFilePath(String url) {
        // The file name is everything after the last '/', so a URL ending in "/music/theme.mp3"
        // gives "theme.mp3". With no '/', lastIndexOf returns -1 and the whole string is used.
        // Returns null when that file does not exist yet.
        String filename = url.substring(url.lastIndexOf('/') + 1);
        String savePath = getBgmDir() + File.separator + filename;
        if (new File(savePath).exists()) {
            return savePath;
        }

        return null;
    }

    public boolean isDownloading(String url) {
        return taskIds.containsKey(url);
    }

    public void downloadBgm(final String url, final int maxRetryTimes, BgmCallback callback) {
        // At most one music download is tracked at a time: any earlier ones are paused before this
        // one starts.
        if (taskIds.size() > 0) {
            cancelAllTasks();
        }

        String filename = url.substring(url.lastIndexOf('/') + 1);
        final String savePath = getBgmDir() + File.separator + filename;

        Timber.d("download bgm start, download_url " + url + ", savePath = " + savePath, new Object[0]);

        final BgmCallback finalCallback = callback;

        // setup runs on each download so FileDownloader is initialized with the application
        // context before getImpl is used.
        FileDownloader.setup(AppLike.getContext());
        int taskId = FileDownloader.getImpl().create(url)
                .setPath(savePath)
                .setAutoRetryTimes(maxRetryTimes)
                .setCallbackProgressMinInterval(0)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Timber.e(e, "download game error : " + url);
                        removeTaskId(url);

                        if (finalCallback != null) {
                            finalCallback.onError(e);
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        Timber.d("download bgm completed", new Object[0]);
                        removeTaskId(url);

                        if (finalCallback != null) {
                            finalCallback.onSuccess(url, savePath);
                        }
                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable throwable, int retryingTimes, int soFarBytes) {
                        super.retry(task, throwable, retryingTimes, soFarBytes);
                        Timber.d(throwable, "retry download, times = " + retryingTimes, new Object[0]);
                    }
                })
                .start();

        // The id is recorded after start() returns, and isDownloading reports true from here until
        // the error or completed callback removes the entry.
        putTaskId(url, taskId);
    }

    public String getBgmDir() {
        // Creates the directory on first use and returns its path, which getCachedFilePath and
        // downloadBgm join with the file name.
        String appFilesDir = PathManager.internalFilesDir(AppLike.getContext(), "game_data_cache");
        File file = new File(appFilesDir + File.separator + "game_bgm_production");
        if (!file.exists()) {
            file.mkdirs();
        }

        return appFilesDir + File.separator + "game_bgm_production";
    }


}
