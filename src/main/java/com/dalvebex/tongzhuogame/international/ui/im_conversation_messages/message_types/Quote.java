/*
 * Defines an immutable quoted-message value with four optional strings. Instances are made through
 * create() and read or written as JSON through the Gson adapter that typeAdapter() returns.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Quote {

    /**
     * Alias of getNickName(), so it returns null whenever the nick name is null; getImageUrl()
     * below does the same for getPictureUrl().
     */
    public String getUsername() {
        return getNickName();
    }

    public String getImageUrl() {
        return getPictureUrl();
    }
    @Nullable
    public abstract String getNickName();

    @Nullable
    public abstract String getText();

    @Nullable
    public abstract String getPictureUrl();

    @Nullable
    public abstract String getVideoUrl();

    /**
     * Returns the adapter held in AutoValue_Quote, for registering with a Gson instance that reads
     * or writes Quote values.
     */
    public static TypeAdapter<Quote> typeAdapter(Gson gson) {
        return new AutoValue_Quote.GsonTypeAdapter(gson);
    }

    public static Quote create(
            String nickName,
            String text,
            String pictureUrl,
            String videoUrl) {
        return new AutoValue_Quote(
                nickName,
                text,
                pictureUrl,
                videoUrl);
    }
}
