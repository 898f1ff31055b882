package com.dalvebex.common.utils.rx.view;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Click handling that ignores repeated taps within half a second.
 */
public final class RxViewClicks {

    private RxViewClicks() {
    }

    public static Subscription onClick(View view, Action1<Void> action) {
        return RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(action);
    }
}
