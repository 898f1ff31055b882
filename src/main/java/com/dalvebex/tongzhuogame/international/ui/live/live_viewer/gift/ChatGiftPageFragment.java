/*
 * Shows one page of gifts as a four-column grid and turns taps on its cells into gift actions.
 * newInstance stores the gift list, listener, bus and page index straight on the instance, and
 * onViewCreated builds a ChatGiftPageRecyclerAdapter from them with three callbacks. A click
 * forwards the gift to the listener and closes any open GiftPopup. The second callback opens a
 * GiftPopup, and the third opens a LuckyGiftPopup whose multi-send choice is forwarded to the
 * listener. The popup fields hold the last popup opened, so the click callback can dismiss it.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.MultiSend;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftPopup;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.LuckyGiftPopup;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.adapters.ChatGiftPageRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatGiftPageFragment extends Fragment {
    private static final int COLUMN_COUNT = 4;

    private List<Gift> gifts;
    RecyclerView recyclerView;
    private GiftSendListener listener;
    private int pageIndex;
    private GiftPopup giftSendPopup;
    private LuckyGiftPopup multiSendPopup;
    private EventBus bus;
    private ChatGiftPageRecyclerAdapter adapter;

    /**
     * GameGiftDialog implements this; onGiftClick receives the second value the adapter passes to
     * its click callback, whatever the parameter is called here.
     */
    public interface GiftSendListener {
        void onGiftClick(Gift gift, int pageIndex);
        void onMultiSend(Gift gift, MultiSend multiSend);
    }

    public static ChatGiftPageFragment newInstance(List<Gift> gifts, GiftSendListener listener, EventBus bus, int pageIndex) {
        ChatGiftPageFragment fragment = new ChatGiftPageFragment();
        fragment.setup(gifts, listener, bus, pageIndex);
        return fragment;
    }

    private void setup(List<Gift> gifts, GiftSendListener listener, EventBus bus, int pageIndex) {
        this.gifts = gifts;
        this.listener = listener;
        this.bus = bus;
        this.pageIndex = pageIndex;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_chat_gift_page, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no gifts the RecyclerView gets no layout manager or adapter, so the page stays
        // empty.
        if (gifts == null || gifts.size() == 0) {
            return;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), COLUMN_COUNT);
        recyclerView = (RecyclerView) view.findViewById(R.id.mRvGiftPage);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ChatGiftPageRecyclerAdapter(
                bus, R.layout.item_chat_gift, gifts, pageIndex,
                (gift, position) -> {
                    // The listener may be null, so each callback checks it before forwarding.
                    if (listener != null) {
                        listener.onGiftClick(gift, position);
                    }
                    if (giftSendPopup != null) {
                        giftSendPopup.dismiss();
                    }

                },
                (gift, view1, position) -> {
                    // Each long-press-style callback replaces the stored reference, so a later
                    // click dismisses only the most recently shown popup.
                    giftSendPopup = new GiftPopup();
                    giftSendPopup.show(getContext(), view1, gifts.get(position), position);
                },
                (gift, view1, position) -> {
                    multiSendPopup = new LuckyGiftPopup();
                    multiSendPopup.setListener((gift1, multiSend) -> {
                        if (listener != null) {
                            listener.onMultiSend(gift1, multiSend);
                        }
                    });
                    multiSendPopup.show(getContext(), view1, gifts.get(position), position);
                }
        );

        // Must come before setAdapter, because RecyclerView refuses to change stable-id mode once
        // an adapter has observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
    }

}
