package com.dalvebex.model.user_info.types;

import com.dalvebex.model.user_info.FriendInfoModel;

/**
 * Builds FriendInfo rows for the FriendInfo table's mappers.
 */
public final class FriendInfoCreator {

    public static final FriendInfoModel.Creator<FriendInfo> CREATOR = AutoValue_FriendInfo::new;

    private FriendInfoCreator() {
    }
}
