/*
 * Splits a growing gift list into pages of eight, each shown by a GiftPageFragment built on that
 * page's slice and the shared listener. With the page grid four wide, a full page is two rows.
 * Gifts only accumulate through addGifts, which makes the pager reread the page count.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvebex.model.gift.Gift;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftPageFragment;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerAdapter extends FragmentStatePagerAdapter {

    private static final int PAGE_SIZE = 8;

    private final List<Gift> gifts = new ArrayList<>();
    private GiftPageFragment.GiftPageListener listener;

    public GiftPagerAdapter(FragmentManager fm, GiftPageFragment.GiftPageListener listener) {
        super(fm);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Rounds up, so 17 gifts make 2 + 1 = 3 pages, 16 make 2, and none make 0.
        if (gifts.size() % PAGE_SIZE != 0) {
            return gifts.size() / PAGE_SIZE + 1;
        } else {
            return gifts.size() / PAGE_SIZE;
        }
    }

    @Override
    public Fragment getItem(int position) {
        List<Gift> gifts;
        if (position == getCount() - 1) {
            // The last page runs to the end of the list. With 17 gifts, page 2 is subList(16, 17)
            // and holds one gift.
            gifts = this.gifts.subList(position * PAGE_SIZE, this.gifts.size());
        } else {
            gifts = this.gifts.subList(position * PAGE_SIZE, PAGE_SIZE * (position + 1));
        }
        return GiftPageFragment.newInstance(gifts, listener);
    }

    public void addGifts(List<Gift> gifts) {
        this.gifts.addAll(gifts);
        notifyDataSetChanged();
    }

    public void notifyPageSelected(int currentItem, PageCallback pageCallback) {
        // Ignores an index past the last page; otherwise it reports the page count and the index.
        if (currentItem > getCount() - 1) return;
        pageCallback.onPageSelected2(getCount(), currentItem);
    }

    public interface PageCallback {
        void onPageSelected2(int pageNum, int currentItem);
    }
}
