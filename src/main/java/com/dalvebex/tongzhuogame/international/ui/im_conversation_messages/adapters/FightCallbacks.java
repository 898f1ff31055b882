/*
 * Callbacks the host implements for fight message rows. They extend the base action listener with
 * uid-keyed name updates, invite requests and voice-state changes, and
 * MessageListAdapter.MessageActionListener inherits them all.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.IMFightMessage;

interface FightCallbacks extends IMMessageDelegate.BaseActionListener {
    void onUserNameChanged(String uid);

    void onNicknameChanged(String uid);

    void onFightInvite(String uid, boolean isRandom, boolean muteOpponent);

    void onVoiceStateChanged(IMFightMessage message);
}
