/*
 * Acts on debounced taps in the room grid. Only a tap inside the adapter's data range on an item
 * whose uid is not -1 asks the fragment's presenter for that room's info and records a
 * live_room_click event.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live;

import android.view.View;

import app.statistics.TrackParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.tongzhuogame.international.app.AppLike;

/**
 * Opens the tapped room through loadRoomInfo and tracks the click position.
 */
class RoomItemClickListener extends CountryLiveFragment.DebouncedItemClickListener {

    final CountryLiveFragment fragment;

    RoomItemClickListener(CountryLiveFragment fragment, long intervalMillis) {
        // The qualified super call supplies the enclosing CountryLiveFragment instance that the
        // inner base class needs.
        fragment.super(intervalMillis);
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= 0 && position < fragment.roomAdapter.getData().size()) {
            RoomItem item = fragment.roomAdapter.getItem(position);
            if (item.uid() != -1) {
                fragment.getPresenter().loadRoomInfo(String.valueOf(item.id()));
                AppLike.getTrackManager().track(
                        "live_room_click",
                        TrackParams.ofPosition(position)
                );
            }
        }
    }
}
