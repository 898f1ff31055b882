/*
 * Shows the live tab: a ViewPager of pages from LiveMainTabAdapter with a tab indicator, a search
 * button that opens AddFriendActivity, and a button that starts creating a screen live. Its
 * dependencies come from the host's HomeActivityComponent, so the host must provide one, as
 * LiveTabActivity does.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseMvpPresenterActivity;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendActivity;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.LiveMainTabAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateActivity;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.utils.AccountRestrictions;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LiveTabFragment extends BaseMvpPresenterActivity {


    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTabIndicator)
    TabPageIndicator mTabIndicator;
    @BindView(R.id.ibtn_search)
    ImageButton mIbtnSearch;
    private LiveMainTabAdapter pagerAdapter;

    @Inject
    EventBus presenter;


    @NonNull
    @Override
    protected EventBus eventBus() {
        return presenter;
    }

    @Override
    protected void initInjection() {
        // Requests HomeActivityComponent from the host and injects the EventBus field from it.
        this.componentOf(HomeActivityComponent.class)
                .inject(this);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Pages use the child fragment manager, so they live inside this fragment's lifecycle.
        pagerAdapter = new LiveMainTabAdapter(getChildFragmentManager(), getContext());
        mViewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current page alive instead of the default of
        // one, so moving between nearby tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(3);
        mTabIndicator.setViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }



    @OnClick(R.id.ibtn_live)
    public void onLiveCreate() {
        // A user who is not logged in is sent to the login screen, and neither the version check
        // nor the launch runs.
        if (!AppLike.isLogin()) {
            Intent intent = LoginActivity.newIntent(getContext());
            startActivity(intent);
            return;
        }

        // 不支持Android5.0以下版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            new TipsFragment.Builder(getContext())
                    .setContent(R.string.live_version_not_surpport)
                    .setRightButtonText(R.string.text_i_know)
                    .show(getChildFragmentManager());
            return;
        }

        // The launch runs as a callback passed to AccountRestrictions.guardRestricted with the
        // current user's info, so it happens only if that call invokes it.
        AccountRestrictions.guardRestricted(getContext(), getChildFragmentManager(), AppLike.selfInfo(), () -> {
            Intent intent = ScreenLiveCreateActivity.newIntent(getActivity(), null, true);
            // The cast requires the fragment's context to be an Activity; the slide-in-from-bottom
            // animation applies to the transition just started.
            getContext().startActivity(intent);
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.base_hold);
        });
    }

    @OnClick(R.id.ibtn_search)
    public void onSearchButtonClick(){
        startActivity(new Intent(getActivity(),AddFriendActivity.class));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_live_tab;
    }
}
