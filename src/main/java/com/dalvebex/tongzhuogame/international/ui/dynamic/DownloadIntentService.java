/*
 * Runs one download per intent on the IntentService worker thread. start puts a DownloadFileConfig
 * into the intent, and onHandleIntent reads it back, sets up FileDownloader and starts a task for
 * the config's url and save path. The listener turns each callback into a DownloadEvent through
 * post, which also works out the percent. Pauses are reported with the error status, and warnings
 * send nothing.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.dalvebex.tongzhuogame.international.ui.dynamic.event.DownloadEvent;
import com.dalvebex.tongzhuogame.international.ui.dynamic.event.DownloadFileConfig;
import com.dalvebex.tongzhuogame.international.utils.RxBus;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * Downloads a file a web page asked for into its save path and reports each step as a
 * DownloadEvent on the RxBus (the page's progress bar listens there).
 */
public class DownloadIntentService extends IntentService {

    private static final String CONFIG_KEY = "download_config";

    public DownloadIntentService() {
        super("DownloadIntentService");
    }

    public static void start(Context context, DownloadFileConfig config) {
        Intent intent = new Intent(context, DownloadIntentService.class);
        intent.putExtra(CONFIG_KEY, config);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A missing intent or config ends the call quietly, with no download and no event.
        if (intent == null) {
            return;
        }
        DownloadFileConfig config = intent.getParcelableExtra(CONFIG_KEY);
        if (config == null) {
            return;
        }
        FileDownloader.setup(getApplicationContext());
        // start() hands the task to FileDownloader and returns, so this method can end before the
        // download does; the listener callbacks come later.
        FileDownloader.getImpl().create(config.getDownloadUrl())
                .setPath(config.getSavePath())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        post(DownloadEvent.STATUS_PROGRESS, task.getSpeed(), soFarBytes, totalBytes);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        post(DownloadEvent.STATUS_PROGRESS, task.getSpeed(), soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The total is sent as both so-far and total bytes, so progress comes out
                        // as 100 whenever the total is above 0.
                        int total = task.getSmallFileTotalBytes();
                        post(DownloadEvent.STATUS_COMPLETED, task.getSpeed(), total, total);
                    }

                    // A pause goes out with the error status, so listeners cannot tell it from a
                    // failure.
                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        post(DownloadEvent.STATUS_ERROR, task.getSpeed(), soFarBytes, totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // The throwable is not forwarded; only the task's own byte counts are
                        // posted.
                        post(DownloadEvent.STATUS_ERROR, task.getSpeed(), task.getSmallFileSoFarBytes(),
                                task.getSmallFileTotalBytes());
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                })
                .start();
    }

    private static void post(int status, int speed, int soFarBytes, int totalBytes) {
        // Multiplies in long so large byte counts cannot overflow int before the division; for
        // example, 1500 of 6000 bytes gives 150000 / 6000 = 25. A total of 0 or less yields 0
        // instead of dividing by zero.
        int progress = totalBytes > 0 ? (int) (soFarBytes * 100L / totalBytes) : 0;
        RxBus.getInstance().post(DownloadEvent.create(status, speed, soFarBytes, totalBytes, progress));
    }
}
