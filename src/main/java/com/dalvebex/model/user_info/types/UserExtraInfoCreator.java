package com.dalvebex.model.user_info.types;

import com.dalvebex.model.user_info.UserExtraModel;

/**
 * Builds UserExtraInfo rows for the UserExtra table's mappers.
 */
public final class UserExtraInfoCreator {

    public static final UserExtraModel.Creator<UserExtraInfo> CREATOR = UserExtraInfo::create;

    private UserExtraInfoCreator() {
    }
}
