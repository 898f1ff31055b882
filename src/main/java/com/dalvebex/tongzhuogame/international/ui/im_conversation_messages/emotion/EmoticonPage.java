/*
 * Holds one page of an emoticon group: the group's key and the items shown on that page, as built
 * by EmoticonDialog.splitIntoPages.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion;

import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.EmoticonItem;

import java.util.List;

public class EmoticonPage {
    private String key;
    private List<EmoticonItem> items;

    EmoticonPage(String key, List<EmoticonItem> items) {
        this.key = key;
        this.items = items;
    }

    public List<EmoticonItem> getItems() {
        return items;
    }

    public String getKey() {
        return key;
    }


}
