package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import app.statistics.AppsFlyerTracker;

/**
 * Statistics of the give-doll card in a conversation.
 */
final class GiveDollTracker {

    private GiveDollTracker() {
    }

    static void onGiveDollCardClicked() {
        AppsFlyerTracker.logSimpleEvent("im_give_doll_card_click");
    }
}
