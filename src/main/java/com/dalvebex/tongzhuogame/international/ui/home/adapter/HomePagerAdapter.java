/*
 * Supplies the home screen's pages to a ViewPager. getItem maps position 0 to matching, 1 to the
 * feed tab and 2 to the challenge container, and every higher position to InfoFragment. The pager
 * shows as many of these pages as pageCount allows.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvebex.tongzhuogame.international.ui.chat.ChallengeContainerFragment;
import com.dalvebex.tongzhuogame.international.ui.home.FeedTabFragment;
import com.dalvebex.tongzhuogame.international.ui.home.InfoFragment;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingFragment;

public class HomePagerAdapter extends FragmentPagerAdapter {

    /**
     * Starts at four, one page for each branch of getItem. A smaller value hides pages from the
     * end, and a larger one makes each extra position another InfoFragment.
     */
    private int pageCount = 4;

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0){
            return new MatchingFragment();
        }else if (position == 1){
            return new FeedTabFragment();
        }else if (position == 2){
            return new ChallengeContainerFragment();
        } else
            return InfoFragment.newInstance();
    }

    /**
     * Only changes the value getCount() returns. Nothing else is updated here.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
