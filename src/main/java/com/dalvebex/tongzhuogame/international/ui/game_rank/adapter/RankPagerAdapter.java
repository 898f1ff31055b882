/*
 * Feeds a ViewPager from two parallel lists passed in by the caller, fragments by position and
 * titles by the same index. The lists are stored as given, so the caller and this adapter share
 * them. titles must have an entry for every fragment position.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvebex.common.base.BaseFragment;

import java.util.List;

public class RankPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private List<String> titles;

    public RankPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Overwrites index 0 of the shared titles list, then notifies so that tab labels can refresh.
     * With a null list only the notification happens. With an empty list, set(0) throws
     * IndexOutOfBoundsException.
     */
    public void updateFirstTitle(String title) {
        if (titles != null) {
            titles.set(0, title);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
