/*
 * Holds the five immutable fields of a feed item and implements the Feed.FeedItem getters, value
 * equality, hashing and a readable string over them. Content is the only field that must be
 * non-null. Because the constructor rejects null content, equals and hashCode can call content
 * methods without a check, while the other three reference fields are null-checked on every use.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import androidx.annotation.Nullable;

import com.dalvebex.model.feed.VoiceCardInfo;

abstract class AbstractFeedItem extends Feed.FeedItem {
    private final long id;
    private final String firstPicUrl;
    private final String content;
    private final String type;
    private final VoiceCardInfo songCard;

    AbstractFeedItem(long id, @Nullable String firstPicUrl, String content, @Nullable String type, @Nullable VoiceCardInfo songCard) {
        this.id = id;
        this.firstPicUrl = firstPicUrl;
        // Null content fails here at construction with a NullPointerException rather than later in
        // equals or hashCode; the other fields are stored as given, null included.
        if (content == null) {
            throw new NullPointerException("Null content");
        } else {
            this.content = content;
            this.type = type;
            this.songCard = songCard;
        }
    }

    @Override
    public String getContent() {
        return this.content;
    }

    @Override
    @Nullable
    public String getFirstPicUrl() {
        return this.firstPicUrl;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    @Nullable
    public VoiceCardInfo getSongCard() {
        return this.songCard;
    }

    @Override
    @Nullable
    public String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof Feed.FeedItem)) {
            return false;
        } else {
            Feed.FeedItem other = (Feed.FeedItem)o;
            return this.id == other.getId() && (this.firstPicUrl == null?other.getFirstPicUrl() == null:this.firstPicUrl.equals(other.getFirstPicUrl())) && this.content.equals(other.getContent()) && (this.type == null?other.getType() == null:this.type.equals(other.getType())) && (this.songCard == null?other.getSongCard() == null:this.songCard.equals(other.getSongCard()));
        }
    }

    @Override
    public int hashCode() {
        int hash = 1000003;
        // Shifts bind tighter than XOR, so this folds the high and low halves of id into the seed;
        // for id 5, 1000003 ^ 0 ^ 5 gives 1000006.
        hash = (int)((long)hash ^ this.id >>> 32 ^ this.id);
        hash = hash * 1000003 ^ (this.firstPicUrl == null?0:this.firstPicUrl.hashCode());
        hash = (hash * 1000003 ^ this.content.hashCode()) * 1000003 ^ (this.type == null?0:this.type.hashCode());
        hash = hash * 1000003 ^ (this.songCard == null?0:this.songCard.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "Feed{id=" + this.id + ", first_pic_url=" + this.firstPicUrl + ", content=" + this.content + ", type=" + this.type + ", song_card=" + this.songCard + "}";
    }
}
