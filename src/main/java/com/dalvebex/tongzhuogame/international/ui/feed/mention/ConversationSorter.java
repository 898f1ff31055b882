/*
 * Sorts a list of conversation items in place, latest conversation time first, and returns that
 * same list, so it can serve as an RxJava map step.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.mention;

import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;

import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

public final class ConversationSorter implements Func1<List<ConversationItem>, List<ConversationItem>> {

    public static final ConversationSorter instance = new ConversationSorter();

    private ConversationSorter() {
    }

    /**
     * Negating compareTo reverses the natural order: comparing time 5 with time 9 gives a negative
     * value, which negates to positive, so 9 lands first.
     */
    @Override
    public final List<ConversationItem> call(List<ConversationItem> conversationItems) {
        // descending order of time
        Collections.sort(conversationItems, (ConversationItem o1, ConversationItem o2) ->
                -o1.conversation().time().compareTo(o2.conversation().time())
        );
        return conversationItems;
    }
}
