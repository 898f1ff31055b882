/*
 * Abstract contract of a post being composed, holding a nullable cover, title, content, picture
 * list, vote items and anchor list. It also provides a Gson adapter hook and a factory that builds
 * the concrete value class.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.types.ApiUser;

import java.util.List;

public abstract class PostLocalInfo implements Parcelable {

    public static TypeAdapter<PostLocalInfo> typeAdapter(Gson gson) {
        return new $AutoValue_PostLocalInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract List<ApiUser> getAnchorList();

    @Nullable
    public abstract String getCover();

    @Nullable
    public abstract String getTitle();

    @Nullable
    public abstract String getContent();

    @Nullable
    public abstract List<String> getVoteItems();

    @Nullable
    public abstract List<String> getPics();

    /**
     * True when any text field is non-empty, pics has at least one entry, or voteItems is
     * non-null. An empty voteItems list still counts, while an empty pics list does not.
     */
    public boolean hasAnyContent() {
        return !TextUtils.isEmpty(getCover()) ||
                !TextUtils.isEmpty(getTitle()) ||
                !TextUtils.isEmpty(getContent()) ||
                (getPics() != null && getPics().size() > 0) ||
                getVoteItems() != null;
    }

    public static PostLocalInfo create(String cover, String title, String content, List<String> pics, List<String> voteItems, List<ApiUser> anchor_list) {
        return new AutoValue_PostLocalInfo(cover, title, content, pics, voteItems, anchor_list);
    }
}
