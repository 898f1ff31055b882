package com.dalvebex.tongzhuogame.international.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.io.File;

import q.e.a.u_2;

import rx.schedulers.Schedulers;

import t.g_2;

import u.a.c_2;

public class IMInComingReceiver extends BroadcastReceiver {

    // Appends a timestamped line with the sender to the incoming log file on the io scheduler.
    private void logIncoming(Context ctx, String from) {
        g_2.a((g_2.a_2<Object>) subscriber -> {
            // Without a context there is no log path, so nothing is written.
            if (ctx == null) {
                return;
            }
            u_2 dt = u_2.A();
            // x() % 100 keeps only the last two digits, so 1234 prints as 34; every field is
            // zero-padded to two.
            String content = String.format("%02d/%02d/%02d %02d:%02d:%02d",
                    dt.x() % 100, dt.u(), dt.o(), dt.r(), dt.s(), dt.w()) + "  " + from + "\n";
            FileUtils.appendToFile(new File(PathManager.getIncomingLogPath(ctx)), content, true);
            c_2.a("incoming received: " + Thread.currentThread().getName() + "-- " + content);
        }).d(Schedulers.io()).P();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            Pair<String, String> data = Pair.create(intent.getStringExtra("from"), intent.getStringExtra("type"));
            c_2.a("incoming received: " + data.first + " - " + data.second);
            // This runs before the null check, so a broadcast without a sender still logs a line
            // reading null.
            logIncoming(context, intent.getStringExtra("from"));
            // Only broadcasts that carry a sender are passed on for display.
            if (data.first == null) {
                return;
            }
            AppLike.showImIncoming(data);
        }
    }
}
