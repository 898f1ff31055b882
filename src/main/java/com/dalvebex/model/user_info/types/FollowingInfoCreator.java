package com.dalvebex.model.user_info.types;

import com.dalvebex.model.user_info.FollowingInfoModel;

/**
 * Builds FollowingInfo rows for the FollowingInfo table's mappers.
 */
public final class FollowingInfoCreator {

    public static final FollowingInfoModel.Creator<FollowingInfo> CREATOR = AutoValue_FollowingInfo::new;

    private FollowingInfoCreator() {
    }
}
