/*
 * Value base for Quote, whose four string parts may each be absent. The constructor stores the
 * parts as given and the getters return them. equals, hashCode and toString treat null as an
 * ordinary value, so two quotes with the same mix of set and unset parts compare equal.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

/**
 * Holds the values of a Quote; every value may be null.
 */
abstract class BaseQuote extends Quote {
    private final String nickName;
    private final String text;
    private final String pictureUrl;
    private final String videoUrl;

    BaseQuote(@Nullable String nickName, @Nullable String text, @Nullable String pictureUrl, @Nullable String videoUrl) {
        this.nickName = nickName;
        this.text = text;
        this.pictureUrl = pictureUrl;
        this.videoUrl = videoUrl;
    }

    @Nullable
    @Override
    public String getNickName() {
        return this.nickName;
    }

    @Nullable
    @Override
    public String getText() {
        return this.text;
    }

    @Nullable
    @Override
    public String getPictureUrl() {
        return this.pictureUrl;
    }

    @Nullable
    @Override
    public String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    public String toString() {
        return "Quote{nickName=" + this.nickName + ", text=" + this.text + ", pictureUrl=" + this.pictureUrl
                + ", videoUrl=" + this.videoUrl + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any Quote through its getters. A null field matches only when the other
        // side also returns null. For example, two quotes with text "hi" and every other part null
        // are equal.
        if (o instanceof Quote) {
            Quote that = (Quote) o;
            return (this.nickName == null ? that.getNickName() == null : this.nickName.equals(that.getNickName()))
                    && (this.text == null ? that.getText() == null : this.text.equals(that.getText()))
                    && (this.pictureUrl == null ? that.getPictureUrl() == null : this.pictureUrl.equals(that.getPictureUrl()))
                    && (this.videoUrl == null ? that.getVideoUrl() == null : this.videoUrl.equals(that.getVideoUrl()));
        }
        return false;
    }

    /**
     * Uses the same multiply-by-1000003-then-XOR fold, in the field order that equals uses. A null
     * part contributes 0, but it still passes through the multiply step.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.nickName == null) ? 0 : this.nickName.hashCode();
        h *= 1000003;
        h ^= (this.text == null) ? 0 : this.text.hashCode();
        h *= 1000003;
        h ^= (this.pictureUrl == null) ? 0 : this.pictureUrl.hashCode();
        h *= 1000003;
        h ^= (this.videoUrl == null) ? 0 : this.videoUrl.hashCode();
        return h;
    }
}
