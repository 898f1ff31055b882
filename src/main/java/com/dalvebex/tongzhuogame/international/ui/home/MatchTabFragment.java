/*
 * Hosts the match game tabs: a ViewPager filled by MatchGameTabAdapter with a tab indicator, plus
 * back and sign-in buttons. Each page change made while the user is logged in is reported to the
 * track manager. The first page is reported once when the views are bound. An EventBus event can
 * also switch the page; if the fragment is not resumed, the switch waits for its next resume.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.TrackParams;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseMvpPresenterActivity;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.MatchGameTabAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.SignInDialog;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;

import app.chat.notify.ConversationManager;

import javax.inject.Inject;

import com.trello.rxlifecycle.FragmentEvent;
import rx.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class MatchTabFragment extends BaseMvpPresenterActivity {

    @BindView(R.id.mTabIndicator)
    TabPageIndicator mTabIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    MatchGameTabAdapter pagerAdapter;

    /**
     * Set in onAttach only when the host activity implements SafeExecutor, and cleared in
     * releaseHolders.
     */
    private SafeExecutor hostCallback;

    @Inject
    ConversationManager injectedManager;
    @Inject
    EventBus eventBus;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_match_tab;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        HomeActivityComponent component = componentOf(HomeActivityComponent.class);
        component.inject(this);
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        hostCallback = null;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        pagerAdapter = new MatchGameTabAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
        mTabIndicator.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Tab changes are tracked only for a logged-in user.
                if (AppLike.isLogin()) {
                    AppLike.getTrackManager().track(TrackParams.forPage(position));
                }
            }
        });

        // ViewPager does not call onPageSelected for the initial page, so page 0 is tracked here
        // directly, whatever the login state.
        AppLike.getTrackManager().track(TrackParams.forPage(0));
    }

    @OnClick(R.id.mIvBack)
    public void back() {
        getActivity().finish();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SafeExecutor) {
            hostCallback = (SafeExecutor) activity;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchTabEvent(TernaryValue event) {
        // When the fragment is resumed, the page changes at once.
        if (isResumed()) {
            mViewPager.setCurrentItem(event.getValue());
        } else {
            // Otherwise the switch waits for the first RESUME lifecycle event, runs on the main
            // thread and then completes; errors are ignored. Each such event adds its own
            // subscription.
            addSubscription(lifecycle().filter(lifecycleEvent -> FragmentEvent.RESUME == lifecycleEvent).take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(lifecycleEvent -> {
                        mViewPager.setCurrentItem(event.getValue());
                    }, RxUtils.IgnoreErrorProcessor));
        }
    }

    @OnClick(R.id.mIvSignIn)
    public void onSignInClick() {
        // Shows the sign-in dialog as a child of this fragment.
        new SignInDialog().show(getChildFragmentManager(), "SignInDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
