/*
 * Supplies the three pages of a live section's tab pager, pairing each position with a localized
 * title and a new fragment: 0 is hot, 1 is explore and 2 is related. The pager reads getCount for
 * the number of pages, then calls getItem and getPageTitle per position, so both switches must
 * keep the same order.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.home.LiveExploreFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHotFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRelatedFragment;

public class LiveMainTabAdapter extends FragmentPagerAdapter {

    public static final int PAGE_COUNT = 3;
    /**
     * Kept only to resolve the tab titles from string resources on each getPageTitle call.
     */
    private Context context;

    public LiveMainTabAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.live_tab_hot);
            case 1:
                return context.getString(R.string.live_tab_explore);
            case 2:
                return context.getString(R.string.live_tab_related);
            default:
                return context.getString(R.string.live_tab_hot);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
        // building a new instance per call is expected; any position outside 0–2 falls back to the
        // hot page.
        switch (position) {
            case 0:
                return new LiveHotFragment();
            case 1:
                return new LiveExploreFragment();
            case 2:
                return new LiveRelatedFragment();
            default:
                return new LiveHotFragment();
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
