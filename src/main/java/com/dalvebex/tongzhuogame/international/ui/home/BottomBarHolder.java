/*
 * Holds the home screen's bottom bar and page pager, wiring a four-page HomePagerAdapter to the
 * bar with tab 1 selected at start. The tab listener sends logged-out users to login for tabs 1
 * and 2. It also posts tab events on the shared event bus; BattleGameFragment, for one, scrolls to
 * the top on them. refreshTabs and isFeedTabShown work on the same adapter and the fragment
 * manager passed to the constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.HomePagerAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.models.ListStateHolder;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.utils.bottombar.CenterFloatingBottomBar;

import org.greenrobot.eventbus.EventBus;

import app.statistics.TrackParams;

public class BottomBarHolder extends BaseItemHolder {

    @BindView(R.id.mBottomBar)
    CenterFloatingBottomBar mBottomBar;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Used both in setupTabs and in refreshTabs.
     */
    private static final int PAGE_COUNT = 4;

    private FragmentManager fragmentManager;
    private Context context;
    private EventBus eventBus;
    private HomePagerAdapter pagerAdapter;

    protected BottomBarHolder(View itemView, FragmentManager fragmentManager, Context context, EventBus eventBus) {
        super(itemView);
        this.context = context;
        this.eventBus = eventBus;
        this.fragmentManager = fragmentManager;
        // The adapter is built here, so getPagerAdapter and isFeedTabShown have an adapter right
        // after construction.
        setupTabs(fragmentManager);
    }

    @Override
    public void release() {
        super.release();
        this.context = null;
    }

    public HomePagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public boolean isFeedTabShown() {
        // Uses the tag format FragmentPagerAdapter gives its fragments, "android:switcher:<pager
        // id>:<item id>", for page 1. Returns true only for a FeedTabFragment whose getCurrentPage()
        // is 1.
        final Fragment fragment = fragmentManager.findFragmentByTag("android:switcher:" + R.id.mViewPager + ":" + pagerAdapter.getItemId(1));
        return fragment != null && fragment instanceof FeedTabFragment && ((FeedTabFragment) fragment).getCurrentPage() == 1;
    }

    public void refreshTabs() {
        // Resets the count to 4 and notifies, so the pager asks the adapter for its pages again.
        pagerAdapter.setPageCount(PAGE_COUNT);
        pagerAdapter.notifyDataSetChanged();
    }

    public void showBottomBar() {
        mBottomBar.setVisibility(View.VISIBLE);
    }

    public void hideBottomBar() {
        mBottomBar.setVisibility(View.GONE);
    }

    private void setupTabs(FragmentManager fragmentManager) {
        mBottomBar.bindViewPager(mViewPager);
        pagerAdapter = new HomePagerAdapter(fragmentManager);
        pagerAdapter.setPageCount(PAGE_COUNT);
        mViewPager.setAdapter(pagerAdapter);
        // An offscreen limit of 3 with 4 pages keeps every page alive from any page. From page 0,
        // for example, pages 1 to 3 are all retained.
        mViewPager.setOffscreenPageLimit(3);
        // Starts on tab 1, not tab 0.
        mBottomBar.setCurrentItem(1);
        mBottomBar.setOnTabSelectedListener(new CenterFloatingBottomBar.OnTabSelectedListener() {

            @Override
            public void onTabSelected(int position) {
                // Selecting tab 1 while logged out opens login but still selects the tab and sends
                // the event. Tab 2 is refused earlier in canSelectTab.
                if (position == 1 && !AppLike.isLogin()) {
                    context.startActivity(LoginActivity.newIntent(context));
                }
                eventBus.post(new BottomBarHolder.TabSelectedEvent(position));
            }

            @Override
            public boolean canSelectTab(int position) {
                // Returning false keeps the bar on its current tab. Only tab 2 is blocked for
                // logged-out users.
                if (position == 2 && !AppLike.isLogin()) {
                    context.startActivity(LoginActivity.newIntent(context));
                    return false;
                }
                return true;
            }

            @Override
            public void onTabUnselected(int position) {
                // Posts the index of the tab being left as a ListStateHolder only when logged in,
                // but tracks the tab in every case.
                if (AppLike.isLogin()) {
                    eventBus.post(new ListStateHolder(position));
                }
                AppLike.getTrackManager().track(TrackParams.ofTab(position));
            }

            @Override
            public void onTabReselected(int position) {
                // Sent only when the already selected tab is tapped again.
                eventBus.post(new BottomBarHolder.TabReselectedEvent(position));
            }
        });
    }

    public void selectTab(int i) {
        mBottomBar.setCurrentItem(i);
    }

    /**
     * Passes i straight to the bar's badge setter.
     */
    public void showTabHint(int i) {
        mBottomBar.setLiveBadgeVisibility(i);
    }

    public void setChatUnreadCount(int unreadCount) {
        mBottomBar.setChatTabUnreadCount(unreadCount);
    }

    /**
     * Posted from onTabSelected with the new tab's index.
     */
    public static class TabSelectedEvent {
        public TabSelectedEvent(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        public int tabIndex;
    }

    /**
     * Posted from onTabReselected with the index of the tab tapped again.
     */
    public static class TabReselectedEvent {
        public TabReselectedEvent(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        public int tabIndex;
    }
}
