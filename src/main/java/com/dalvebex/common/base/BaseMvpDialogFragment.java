/*
 * Base for retained dialog fragments that act as an MVP view. The presenter comes from
 * createPresenter and is attached when the view is created and detached when it is destroyed. The
 * dialog stays registered with EventBus from view creation until onDestroy. onStart sizes and dims
 * the window from subclass hooks, then moves it beside an anchor using the values in its
 * arguments, built by createAnchorArguments. Rx click subscriptions share one
 * CompositeSubscription that is released with the view, and dismissSafely defers a dismissal
 * requested while not resumed until the next onResume.
 */
package com.dalvebex.common.base;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.jakewharton.rxbinding.view.RxView;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.AppVersionUtils;
import com.dalvebex.common.utils.net.RxUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseMvpDialogFragment<P extends MvpPresenter> extends DialogFragment implements MvpView {

    /**
     * Argument keys written by createAnchorArguments and read back by applyAnchorPosition; a
     * missing key reads as 0.
     */
    private static final String KEY_ANCHOR_VIEW_X = "ANCHOR_VIEW_X";
    private static final String KEY_ANCHOR_VIEW_Y = "ANCHOR_VIEW_Y";
    private static final String KEY_ANCHOR_VIEW_WIDTH = "ANCHOR_VIEW_WIDTH";
    private static final String KEY_ANCHOR_VIEW_HEIGHT = "ANCHOR_VIEW_HEIGHT";
    private static final String KEY_LOCATE_TO_ANCHOR = "LOCATE_TO_ANCHOR";
    private static final String KEY_OFFSET_X = "OFFSET_X";
    private static final String KEY_OFFSET_Y = "OFFSET_Y";

    private static final int DEFAULT_UNUSED_FLAG = 1;
    private static final float DEFAULT_DIM_AMOUNT = 0.2f;

    public @interface Locate {
    }

    /**
     * Placement modes for applyAnchorPosition; any other value, including 0 from arguments without
     * the key, leaves the window's x and y as they were.
     */
    public static final int LOCATE_LEFT = 1;
    public static final int LOCATE_ABOVE = 2;
    public static final int LOCATE_OFFSET_ONLY = 5;
    public static final int LOCATE_RIGHT = 3;
    public static final int LOCATE_BELOW = 4;

    /**
     * Filled by createPresenter when null at view creation, or by setPresenterForTest; because the
     * instance is retained, it is reused for later views.
     */
    public P presenter;

    private Unbinder unbinder;
    /**
     * Set by dismissSafely when the fragment is not resumed, so that onResume performs the
     * dismissal.
     */
    private volatile boolean dismissPending = false;

    /**
     * Null until the first addSubscription and again after releaseSubscriptions.
     */
    private CompositeSubscription subscriptions = null;

    protected float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    protected boolean isBackPressEnabled() {
        return true;
    }

    protected abstract int getDialogWidth();

    protected abstract int getDialogHeight();

    // EventBus the dialog registers itself with once its view is created
    @NonNull
    protected abstract EventBus eventBus();

    // init UI
    protected abstract void initViews();

    // the ButterKnife is already binded
    protected abstract void onViewInflated(View view);

    // if you have custom views (UI) to release, do it in this method
    protected void onReleaseViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses get default handling only while isBackPressEnabled returns true and are
        // swallowed otherwise; touch-outside cancelling is set separately in onCreateView.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (isBackPressEnabled()) {
                    super.onBackPressed();
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog gets its content, which
        // DialogFragment sets after onCreateView returns, so the request is made here.
        getDialog().getWindow().requestFeature(DEFAULT_UNUSED_FLAG);
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView keeps the retained dialog subscribed
        // between views; onViewCreated checks isRegistered so it never registers twice.
        if (eventBus().isRegistered(this)) {
            eventBus().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // getRetainInstance() is true from onCreate, so the presenter is told the view is detached
        // for retention rather than for good.
        presenter.detachView(getRetainInstance());
        releaseSubscriptions();
        onReleaseViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Completes a dismissal deferred by dismissSafely; allowing state loss covers state that
        // has already been saved.
        if (dismissPending) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        window.setAttributes(lp);
        // Width and height come from the subclass; MATCH_PARENT and WRAP_CONTENT are negative and
        // are measured without constraint in applyAnchorPosition.
        window.setLayout(getDialogWidth(), getDialogHeight());
        window.setGravity(getGravity());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Placed once the layout is in the window and the window has its size.
        applyAnchorPosition();

        Resources systemResources = getResources();
        // getIdentifier returns 0 when the platform has no titleDivider id, and the divider is
        // then left alone.
        int dividerId = systemResources.getIdentifier("titleDivider", "id", "android");
        if (dividerId > 0) {
            View divider = getDialog().findViewById(dividerId);
            if (divider != null) {
                divider.setBackgroundColor(systemResources.getColor(android.R.color.transparent));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before the presenter is attached and before ButterKnife binds the fields;
        // onViewInflated runs after both.
        initViews();

        // A presenter kept from an earlier view of this retained instance is reused;
        // createPresenter is consulted only when the field is null, and a null result is an error.
        if (presenter == null) {
            this.presenter = createPresenter();
            if (presenter == null) {
                throw new NullPointerException(
                        "Presenter is null! Do you return null in createPresenter()?");
            }
        }
        presenter.attachView(this);
        unbinder = ButterKnife.bind(this, view);
        onViewInflated(view);

        // EventBusException, such as for a class without @Subscribe methods, is ignored so dialogs
        // without subscribers still work.
        if (!eventBus().isRegistered(this)) {
            try {
                eventBus().register(this);
            } catch (EventBusException ignored) {}
        }
    }

    @NonNull
    protected P createPresenter() {
        // Returns the current field, so a subclass that sets it nowhere else must override this or
        // onViewCreated throws.
        return presenter;
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    public void showProgress(String message) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress(message);
        }
    }

    public void showProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    public void stopProgress(boolean success) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).stopProgress(success);
        }
    }

    /**
     * Reads the anchor's current on-screen position and size, so the anchor must already be laid
     * out; the result is meant to be set as this dialog's arguments before it is shown.
     */
    public static Bundle createAnchorArguments(View anchorView, @Locate int locateTo, int offsetX, int offsetY) {
        Bundle args = new Bundle();
        int[] loc = new int[2];
        anchorView.getLocationOnScreen(loc);
        args.putInt(KEY_ANCHOR_VIEW_X, loc[0]);
        args.putInt(KEY_ANCHOR_VIEW_Y, loc[1]);
        args.putInt(KEY_ANCHOR_VIEW_WIDTH, anchorView.getWidth());
        args.putInt(KEY_ANCHOR_VIEW_HEIGHT, anchorView.getHeight());
        args.putInt(KEY_LOCATE_TO_ANCHOR, locateTo);
        args.putInt(KEY_OFFSET_X, offsetX);
        args.putInt(KEY_OFFSET_Y, offsetY);
        return args;
    }

    public void applyAnchorPosition() {
        Bundle bundle = getArguments();
        // Without arguments or a window this does nothing, leaving only the gravity placement from
        // onStart.
        if (bundle != null && getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            int x = bundle.getInt(KEY_ANCHOR_VIEW_X);
            int y = bundle.getInt(KEY_ANCHOR_VIEW_Y);
            int width = bundle.getInt(KEY_ANCHOR_VIEW_WIDTH);
            int height = bundle.getInt(KEY_ANCHOR_VIEW_HEIGHT);
            // The decor is not laid out yet, so it is measured here, at the size onStart gave the
            // window where it gave one.
            View decor = window.getDecorView();
            decor.measure(lp.width >= 0 ? View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY) : View.MeasureSpec.UNSPECIFIED,
                    lp.height >= 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.UNSPECIFIED);
            // The measured size of the whole window, used to centre the dialog on the anchor or
            // push it clear of the anchor.
            int actualWidth = decor.getMeasuredWidth();
            int actualHeight = decor.getMeasuredHeight();
            int locateTo = bundle.getInt(KEY_LOCATE_TO_ANCHOR);
            int offsetX = bundle.getInt(KEY_OFFSET_X);
            int offsetY = bundle.getInt(KEY_OFFSET_Y);

            // Example, LOCATE_BELOW: an anchor at (100, 500) sized 200x50, a dialog measured 300
            // wide, a status bar of 60 and zero offsets give x = 100 + (200 - 300) / 2 = 50 and y
            // = 500 + 50 - 60 = 490. Integer division drops odd halves.
            switch (locateTo) {
                case LOCATE_LEFT:
                    // Left and right centre the dialog vertically on the anchor; left puts the
                    // dialog's right edge on the anchor's left edge.
                    lp.x = x - actualWidth + offsetX;
                    lp.y = y + (height - actualHeight) / 2 - getStatusBarHeight() + offsetY;
                    break;
                case LOCATE_ABOVE:
                    // Above puts the dialog's bottom on the anchor's top, centred horizontally.
                    lp.x = x + (width - actualWidth) / 2 + offsetX;
                    lp.y = y - actualHeight - getStatusBarHeight() + offsetY;
                    break;
                case LOCATE_RIGHT:
                    lp.x = x + width + offsetX;
                    lp.y = y + (height - actualHeight) / 2 - getStatusBarHeight() + offsetY;
                    break;
                case LOCATE_BELOW:
                    lp.x = x + (width - actualWidth) / 2 + offsetX;
                    lp.y = y + height - getStatusBarHeight() + offsetY;
                    break;
                // The offsets become the window's x and y directly, with no anchor or status bar
                // adjustment.
                case LOCATE_OFFSET_ONLY:
                    lp.x = offsetX;
                    lp.y = offsetY;
                    break;
            }
            // lp.x and lp.y are offsets from the edge chosen by the window gravity, so these
            // values line up with the anchor only when getGravity aligns the window by its
            // top-left corner.
            window.setAttributes(lp);
        }
    }

    protected int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension; the result is 0 when it does not
        // exist.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Swaps and attaches the presenter only when AppVersionUtils.isUnitTest() is true; otherwise
     * it throws IllegalAccessError.
     */
    public void setPresenterForTest(P presenter) {
        if (AppVersionUtils.isUnitTest()) {
            this.presenter = presenter;
            this.presenter.attachView(this);
        } else {
            throw new IllegalAccessError("setPresenterForUnitTest() should only used in unit tests!");
        }
    }

    /**
     * Dismisses at once when resumed, and otherwise sets dismissPending so onResume dismisses it.
     */
    public void dismissSafely() {
        if (isResumed()) {
            dismissAllowingStateLoss();
        } else {
            dismissPending = true;
        }
    }

    protected <C> C componentOf(Class<C> clazz) {
        return clazz.cast(((HasComponent) getActivity()).getComponent());
    }

    protected void addSubscription(Subscription subscription) {
        // An unsubscribed CompositeSubscription unsubscribes anything added to it at once, so a
        // fresh one is made on first use and after releaseSubscriptions.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    protected void releaseSubscriptions() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        subscriptions = null;
    }

    protected void setThrottledClickListener(View view, final Action1<Void> onClickListener) {
        // throttleFirst passes the first click and drops others within one second: clicks at 0,
        // 0.4 and 1.2 s deliver the first and third. The subscription ends in onDestroyView.
        addSubscription(RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(onClickListener, RxUtils.IgnoreErrorProcessor));
    }
}
