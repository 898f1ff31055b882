/*
 * Supplies a single-page fragment pager for the live viewer panels. tabType decides both the page
 * title and which fragment is built. Value 0 gives the gift contribution list, 1 the online user
 * list, and any other value the user contribution list. Each constructor fills a different subset
 * of the fields that getItem reads.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.ContributionFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.OnlineFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.UserContributionFragment;

import java.util.ArrayList;

public class LiveViewerPagerAdapter extends FragmentPagerAdapter {


    /**
     * liveId, anchorId and channelName are set only by the first constructor.
     */
    private long liveId;
    private long anchorId;
    private String channelName;

    /**
     * Set only by the second constructor and passed to OnlineFragment.
     */
    private ArrayList<Long> onlineUserIds;


    // 0: gift contribution, 1: online users, otherwise user contribution
    private int tabType;


    /**
     * Leaves onlineUserIds null.
     */
    public LiveViewerPagerAdapter(FragmentManager fm, long liveId, long anchorId, String channelName, int tabType) {
        super(fm);
        this.liveId = liveId;
        this.anchorId = anchorId;
        this.channelName = channelName;
        this.tabType = tabType;
    }


    @Override
    public int getCount() {
        // Always one page, so position is ignored by getPageTitle and getItem.
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (tabType) {
            case 0:
                return AppLike.getContext().getString(R.string.voice_chat_contribution_user_title);
            case 1:
                return AppLike.getContext().getString(R.string.voice_chat_online_title);
            default:
                return AppLike.getContext().getString(R.string.voice_chat_contribution_title);
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (tabType) {
            case 0:
                fragment = ContributionFragment.newInstance(liveId, anchorId, channelName);
                break;
            case 1:
                // Receives the list given to the second constructor, or null if the first
                // constructor was used.
                fragment = OnlineFragment.newInstance(onlineUserIds);
                break;
            default:
                // Only anchorId is passed on for the user contribution page.
                fragment = UserContributionFragment.newInstance(anchorId);
                break;
        }
        return fragment;
    }


    /**
     * Sets only tabType and the id list. liveId and anchorId stay 0 and channelName stays null, so
     * pages other than tab 1 built from here receive those defaults.
     */
    public LiveViewerPagerAdapter(FragmentManager fm, int tabType, ArrayList<Long> onlineUserIds) {
        super(fm);
        this.tabType = tabType;
        this.onlineUserIds = onlineUserIds;
    }
}
