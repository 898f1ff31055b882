/*
 * Builds one VoiceCardListFragment page per title, passing the title and its index. The page count
 * follows the size of titles.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardListFragment;

import java.util.List;

public class VoiceCardPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;

    public VoiceCardPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    // number of pages
    @Override
    public int getCount() {
        return titles.size();
    }

    // fragment shown on the given page
    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on each call; FragmentStatePagerAdapter keeps saved page state
        // rather than fragments, so this runs again when a dropped page returns.
        return VoiceCardListFragment.newInstance(titles.get(position), position);
    }
}
