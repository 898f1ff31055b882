/*
 * Supplies two pages of a sub-tab pager, each with its localized title: position 0 is the recent
 * list and position 1 the following list. getPageTitle and getItem use the same position order,
 * and any other position falls back to the recent page and title.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.home.LiveFollowingFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRecentFragment;

public class LiveSubTabAdapter extends FragmentPagerAdapter {

    public static final int PAGE_COUNT = 2;
    /**
     * Used only to look up the tab titles from string resources.
     */
    private Context context;


    public LiveSubTabAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.live_related_tab_recent);
            case 1:
                return context.getString(R.string.live_related_tab_following);
            default:
                return context.getString(R.string.live_related_tab_recent);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only when it has no fragment stored for the position yet.
        switch (position) {
            case 0:
                return new LiveRecentFragment();
            case 1:
                return new LiveFollowingFragment();
            default:
                return new LiveRecentFragment();
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

}
