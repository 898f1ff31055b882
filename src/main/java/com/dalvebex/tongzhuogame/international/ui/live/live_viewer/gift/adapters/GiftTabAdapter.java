/*
 * Supplies a fixed set of three gift tabs, titled normal, charm and backpack. Each tab is a
 * ChatGiftTabFragment built from its position and the room id.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftTabFragment;

public class GiftTabAdapter extends FragmentStatePagerAdapter {

    private String roomId;

    public GiftTabAdapter(FragmentManager fm, String roomId) {
        super(fm);
        this.roomId = roomId;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read from the application context on each call; any position outside 0 to 2
        // falls back to the normal-gift title.
        switch (position) {
            case 0:
                return AppLike.getContext().getString(R.string.normal_gift_chat_title);
            case 1:
                return AppLike.getContext().getString(R.string.charm_gift_chat_title);
            case 2:
                return AppLike.getContext().getString(R.string.backpack_gift_title);
            default:
                return AppLike.getContext().getString(R.string.normal_gift_chat_title);
        }

    }

    @Override
    public Fragment getItem(int position) {
        // The position is passed as is, so the fragment's meaning for 0, 1 and 2 must match the
        // title order above.
        return ChatGiftTabFragment.newInstance(position, roomId);
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of titled cases in getPageTitle.
        return 3;
    }
}
