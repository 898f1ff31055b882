/*
 * Supplies the three Discover tabs to a ViewPager. getItem builds a new feed fragment for a
 * position and getPageTitle looks up the matching string resource, and both use the same switch.
 * Positions 0, 1 and 2 give the followed, moments and hot tabs, and any other position falls back
 * to the moments fragment and title.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.feed_list.HotFeedFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FollowingFeedsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedMomentsFragment;

public class DiscoverPagerAdapter extends FragmentPagerAdapter {
    /**
     * getCount returns this, so the pager only asks for positions 0 to 2. If it changes, both
     * switches must cover the same positions.
     */
    public static final int TAB_COUNT = 3;
    /**
     * Used only to resolve the tab title strings in getPageTitle.
     */
    private Context context;

    public DiscoverPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.discover_tab_followed);
            case 1:
                return  context.getString(R.string.discover_tab_moments);
            case 2:
                return  context.getString(R.string.discover_tab_hot);
            default:
                return context.getString(R.string.discover_tab_moments);
        }
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FollowingFeedsFragment();
            case 1:
                return new FeedMomentsFragment();
            case 2:
                return new HotFeedFragment();
            default:
                return new FeedMomentsFragment();
        }
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }
}
