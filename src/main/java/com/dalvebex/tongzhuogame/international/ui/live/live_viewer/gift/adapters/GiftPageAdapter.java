/*
 * Splits a growing list of gifts into swipeable pages of eight, each shown by a
 * ChatGiftPageFragment. addGifts appends and refreshes, and getCount rounds the page count up.
 * getItem copies the slice for one page, so the fragment keeps its own list. The send listener,
 * event bus and column count from the constructor go unchanged to every page.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalvebex.model.gift.Gift;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftPageFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftPageAdapter extends FragmentStatePagerAdapter {

    public interface PageEventListener {
        void onPageEvent(int pageCount, int pageIndex, int eventType);
    }

    private static final int PAGE_SIZE = 8;

    private final List<Gift> gifts = new ArrayList<>();
    private EventBus eventBus;
    private ChatGiftPageFragment.GiftSendListener itemListener;
    private int columns;

    public GiftPageAdapter(FragmentManager fm, ChatGiftPageFragment.GiftSendListener listener,
                           EventBus eventBus, int columns) {
        super(fm);
        itemListener = listener;
        this.eventBus = eventBus;
        this.columns = columns;
    }

    @Override
    public int getCount() {
        // Rounds up: 17 gifts give 2 full pages plus 1, so 3 pages; 16 give 2; none give 0.
        if (gifts.size() % PAGE_SIZE != 0) {
            return gifts.size() / PAGE_SIZE + 1;
        } else {
            return gifts.size() / PAGE_SIZE;
        }
    }

    @Override
    public Fragment getItem(int position) {
        int pageCount = getCount();
        List<Gift> list;
        if (position == pageCount - 1) { // last page
            // The last page takes the rest; with 17 gifts, position 2 covers index 16 only.
            // Copying the subList keeps the fragment's list apart from later additions.
            list = new ArrayList<>(gifts.subList(position * PAGE_SIZE, gifts.size()));
        } else {
            list = new ArrayList<>(gifts.subList(position * PAGE_SIZE, (position + 1) * PAGE_SIZE));
        }
        return ChatGiftPageFragment.newInstance(list, itemListener, eventBus, columns);
    }

    public int getGiftCount() {
        return gifts.size();
    }

    public void addGifts(List<Gift> giftList) {
        gifts.addAll(giftList);
        notifyDataSetChanged();
    }

    public void notifyPageEvent(int index, PageEventListener listener) {
        int count = getCount();
        // Indexes past the last page return without calling the listener; otherwise it gets the
        // page count, the index and event type 0.
        if (index > count - 1) {
            return;
        }
        listener.onPageEvent(count, index, 0);
    }
}
