/*
 * Writes a timestamped line of text to a log file without blocking the caller. The file write is
 * wrapped in an RxJava Observable and subscribed on the io scheduler, so the call returns before
 * the write happens.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.io.File;

import org.threeten.bp.LocalDateTime;

import rx.schedulers.Schedulers;

import rx.Observable;

public final class LogFileWriter {

    private LogFileWriter() {

    }

    // appends "yy/MM/dd HH:mm:ss  content" to the log file on the io scheduler
    public static void appendTimestampedLog(final String content) {
        // The subscriber is never sent onNext or onCompleted; the observable only moves the work
        // onto a background thread.
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            LocalDateTime dateTime = LocalDateTime.now();
            // The year keeps only its last two digits (year % 100), and every field is zero-padded
            // to two digits.
            String s = String.format("%02d/%02d/%02d %02d:%02d:%02d",
                    dateTime.getYear() % 100, dateTime.getMonthValue(), dateTime.getDayOfMonth(),
                    dateTime.getHour(), dateTime.getMinute(), dateTime.getSecond())
                    + "  " + content + "\n";

            // The log path is looked up from the application context on every call.
            FileUtils.writeToFile(new File(PathManager.minicardLogPath(AppLike.getContext())), s, true);
        }).subscribeOn(Schedulers.io()).subscribe();
    }
}
