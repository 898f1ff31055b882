/*
 * Posts a ConversationType event on the given bus, then runs an optional follow-up action.
 */
package com.dalvebex.tongzhuogame.international.ui.call_incoming.utils;

import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationType;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action0;

public final class EventBusHelper {

    private EventBusHelper() {
    }

    public static void postThenCall(EventBus eventBus, Action0 action) {
        // The post is made before the action, so the action runs only after post() returns.
        eventBus.post(new ConversationType(1));
        // A null action is allowed; in that case only the event is posted.
        if (action != null) {
            action.call();
        }
    }
}
