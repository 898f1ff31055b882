/*
 * Connects the room password dialog to VoiceChatFragment: on success the entered password is
 * stored in the fragment's roomInfo, and cancelling does nothing.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.RoomPasswordDialog;

class VoiceChatPasswordListener implements RoomPasswordDialog.PasswordListener {

    final VoiceChatFragment fragment;

    VoiceChatPasswordListener(VoiceChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String password) {
        // The fragment's roomInfo is replaced with whatever RoomInfo.setPassword returns for the
        // old value and the entered password.
        fragment.roomInfo = RoomInfo.setPassword(fragment.roomInfo, password);
    }

    @Override
    public void onCancel() {
    }
}
