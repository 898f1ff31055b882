package com.dalvebex.tongzhuogame.international.ui.dynamic.event;

import android.os.Parcelable;

/**
 * One update of a running download, posted on the RxBus. status: 0 downloading, 1 completed,
 * 2 failed. speed is in KB/s, progress in percent.
 */
public abstract class DownloadEvent implements Parcelable {

    public static final int STATUS_PROGRESS = 0;
    public static final int STATUS_COMPLETED = 1;
    public static final int STATUS_ERROR = 2;

    public static DownloadEvent create(int status, int speed, int soFarBytes, int totalBytes, int progress) {
        return new AutoValue_DownloadEvent(status, speed, soFarBytes, totalBytes, progress);
    }

    public abstract int getStatus();

    public abstract int getSpeed();

    public abstract int getSoFarBytes();

    public abstract int getTotalBytes();

    public abstract int getProgress();
}
