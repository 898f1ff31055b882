package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.EmoticonTypes;

import java.util.List;

/**
 * A tab of the emoticon panel: its key ("emoji", "custom" or "official"), its items and the icon
 * of its bar tab, a local drawable or the remote icon of an official package.
 */
public final class EmoticonGroup {
    private final String key;
    private final List<EmoticonItem> items;
    @DrawableRes
    private final int iconRes;
    private final String iconUrl;

    private EmoticonGroup(String key, List<EmoticonItem> items, @DrawableRes int iconRes, @Nullable String iconUrl) {
        this.key = key;
        this.items = items;
        this.iconRes = iconRes;
        this.iconUrl = iconUrl;
    }

    public static EmoticonGroup create(String key, List<EmoticonItem> items) {
        return new EmoticonGroup(key, items,
                EmoticonTypes.isEmoticonPage(key) ? R.drawable.ic_emoticon_tab_emoji : R.drawable.ic_emoticon_tab_custom, null);
    }

    public static EmoticonGroup createWithIcon(List<EmoticonItem> items, String key, String iconUrl) {
        return new EmoticonGroup(key, items, 0, iconUrl);
    }

    public String getKey() {
        return key;
    }

    public List<EmoticonItem> getItems() {
        return items;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    @Nullable
    public String getIconUrl() {
        return iconUrl;
    }
}
