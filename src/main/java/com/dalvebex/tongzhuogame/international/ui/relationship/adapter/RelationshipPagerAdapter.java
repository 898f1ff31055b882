/*
 * Supplies the four tabs of the relationship pager (friends, following, followers, groups),
 * creating each tab's fragment and title by position.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.group_list.GroupListFragment;
import com.dalvebex.tongzhuogame.international.ui.relationship.FollowerFragment;
import com.dalvebex.tongzhuogame.international.ui.relationship.FollowingFragment;
import com.dalvebex.tongzhuogame.international.ui.relationship.FriendFragment;

public class RelationshipPagerAdapter extends FragmentPagerAdapter {

    public RelationshipPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to 3 falls back to the friends tab, matching the fallback title
        // below.
        switch (position) {
            case 0:
                return FriendFragment.setUserHidden(true);
            case 1:
                return new FollowingFragment();
            case 2:
                return new FollowerFragment();
            case 3:
                // The groups tab is built for the current user's uid, taken from AppLike.
                return GroupListFragment.newInstance(AppLike.selfUid(), false, true);
            default:
                return FriendFragment.setUserHidden(true);
        }
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {

        switch (position) {
            case 0:
                return "FRIENDS";
            case 1:
                return "FOLLOW";
            case 2:
                return "FOLLOWERS";
            case 3:
                return "GROUPS";
            default:
                return "FRIENDS";
        }

    }

    /**
     * POSITION_NONE makes the ViewPager treat every page as stale on notifyDataSetChanged, so each
     * page is removed and instantiated again instead of kept in place.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
