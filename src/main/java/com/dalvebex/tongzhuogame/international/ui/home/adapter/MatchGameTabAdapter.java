/*
 * Single-page pager adapter for the match screen: whatever position is asked for, it returns a new
 * battle-game fragment and the match-game title.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.BattleGameFragment;

public class MatchGameTabAdapter extends FragmentPagerAdapter {

    public static final int PAGE_COUNT = 1;

    public MatchGameTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes from the application-wide context held by AppLike, so this adapter needs
        // no Context of its own.
        return AppLike.getContext().getString(R.string.match_tab_game);
    }

    @Override
    public Fragment getItem(int position) {
        return new BattleGameFragment();
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
