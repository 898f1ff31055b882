/*
 * Reads the incoming-message log file on an IO thread and shows its text in a single TextView on
 * the main thread. Read errors go to RxUtils.IgnoreErrorProcessor, and the view stays empty.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.R;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 查看收到消息的日志
 */
public class InComingLogActivity extends Activity {

    /**
     * Written on the IO thread and read in the main-thread callback, which uses this field rather
     * than the emitted value.
     */
    String logContent;

    public static Intent newIntent(Context context) {
        return new Intent(context, InComingLogActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_log_layout);

        TextView textView = findViewById(R.id.log);

        Observable.create(subscriber -> {
            logContent = FileUtils.readFile(new File(PathManager.inComingLogPath(getApplicationContext())));
            // Emits one item and never calls onCompleted; the subscriber needs only that one item.
            subscriber.onNext(logContent);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            // Skips the update if the activity is already closing by the time the
                            // read finishes.
                            if (!isFinishing()) {
                                textView.setText(logContent);
                            }
                        }
                        , RxUtils.IgnoreErrorProcessor);

    }
}
