package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

/**
 * The pending friend requests between the current user and another user, one per direction.
 */
public interface FriendRequestRecord {

    @Nullable
    FriendRequest from_me_friendship_request();

    @Nullable
    FriendRequest to_me_friendship_request();
}
