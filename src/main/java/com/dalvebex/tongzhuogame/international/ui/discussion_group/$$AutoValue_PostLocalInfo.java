/*
 * Value holder for PostLocalInfo with six nullable fields, set once in the constructor and read
 * back through the getters. It compares, hashes and prints objects field by field. Both equals and
 * hashCode use all six fields, so two instances with equal contents behave as the same key in
 * hash-based maps and sets.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.types.ApiUser;

import java.util.List;

abstract class $$AutoValue_PostLocalInfo extends PostLocalInfo {

    private final String cover;
    private final String title;
    private final String content;
    private final List<String> pics;
    private final List<String> voteItems;
    private final List<ApiUser> anchorList;

    /**
     * Lists are stored by reference as given, so later changes to the caller's list show through
     * the getters.
     */
    $$AutoValue_PostLocalInfo(
            @Nullable String cover,
            @Nullable String title,
            @Nullable String content,
            @Nullable List<String> pics,
            @Nullable List<String> vote_items,
            @Nullable List<ApiUser> anchor_list) {
        this.cover = cover;
        this.title = title;
        this.content = content;
        this.pics = pics;
        this.voteItems = vote_items;
        this.anchorList = anchor_list;
    }

    @Nullable
    @Override
    public List<ApiUser> getAnchorList() {
        return anchorList;
    }

    @Nullable
    @Override
    public String getContent() {
        return content;
    }

    @Nullable
    @Override
    public String getCover() {
        return cover;
    }

    @Nullable
    @Override
    public List<String> getPics() {
        return pics;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PostLocalInfo, not only this class, and compares through the other side's
        // getters. A null field matches only a null value on the other side.
        if (o instanceof PostLocalInfo) {
            PostLocalInfo that = (PostLocalInfo) o;
            return (this.cover == null ? that.getCover() == null : this.cover.equals(that.getCover()))
                    && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                    && (this.content == null ? that.getContent() == null : this.content.equals(that.getContent()))
                    && (this.pics == null ? that.getPics() == null : this.pics.equals(that.getPics()))
                    && (this.voteItems == null ? that.getVoteItems() == null : this.voteItems.equals(that.getVoteItems()))
                    && (this.anchorList == null ? that.getAnchorList() == null : this.anchorList.equals(that.getAnchorList()));
        }
        return false;
    }

    @Nullable
    @Override
    public String getTitle() {
        return title;
    }

    @Nullable
    @Override
    public List<String> getVoteItems() {
        return voteItems;
    }

    @Override
    public int hashCode() {
        // Each field is folded in declaration order by multiplying by the prime 1000003 and then
        // XOR-ing in its hash, with 0 for a null field. With every field null, h is just 1
        // multiplied by 1000003 six times, wrapping on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= (cover == null) ? 0 : cover.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (pics == null) ? 0 : pics.hashCode();
        h *= 1000003;
        h ^= (voteItems == null) ? 0 : voteItems.hashCode();
        h *= 1000003;
        h ^= (anchorList == null) ? 0 : anchorList.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The last two labels use the JSON key spellings vote_items and anchor_list rather than
        // the field names.
        return "PostLocalInfo{"
                + "cover=" + cover + ", "
                + "title=" + title + ", "
                + "content=" + content + ", "
                + "pics=" + pics + ", "
                + "vote_items=" + voteItems + ", "
                + "anchor_list=" + anchorList
                + "}";
    }

}
