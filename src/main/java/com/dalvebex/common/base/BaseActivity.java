/*
 * Base class for Mosby MVP activities that records its own lifecycle in three places: the
 * lifecycleState field read by the ordering predicates, a BehaviorSubject that feeds RxLifecycle
 * transformers, and a Navi emitter for listeners. Each lifecycle callback updates all three, in
 * that order. Fragment transactions go through a delegate that consults whether fragments have
 * resumed. A loading toast is shown or hidden by posting messages to a handler that holds the
 * activity only weakly. Subclasses implement injectDependencies, which runs before super.onCreate.
 */
package com.dalvebex.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentTransaction;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.common.di.AppModule;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;

import java.lang.ref.WeakReference;

import com.github.piasy.safelyandroid.fragment.SupportFragmentTransactionDelegate;
import com.github.piasy.safelyandroid.fragment.TransactionCommitter;
import com.trello.navi.Listener;
import com.trello.navi.NaviComponent;
import com.trello.navi.Event;
import com.trello.navi.internal.NaviEmitter;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;
import lib.resources.common.R;
import lib.toast.loading.widget.ToastView;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public abstract class BaseActivity<V extends MvpView, P extends MvpPresenter<V>> extends MvpActivity<V, P> implements TransactionCommitter, NaviComponent {

    /**
     * Alpha passed to StatusBarUtils.setColor together with the color returned by
     * getStatusBarColor.
     */
    protected static final int STATUS_BAR_ALPHA = 60;
    private static final int MSG_SHOW_PROGRESS = 1000;
    private static final int MSG_DISMISS_PROGRESS = 1001;
    private static final int MSG_STOP_PROGRESS = 1002;
    /**
     * Created along with the activity, so the Handler binds to the looper of the thread that
     * constructs it; all toast state lives inside this handler.
     */
    protected final ProgressHandler progressHandler = new ProgressHandler(this);
    /**
     * Most recent lifecycle callback reached; it is null until onCreate, so every afterOrIn and
     * before predicate returns false before then.
     */
    private ActivityEvent lifecycleState;
    /**
     * True only between onResumeFragments and onPause; volatile so isCommitterResumed sees the
     * latest write from any thread.
     */
    private volatile boolean committerResumed = false;
    private final SupportFragmentTransactionDelegate commitHelper = new SupportFragmentTransactionDelegate();
    /**
     * A BehaviorSubject replays the latest event, so a late subscriber still learns the current
     * stage.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private final NaviEmitter eventBus = NaviEmitter.createActivityEmitter();

    protected abstract void injectDependencies();

    /**
     * Cascades through afterOrInStart and afterOrInResume; for example, in PAUSE it returns true
     * through afterOrInResume.
     */
    public final boolean afterOrInCreate() {
        return lifecycleState == ActivityEvent.CREATE || afterOrInStart();
    }

    public final boolean afterOrInStart() {
        return lifecycleState == ActivityEvent.START || afterOrInResume();
    }

    /**
     * Every stage from RESUME onward, DESTROY included, counts here, so a true result does not
     * mean the activity is currently resumed.
     */
    public final boolean afterOrInResume() {
        return lifecycleState == ActivityEvent.RESUME || lifecycleState == ActivityEvent.PAUSE
                || lifecycleState == ActivityEvent.STOP || lifecycleState == ActivityEvent.DESTROY;
    }

    /**
     * True for CREATE, START, RESUME, PAUSE and STOP; false for DESTROY and for the null state
     * before onCreate.
     */
    public final boolean beforeDestroy() {
        return beforeStop() || lifecycleState == ActivityEvent.STOP;
    }

    public final boolean beforeStop() {
        return beforePause() || lifecycleState == ActivityEvent.PAUSE;
    }

    public final boolean beforePause() {
        return lifecycleState == ActivityEvent.CREATE || lifecycleState == ActivityEvent.START || lifecycleState == ActivityEvent.RESUME;
    }

    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    /**
     * RxLifecycle ends the stream at the event that closes the current stage; for example,
     * subscribing during RESUME ends it at PAUSE, and subscribing during START ends it at STOP.
     */
    public final <T> Observable.Transformer<? super T, ? extends T> bindToLifecycle() {
        return RxLifecycle.bindActivity(lifecycleSubject);
    }

    public final <T> Observable.Transformer<? super T, ? extends T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public void showProgress() {
        showProgress(getString(R.string.text_loading));
    }

    public void showProgress(@StringRes final int res) {
        showProgress(getString(res));
    }

    /**
     * Null or empty messages are dropped. The runnable is posted first and then sends the message,
     * so the toast is built on the handler's looper whichever thread calls this.
     */
    public void showProgress(final String message) {
        if (TextUtils.isEmpty(message)) return;
        progressHandler.post(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = MSG_SHOW_PROGRESS;
                Bundle bundle = new Bundle();
                bundle.putString("message", message);
                msg.setData(bundle);
                progressHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Same flow as the string overload, but both colors also travel in the bundle; ProgressHandler
     * applies each one only when it differs from -1.
     */
    public void showProgress(@StringRes final int res, @ColorInt final int textColor,
                             @ColorInt final int bgColor) {
        final String message = getString(res);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        progressHandler.post(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = MSG_SHOW_PROGRESS;
                Bundle bundle = new Bundle();
                bundle.putString("message", message);
                bundle.putInt("textColor", textColor);
                bundle.putInt("bgColor", bgColor);
                msg.setData(bundle);
                progressHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Both paths wait 500 ms. True sends MSG_DISMISS_PROGRESS, which calls ToastView.dismiss, and
     * false sends MSG_STOP_PROGRESS, which calls cancel. Either path drops the toast, so the next
     * show builds a fresh one.
     */
    public void stopProgress(final boolean manualDismiss) {
        progressHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (manualDismiss) {
                    progressHandler.sendEmptyMessage(MSG_DISMISS_PROGRESS);
                } else {
                    progressHandler.sendEmptyMessage(MSG_STOP_PROGRESS);
                }
            }
        }, 500);
    }

    /**
     * Reads the handler's flag, which only changes inside handleMessage.
     */
    public boolean isLoadToastShowing() {
        return progressHandler.isShowing();
    }

    protected void setStatusBar() {
        StatusBarUtils.setColor(this, getStatusBarColor(), STATUS_BAR_ALPHA);
    }

    protected int getStatusBarColor() {
        return getResources().getColor(R.color.statusBarColor);
    }

    @Override
    public boolean isCommitterResumed() {
        return committerResumed;
    }

    /**
     * Passes this activity as the committer so the delegate can consult isCommitterResumed; the
     * result is whatever the delegate returns.
     */
    public boolean safeCommit(@NonNull FragmentTransaction transaction) {
        return commitHelper.safeCommit(this, transaction);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so injected members exist before MvpActivity's own creation
        // logic runs.
        injectDependencies();
        super.onCreate(savedInstanceState);
        setStatusBar();
        lifecycleState = ActivityEvent.CREATE;
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        eventBus.onCreate(savedInstanceState);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The flag is set before the delegate is notified, so isCommitterResumed already reports
        // true when the delegate acts on the resume.
        committerResumed = true;
        commitHelper.onResumed();
    }

    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();
        lifecycleState = ActivityEvent.START;
        lifecycleSubject.onNext(ActivityEvent.START);
        eventBus.onStart();
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        lifecycleState = ActivityEvent.RESUME;
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        eventBus.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared straight after super.onPause, so any later safeCommit sees the activity as not
        // resumed.
        committerResumed = false;
        lifecycleState = ActivityEvent.PAUSE;
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        eventBus.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Requests a dismiss when the activity stops; it fires 500 ms later and does nothing if no
        // toast is showing.
        stopProgress(true);
        lifecycleState = ActivityEvent.STOP;
        lifecycleSubject.onNext(ActivityEvent.STOP);
        eventBus.onStop();
    }

    @Override
    protected void onDestroy() {
        // Events go out before super.onDestroy, so bound streams and Navi listeners finish while
        // the activity is still intact.
        lifecycleState = ActivityEvent.DESTROY;
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        eventBus.onDestroy();
        super.onDestroy();
    }

    /**
     * Each call creates a new AppModule tied to this activity.
     */
    protected AppModule buildComponent() {
        return new AppModule(this);
    }

    @Override
    public final boolean handlesEvents(Event... eventTypes) {
        return eventBus.handlesEvents(eventTypes);
    }

    @Override
    public final <T> void addListener(Event<T> eventType, Listener<T> eventListener) {
        eventBus.addListener(eventType, eventListener);
    }

    @Override
    public final <T> void removeListener(Listener<T> eventListener) {
        eventBus.removeListener(eventListener);
    }

    /**
     * Static, with a weak reference, so queued messages do not keep a finished activity reachable;
     * messages that arrive after it is collected are ignored.
     */
    private static class ProgressHandler extends Handler {

        private final WeakReference<BaseActivity> activityRef;
        /**
         * Null whenever no toast is showing; it is rebuilt on the first show after a dismiss or
         * cancel.
         */
        private ToastView toast;
        private boolean toastShowing = false;

        public ProgressHandler(BaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public boolean isShowing() {
            return this.toastShowing;
        }

        @Override
        public void handleMessage(Message msg) {
            final BaseActivity activity = activityRef.get();
            if (activity == null) return;
            switch (msg.what) {
                case MSG_SHOW_PROGRESS:
                    // Show requests that arrive while a toast is visible are ignored, including
                    // their message and colors.
                    if (toastShowing) return;
                    String message = msg.getData().getString("message");
                    // A new toast starts with the text_grey color and is shifted down by
                    // DensityUtils.getTopOffset.
                    if (this.toast == null) {
                        this.toast = new ToastView(activity).setText(message)
                                .setTextColor(activity.getResources().getColor(R.color.text_grey))
                                .setTranslationY(DensityUtils.getTopOffset(activity));

                    }
                    // -1 marks an absent color, so a caller passing the int -1, which is opaque
                    // white, keeps the default.
                    int textColor = msg.getData().getInt("textColor", -1);
                    if (textColor != -1) this.toast.setTextColor(textColor);
                    int bgColor = msg.getData().getInt("bgColor", -1);
                    if (bgColor != -1) this.toast.setBackgroundColor(bgColor);
                    this.toast.show();
                    toastShowing = true;
                    break;
                case MSG_DISMISS_PROGRESS:
                    // Guarded so that a dismiss with no visible toast, such as the one from
                    // onStop, does nothing.
                    if (toast != null && toastShowing) {
                        this.toast.dismiss();
                        this.toast = null;
                        toastShowing = false;
                    }
                    break;
                case MSG_STOP_PROGRESS:
                    if (toast != null && toastShowing) {
                        this.toast.cancel();
                        this.toast = null;
                        toastShowing = false;
                    }
                    break;
            }
        }
    }
}
