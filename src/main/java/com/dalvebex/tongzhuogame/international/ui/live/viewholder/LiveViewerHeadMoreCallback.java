/*
 * Forwards the viewer's more dialog to the listener held by LiveViewerHeadViewHolder: exit goes to
 * onMoreClick and invite to shareRoom. That listener field must be set before either action fires.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.LiveViewerHeadMoreDialog;

class LiveViewerHeadMoreCallback implements LiveViewerHeadMoreDialog.HeadMoreListener {

    final LiveViewerHeadViewHolder holder;

    LiveViewerHeadMoreCallback(LiveViewerHeadViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onExit() {
        holder.listener.onMoreClick();
    }

    @Override
    public void onInvite() {
        holder.listener.shareRoom();
    }
}
