/*
 * Shows one page of gifts as a four-column grid and turns taps into selecting or deselecting a
 * gift. The selected gift is a static held by GiftDialog and shared by every page, so a tap
 * updates it, may open a popup for backpack gifts, tells the listener, and redraws this page.
 * Other pages learn of the change through setNeedsRefresh and redraw when they next become
 * visible. Gifts and listener must be given through newInstance before the view is created; with a
 * null or empty list the layout is inflated but no grid is built.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.adapters.GiftPageRecyclerAdapter;
import com.dalvebex.tongzhuogame.international.utils.widget.indicator.IndicatorLayout;

import java.util.List;

public class GiftPageFragment extends Fragment {

    private static final int SPAN_COUNT = 4;

    RecyclerView recyclerView;
    /**
     * Held as a plain field, not in the arguments Bundle, so a fragment rebuilt through the
     * no-argument constructor has null here and onViewCreated skips the grid setup.
     */
    private List<Gift> gifts;
    private IndicatorLayout indicatorLayout;
    private GiftPageListener listener;
    private GiftPageRecyclerAdapter adapter;
    private GiftPopup popup;
    /**
     * Set from outside when the selection changed while this page was not the one tapped; cleared
     * after each redraw of this page.
     */
    private boolean needsRefresh;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_gift_page, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no gifts no adapter is attached, so adapter stays null and setUserVisibleHint never
        // redraws this page.
        if (gifts == null || gifts.size() == 0) {
            return;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        recyclerView = view.findViewById(R.id.mRvGiftPage);
        recyclerView.setLayoutManager(gridLayoutManager);
        indicatorLayout = view.findViewById(R.id.dialog_gift_indicator_container);
        indicatorLayout.setDotRes(R.drawable.bg_im_gift_indicator_selector);
        adapter = new GiftPageRecyclerAdapter(R.layout.item_gift, gifts);
        adapter.setHasStableIds(true);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter shows this same list, so the tapped position indexes it directly.
                Gift gift = gifts.get(position);
                // With nothing selected, the tap selects. Tapping the gift that is already
                // selected deselects it, and tapping any other gift selects that one. Backpack
                // gifts are matched by gift_id and others by id, the same rule the adapter uses to
                // highlight a cell.
                if (GiftDialog.getSelectedGift() == null) {
                    showPopup(view, position, gift);
                } else {
                    if (gift.isBackpackGift()) {
                        if (GiftDialog.getSelectedGift().gift_id() == gift.gift_id()) {
                            dismissPopup();
                        } else {
                            showPopup(view, position, gift);
                        }
                    } else {
                        if (TextUtils.equals(GiftDialog.getSelectedGift().id(), gift.id())) {
                            dismissPopup();
                        } else {
                            showPopup(view, position, gift);
                        }
                    }
                }
                if (listener != null) {
                    listener.onGiftSelectionChanged();
                }
                // Redraws the whole page so the old highlight clears and the new one shows. This
                // page is now up to date, so a pending refresh is dropped.
                GiftPageFragment.this.adapter.notifyDataSetChanged();
                needsRefresh = false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Redraws only when the page comes into view, a refresh is pending, and a grid exists.
        if (isVisibleToUser && needsRefresh && adapter != null) {
            adapter.notifyDataSetChanged();
            needsRefresh = false;
        }
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    private void bind(List<Gift> gifts, GiftPageListener listener) {
        this.gifts = gifts;
        this.listener = listener;
    }

    public static GiftPageFragment newInstance(List<Gift> gifts, GiftPageListener listener) {
        GiftPageFragment fragment = new GiftPageFragment();
        fragment.bind(gifts, listener);
        return fragment;
    }

    /**
     * Every gift becomes the shared selection, but only backpack gifts get a detail popup,
     * anchored on the tapped cell.
     */
    private void showPopup(View clickedView, int position, Gift gift) {
        GiftDialog.setSelectedGift(gift);
        if (gift.isBackpackGift()) {
            popup = new GiftPopup();
            popup.show(getContext(), clickedView, gifts.get(position), position);
        }
    }

    /**
     * Clears the shared selection and closes the popup most recently opened from this page, if
     * any.
     */
    private void dismissPopup() {
        GiftDialog.setSelectedGift(null);
        if (popup != null) {
            popup.dismiss();
        }
    }

    public interface GiftPageListener {
        void onGiftSelectionChanged();
    }
}
