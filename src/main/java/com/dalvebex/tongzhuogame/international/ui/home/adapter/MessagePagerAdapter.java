/*
 * Supplies the two message tabs to a ViewPager. Position 0 is a ChallengeFragment and any other
 * position is a MessageRelationshipFragment, and the fixed English titles are chosen the same way.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvebex.tongzhuogame.international.ui.chat.ChallengeFragment;
import com.dalvebex.tongzhuogame.international.ui.relationship.MessageRelationshipFragment;

public class MessagePagerAdapter extends FragmentPagerAdapter {

    public MessagePagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ChallengeFragment();
            default:
                return new MessageRelationshipFragment();
        }
    }

    @Override
    public int getCount() {
        // getItem and getPageTitle treat every position above 0 alike, so raising this count would
        // repeat the relationship tab.
        return 2;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE: pages are recreated on every data change
        return -2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "MESSAGES";
            default:
                return "ADDRESS BOOK";
        }
    }
}
