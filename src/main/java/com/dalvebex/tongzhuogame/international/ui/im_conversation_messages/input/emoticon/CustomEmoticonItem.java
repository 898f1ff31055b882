package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon;

import androidx.annotation.Nullable;

import com.dalvebex.model.emoticon.CustomEmoticon;
import com.dalvebex.model.emoticon.Emoticon;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.EmoticonTypes;

import java.util.Collections;
import java.util.List;

/**
 * A custom emoticon of the user, an official emoticon of a package, or one of the add and edit
 * entries of the custom page.
 */
public final class CustomEmoticonItem extends EmoticonItem {
    private final String id;
    private final String type;
    private final String url;
    private final String localPath;
    private final long duration;
    private final List<String> resultUrl;

    private CustomEmoticonItem(String id, String type, @Nullable String url, @Nullable String localPath, long duration,
            List<String> resultUrl) {
        this.id = id;
        this.type = type;
        this.url = url;
        this.localPath = localPath;
        this.duration = duration;
        this.resultUrl = resultUrl;
    }

    /**
     * The add and edit entries carry the marker paths their cells are drawn by (EmoticonPageRecyclerAdapter).
     */
    public static CustomEmoticonItem createAddItem() {
        return new CustomEmoticonItem(EmoticonTypes.ADD_ENTRY, EmoticonTypes.CUSTOM, null, "CUSTOM_ADD", 0L, Collections.emptyList());
    }

    public static CustomEmoticonItem createEditItem() {
        return new CustomEmoticonItem(EmoticonTypes.STORE_ENTRY, EmoticonTypes.CUSTOM, null, "CUSTOM_SET", 0L, Collections.emptyList());
    }

    /**
     * A custom emoticon is known by its local file, which is also its id.
     */
    public static CustomEmoticonItem fromCustom(CustomEmoticon custom) {
        return new CustomEmoticonItem(custom.file_path(), EmoticonTypes.CUSTOM, custom.url(), custom.file_path(), 0L,
                Collections.emptyList());
    }

    public static CustomEmoticonItem fromOfficial(Emoticon emoticon) {
        return new CustomEmoticonItem(String.valueOf(emoticon._id()), emoticon.type(), emoticon.url(), emoticon.file_path(),
                emoticon.gif_duration() == null ? 0L : emoticon.gif_duration(),
                emoticon.result_urls() == null ? Collections.emptyList() : emoticon.result_urls());
    }

    public String getId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    /**
     * What a sent message carries: the remote url of the emoticon.
     */
    @Nullable
    public String getContent() {
        return url;
    }

    @Nullable
    public String getLocalPath() {
        return localPath;
    }

    @Nullable
    public String getPath() {
        return localPath;
    }

    public long getDuration() {
        return duration;
    }

    public List<String> getResultUrl() {
        return resultUrl;
    }
}
