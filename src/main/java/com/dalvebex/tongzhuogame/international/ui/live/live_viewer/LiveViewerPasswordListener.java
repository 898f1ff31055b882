/*
 * Connects the room password dialog to LiveViewerActivity: cancelling closes the activity, and a
 * successful entry shows the current room.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.RoomPasswordDialog;

class LiveViewerPasswordListener implements RoomPasswordDialog.PasswordListener {
    final LiveViewerActivity activity;

    LiveViewerPasswordListener(LiveViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.finish();
    }

    @Override
    public void onSuccess(String password) {
        // The entered password is not used here; only the success signal matters.
        activity.showCurrentRoom();
    }
}
