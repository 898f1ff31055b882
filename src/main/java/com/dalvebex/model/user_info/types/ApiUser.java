/*
 * Combines several user-related interfaces into one abstract type, adds an optional feed frame,
 * and provides a factory for a Gson adapter built as AutoValue_ApiUser.GsonTypeAdapter.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.feed.FeedFrame;
import com.dalvebex.model.user_info.FriendInfoModel;
import com.dalvebex.model.user_info.UserInfoModel;

public abstract class ApiUser implements UserInfoModel, RelationshipInfo, FriendInfoModel,
        CredentialInfo, FriendRequestRecord, ExtraVariable, UserCharm {

    public static TypeAdapter<ApiUser> typeAdapter(Gson gson) {
        return new AutoValue_ApiUser.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract FeedFrame feed_frame();
}
