/*
 * Pager adapter for a two-tab screen about one user. Tab 0 shows the hearts title with a
 * StarUserListFragment, and tab 1 shows the gifts title with a GiftUserListFragment; both
 * fragments are built for the stored userId.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.feed_list.GiftUserListFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.StarUserListFragment;

public class FeedTabPagerAdapter extends FragmentPagerAdapter {
    /**
     * getCount returns this value, so a pager asks only for positions 0 and 1, and the default
     * branches are never reached through it.
     */
    public static final int TAB_COUNT = 2;

    private Context context;
    private String userId;

    public FeedTabPagerAdapter(FragmentManager fm, Context context, String userId) {
        super(fm);
        this.context = context;
        this.userId = userId;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions other than 0 and 1 fall back to the hearts title, matching getItem's fallback
        // to the star list.
        switch (position) {
            case 0:
                return context.getString(R.string.feed_hearts_tab);
            case 1:
                return context.getString(R.string.feed_gifts_tab);
            default:
                return context.getString(R.string.feed_hearts_tab);
        }
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Both tabs pass an empty string as the second argument.
                return StarUserListFragment.newInstance(userId, "");
            case 1:
                return GiftUserListFragment.newInstance(userId, "");
            default:
                return StarUserListFragment.newInstance(userId, "");
        }
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }
}
