/*
 * Offers three fixed tabs, normal, charm and backpack gifts, each a GiftTabFragment created for
 * its index, with titles from string resources.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftTabFragment;

public class GiftTabAdapter extends FragmentStatePagerAdapter {

    public GiftTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the application context. An index outside 0 to 2 falls back to the
        // normal-gift title.
        switch (position) {
            case 0:
                return AppLike.getContext().getString(R.string.normal_gift_title);
            case 1:
                return AppLike.getContext().getString(R.string.charm_gift_title);
            case 2:
                return AppLike.getContext().getString(R.string.backpack_gift_title);
            default:
                return AppLike.getContext().getString(R.string.normal_gift_title);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call, and the index it is passed tells it which kind of
        // gift tab to show.
        return GiftTabFragment.newInstance(position);
    }
}
