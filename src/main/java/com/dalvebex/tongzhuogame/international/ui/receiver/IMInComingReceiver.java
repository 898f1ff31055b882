/*
 * Handles an incoming broadcast that carries "from" and "type" extras. It logs both, appends a
 * timestamped line with the sender to a log file, and passes the pair to AppLike.showImIncoming
 * only when a sender is present. The file write runs in an Observable subscribed on the io
 * scheduler, so onReceive returns without waiting for the disk.
 */
package com.dalvebex.tongzhuogame.international.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.io.File;

import org.threeten.bp.ZonedDateTime;

import rx.schedulers.Schedulers;

import rx.Observable;

import timber.log.Timber;

public class IMInComingReceiver extends BroadcastReceiver {

    // Appends a timestamped line with the sender to the incoming log file on the io scheduler.
    private void logIncoming(Context ctx, String from) {
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            // With no context there is no path for the log file, so the write is skipped and the
            // subscriber is never signalled.
            if (ctx == null) {
                return;
            }
            ZonedDateTime dt = ZonedDateTime.now();
            // getYear() % 100 keeps only the last two digits, so 1234 prints as 34; every field is
            // zero-padded to two.
            String content = String.format("%02d/%02d/%02d %02d:%02d:%02d",
                    dt.getYear() % 100, dt.getMonthValue(), dt.getDayOfMonth(), dt.getHour(), dt.getMinute(), dt.getSecond()) + "  " + from + "\n";
            FileUtils.appendToFile(new File(PathManager.inComingLogPath(ctx)), content, true);
            Timber.d("incoming received: " + Thread.currentThread().getName() + "-- " + content);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // The pair keeps sender first and type second, which is the order showImIncoming
            // receives them in.
            Pair<String, String> data = Pair.create(intent.getStringExtra("from"), intent.getStringExtra("type"));
            Timber.d("incoming received: " + data.first + " - " + data.second);
            // The file line is written before the null check below, so a broadcast with no sender
            // still adds a line, with "null" in the sender position because of string
            // concatenation.
            logIncoming(context, intent.getStringExtra("from"));
            // Only the sender is required; a null type still reaches showImIncoming.
            if (data.first == null) {
                return;
            }
            AppLike.showImIncoming(data);
        }
    }
}
