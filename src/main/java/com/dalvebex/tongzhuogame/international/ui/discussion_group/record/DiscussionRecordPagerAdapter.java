/*
 * Two-page adapter for the discussion record screen: page 0 lists published posts, page 1 lists
 * comments. Titles are read from string resources through the application context.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.record;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

public class DiscussionRecordPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public DiscussionRecordPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return AppLike.getContext().getString(R.string.discussion_record_publish);
            case 1:
                return AppLike.getContext().getString(R.string.discussion_record_comment);
            default:
                // Any position outside 0 and 1 falls back to the publish title rather than
                // failing.
                return AppLike.getContext().getString(R.string.discussion_record_publish);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gives a comment fragment. FragmentPagerAdapter calls getItem
        // only when it has no fragment for that page yet.
        if (position == 0) {
            return new DiscussionRecordPostFragment();
        } else {
            return new DiscussionRecordCommentFragment();
        }
    }

    @Override
    public int getCount() {
        // Fixed at two. This must stay in step with the cases in getPageTitle and getItem.
        return 2;
    }
}
