/*
 * Supplies the discussion screen's two tabs, published and review, to a ViewPager. Each position
 * maps to a title string and to a new fragment of the matching class.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.discussion.PublishedDiscussionFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion.ReviewDiscussionFragment;

public class DiscussionPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must agree with the cases in getPageTitle and getItem. Any position other than 0 or 1 falls
     * back to the published page.
     */
    private static final int PAGE_COUNT = 2;
    /**
     * Kept only to resolve the tab title strings in getPageTitle.
     */
    private Context context;

    public DiscussionPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    // Page title
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.discussion_tab_title_published);
            case 1:
                return context.getString(R.string.discussion_tab_title_review);
            default:
                return context.getString(R.string.discussion_tab_title_published);
        }
    }

    // Page fragment
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
        // position yet, so returning a new instance on each call is expected.
        switch (position) {
            case 0:
                return new PublishedDiscussionFragment();
            case 1:
                return new ReviewDiscussionFragment();
            default:
                return new PublishedDiscussionFragment();
        }
    }

    // Page count
    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
