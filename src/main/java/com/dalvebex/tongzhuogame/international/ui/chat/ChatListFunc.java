/*
 * Singleton transformer whose call casts its argument to a List, passes it to
 * ConversationListPresenter.access$13100, and returns that same list.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import java.util.List;

import rx.Observable.Transformer;

public final class ChatListFunc implements Transformer {

    public static final ChatListFunc INSTANCE = new ChatListFunc();

    private ChatListFunc() {}

    @Override
    public final Object call(Object o) {
        List list = (List) o;

        ConversationListPresenter.access$13100(list);

        return list;
    }

}
