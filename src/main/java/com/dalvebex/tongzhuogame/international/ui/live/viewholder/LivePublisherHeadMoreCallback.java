/*
 * Forwards actions from the publisher's more dialog to LivePublisherHeadViewHolder. The notice
 * toggle only stores the flag in the holder's liveNoticeEnabled field. Invite, recommend, my-guard
 * and exit each call one holder method.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LivePublisherHeadMoreDialog;

class LivePublisherHeadMoreCallback implements LivePublisherHeadMoreDialog.MoreActionListener {

    /**
     * Holder fixed at construction; every callback reads or calls it directly.
     */
    final LivePublisherHeadViewHolder holder;

    LivePublisherHeadMoreCallback(LivePublisherHeadViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNoticeChanged(boolean enable) {
        holder.liveNoticeEnabled = enable;
    }

    @Override
    public void onInvite() {
        holder.shareLiveRoom();
    }

    @Override
    public void onRecommend() {
        holder.onRecommendClick();
    }

    @Override
    public void onMyGuard() {
        holder.openRoomDynamic();
    }

    @Override
    public void onExit() {
        holder.showLiveEndTips();
    }
}
