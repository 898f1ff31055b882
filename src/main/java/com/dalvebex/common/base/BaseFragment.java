/*
 * Base for MVP fragments that pushes each attach-to-detach lifecycle callback into two streams: an
 * Rx BehaviorSubject used by the RxLifecycle transformers, and a Navi emitter for listener hooks.
 * It also adds lazy loading, EventBus registration, throttled click subscriptions and ButterKnife
 * binding. onCreateView inflates getLayoutRes and onViewCreated binds the views and registers the
 * fragment. onDestroyView unregisters it and releases the click subscriptions and the item
 * holders. onLazyLoad runs once per instance, when the view is bound and both this fragment and
 * its parent, if any, are visible. setUserVisibleHint both triggers it and passes visibility down
 * to child BaseFragments.
 */
package com.dalvebex.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.RxLifecycle;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.AppVersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public abstract class BaseFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpFragment<V, P>
        implements com.trello.rxlifecycle.FragmentLifecycleProvider, com.github.piasy.safelyandroid.fragment.TransactionCommitter, com.trello.navi.NaviComponent {

    /**
     * Used by safeCommitTransaction and told of each resume in onResume; it asks this fragment
     * whether it is resumed through isCommitterResumed.
     */
    private final com.github.piasy.safelyandroid.fragment.SupportFragmentTransactionDelegate fragmentHelper = new com.github.piasy.safelyandroid.fragment.SupportFragmentTransactionDelegate();
    /**
     * Keeps the latest lifecycle event, so a new subscriber to lifecycle() or a bindToLifecycle
     * transformer sees the current state at once instead of waiting for the next callback.
     */
    private final BehaviorSubject<com.trello.rxlifecycle.FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private final com.trello.navi.internal.NaviEmitter eventRelay = com.trello.navi.internal.NaviEmitter.createFragmentEmitter();
    /**
     * Holders added through addHolder; each is released and the list emptied in onDestroyView.
     */
    private List<BaseItemHolder> holders = new ArrayList<>();

    private View contentView;
    /**
     * Set once onLazyLoad has run and never cleared; because onCreate retains the instance, it
     * survives configuration changes, so a recreated view does not load again.
     */
    private boolean lazyLoaded; // user visible only lazy loading
    /**
     * True when a hidden parent turned this fragment's hint off, or when its view was created
     * under a hidden parent; only such children get their hint restored when the parent is shown.
     */
    private boolean userHidden;

    /**
     * Set only in bindViews; together with a non-null content view it gates lazy loading in
     * setUserVisibleHint.
     */
    protected boolean viewInitialized;

    private com.dalvebex.common.base.ViewClickHelper viewHelper;

    /**
     * Returning -1 makes onCreateView return null without inflating, so contentView stays null and
     * setUserVisibleHint never lazy-loads or dispatches.
     */
    protected int getLayoutRes() {
        return -1;
    }

    @NonNull
    protected abstract EventBus eventBus();

    protected abstract void initInjection();

    // lazy load, when user visible
    protected void onLazyLoad() {}

    private boolean isUserHidden() {
        return userHidden;
    }

    // passes a visibility change on to the child BaseFragments
    private void dispatchVisibilityToChildren(boolean visible, List<Fragment> fragments) {
        // Children that are not BaseFragments are skipped.
        for (Fragment item : fragments) {
            if (item instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) item;
                // Showing restores only children this method hid earlier, so a child whose hint
                // was false for its own reasons stays hidden.
                if (visible) {
                    if (baseFragment.isUserHidden()) {
                        baseFragment.setUserHidden(false);
                        item.setUserVisibleHint(true);
                    }
                } else {
                    // Hiding turns off every visible child and marks it as hidden by its parent;
                    // the child's own setUserVisibleHint(false) then passes the change on to its
                    // children.
                    if (baseFragment.getUserVisibleHint()) {
                        baseFragment.setUserHidden(true);
                        baseFragment.setUserVisibleHint(false);
                    }
                }
            }
        }
    }

    /**
     * Overriders must call super, because viewInitialized is set only here and without it
     * onLazyLoad never fires.
     */
    @CallSuper
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
        viewInitialized = true;
    }

    private void setUserHidden(boolean isUserHidden) {
        userHidden = isUserHidden;
    }

    /**
     * The progress methods forward to the host BaseActivity and do nothing when the host is
     * another activity or the fragment is detached, since a null activity fails instanceof.
     */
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

    public void showProgressById(@StringRes int resId) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress(resId);
        }
    }

    public void showProgressWithColor(@StringRes int resId, @ColorInt int titleColor, @ColorInt int progressColor) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress(resId, titleColor, progressColor);
        }
    }

    protected View getContentView() {
        return contentView;
    }

    /**
     * Reports false when there is no BaseActivity host.
     */
    public boolean isProgressShowing() {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).isLoadToastShowing();
        }
        return false;
    }

    public void stopProgress(boolean success) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).stopProgress(success);
        }
    }

    protected int getStatusBarColor() {
        return getResources().getColor(com.dalvebex.common.R.color.statusBarColor);
    }

    /**
     * Called from onDestroyView; overriders must call super so holders are released and
     * contentView is cleared, which stops setUserVisibleHint from acting until a new view exists.
     */
    @CallSuper
    protected void releaseHolders() {
        for (int i = 0, max = holders.size(); i < max; i++) {
            holders.get(i).release();
        }
        holders.clear();
        contentView = null;
    }

    /**
     * viewHelper is created in onCreate, so this relies on onCreate having run.
     */
    protected void releaseViewHelper() {
        viewHelper.release();
    }

    protected boolean safeCommitTransaction(@NonNull FragmentTransaction transaction) {
        return fragmentHelper.safeCommit(this, transaction);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Creation-side events are emitted after super returns, and teardown events (pause, stop,
        // destroy view, destroy, detach) before super runs, so Rx chains bound to them end before
        // the fragment leaves its current state.
        lifecycleSubject.onNext(com.trello.rxlifecycle.FragmentEvent.ATTACH);
        eventRelay.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retains this instance across configuration changes: the presenter, lazyLoaded,
        // viewHelper and holders live on while only the view is rebuilt.
        setRetainInstance(true);
        // Injection runs before CREATE is emitted, so listeners on CREATE already see injected
        // fields.
        initInjection();
        lifecycleSubject.onNext(com.trello.rxlifecycle.FragmentEvent.CREATE);
        eventRelay.onCreate(savedInstanceState);
        viewHelper = new com.dalvebex.common.base.ViewClickHelper();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        eventRelay.onCreateView(savedInstanceState);
        setHasOptionsMenu(true);

        // With no layout here, the framework skips onViewCreated for this fragment because the
        // view is null.
        if (getLayoutRes() == -1) {
            return null;
        }

        contentView = inflater.inflate(getLayoutRes(), container, false);
        return contentView;
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(com.trello.rxlifecycle.FragmentEvent.DESTROY);
        eventRelay.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        eventRelay.onDestroyView();
        lifecycleSubject.onNext(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
        // unregister EventBus
        if (eventBus() != null && eventBus().isRegistered(this)) {
            // Registration spans from onViewCreated to here, so a retained instance registers
            // again with each new view.
            eventBus().unregister(this);
        }
        releaseViewHelper();
        releaseHolders();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(com.trello.rxlifecycle.FragmentEvent.DETACH);
        eventRelay.onDetach();
        super.onDetach();
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(com.trello.rxlifecycle.FragmentEvent.PAUSE);
        eventRelay.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(com.trello.rxlifecycle.FragmentEvent.RESUME);
        // A failure in the transaction delegate is logged, not rethrown, so the Navi resume event
        // still goes out.
        try {
            fragmentHelper.onResumed();
        } catch (Exception e) {
            timber.log.Timber.e(e, "fragmentResume error");
        }
        eventRelay.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(com.trello.rxlifecycle.FragmentEvent.START);
        eventRelay.onStart();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(com.trello.rxlifecycle.FragmentEvent.STOP);
        eventRelay.onStop();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

        // Any failure from register, such as the EventBus exception for a class with no @Subscribe
        // methods, is swallowed so subclasses without subscribers work.
        if (eventBus() != null && !eventBus().isRegistered(this)) {
            try {
                eventBus().register(this);
            } catch (Throwable ignored) {}
        }

        lifecycleSubject.onNext(com.trello.rxlifecycle.FragmentEvent.CREATE_VIEW);
        eventRelay.onViewCreated(new com.trello.navi.model.ViewCreated(view, savedInstanceState));

        // The hint may have been set before the view existed, when setUserVisibleHint could not
        // act, so a pending lazy load is caught up here once bindViews has set viewInitialized.
        if (viewInitialized && getUserVisibleHint() && !lazyLoaded) {
            Fragment parent = getParentFragment();
            // A nested fragment loads only under a visible parent; otherwise it is marked hidden,
            // so when the parent is shown, dispatchVisibilityToChildren clears the mark and sets
            // its hint, which loads it.
            if (parent != null) {
                if (parent.getUserVisibleHint()) {
                    lazyLoaded = true;
                    onLazyLoad();
                } else {
                    userHidden = true;
                }
            } else {
                lazyLoaded = true;
                onLazyLoad();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.i("hrx", "<<<<----" + getClass().getName());
        }
        // Before the view exists, or after releaseHolders, only the framework hint is recorded;
        // onViewCreated acts on it later.
        if (getContentView() != null && viewInitialized) {
            // The first true hint after binding loads once; later true hints find lazyLoaded set,
            // and a child hidden by its parent waits until the parent restores it.
            if (isVisibleToUser && !lazyLoaded && !isUserHidden()) {
                lazyLoaded = true;
                onLazyLoad();
            }
            if (getActivity() != null) {
                // getActivity() is checked first because the child fragment manager needs the
                // fragment attached; a null or empty child list dispatches nothing.
                List<Fragment> childFragments = getChildFragmentManager().getFragments();
                if (childFragments != null && childFragments.size() > 0) {
                    dispatchVisibilityToChildren(isVisibleToUser, childFragments);
                }
            }
        }
    }

    protected void addSubscription(Subscription subscription) {
        viewHelper.addSubscription(subscription);
    }

    protected void removeSubscription(Subscription subscription) {
        viewHelper.removeSubscription(subscription);
    }

    /**
     * Both listeners go through viewHelper, so their subscriptions end in onDestroyView; this one
     * uses the helper's 500 ms window, the throttled one its 1000 ms window.
     */
    protected void setClickListener(final View view, final Action1<Void> onClickListener) {
        viewHelper.setFastClickListener(view, onClickListener);
    }

    protected void setThrottledClickListener(View view, final Action1<Void> onClickListener) {
        viewHelper.setThrottledClickListener(view, onClickListener);
    }

    protected void addHolder(BaseItemHolder holder) {
        holders.add(holder);
    }

    /**
     * Throws ClassCastException if the host activity does not implement HasComponent or its
     * component is not a C.
     */
    protected <C> C componentOf(Class<C> clazz) {
        return clazz.cast(((HasComponent) getActivity()).getComponent());
    }

    //------------------------------- RxLifeCycle ----------------------------------
    @Override
    public final <T> Observable.Transformer<T, T> bindUntilEvent(com.trello.rxlifecycle.FragmentEvent event) {
        // Ends the stream when the given event is emitted, for example PAUSE for a chain started
        // in onResume.
        return RxLifecycle.bindUntilFragmentEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> Observable.Transformer<T, T> bindToLifecycle() {
        // Ends the stream at the teardown event matching the latest lifecycle event, for example
        // DESTROY_VIEW for a chain subscribed after CREATE_VIEW.
        return RxLifecycle.bindFragment(lifecycleSubject);
    }

    @Override
    public final Observable<com.trello.rxlifecycle.FragmentEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    //------------------------------- RxEvent Relay --------------------------------

    @Override
    public final <T> void addListener(com.trello.navi.Event<T> eventKey, com.trello.navi.Listener<T> listener) {
        eventRelay.addListener(eventKey, listener);
    }

    @Override
    public final boolean handlesEvents(com.trello.navi.Event... eventKeys) {
        return eventRelay.handlesEvents(eventKeys);
    }

    @Override
    public final <T> void removeListener(com.trello.navi.Listener<T> listener) {
        eventRelay.removeListener(listener);
    }

    @NonNull
    @Override
    public P createPresenter() {
        // Hands back the current presenter field instead of building one, so whatever set that
        // field decides what MvpFragment receives.
        return presenter;
    }

    @Override
    public boolean isCommitterResumed() {
        return isResumed();
    }

    /**
     * Swaps and attaches the presenter only when AppVersionUtils.isUnitTest() is true; anywhere
     * else it throws IllegalAccessError.
     */
    public void setPresenterForTest(P presenter) {
        if (AppVersionUtils.isUnitTest()) {
            this.presenter = presenter;
            this.presenter.attachView(getMvpView());
        } else {
            throw new IllegalAccessError("setPresenterForUnitTest() should only used in unit tests!");
        }
    }
}
