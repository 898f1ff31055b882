package com.dalvebex.tongzhuogame.international.ui.group_setting.member;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.UserInfoModel;

/**
 * A row in the members list: TYPE_0 rows carry a user, and the other types carry none.
 */
public abstract class GroupMemberItem {

    public abstract boolean isActive();

    public abstract int getType();

    @Nullable
    public abstract UserInfoModel getUser();

    /**
     * Register this with Gson so GroupMemberItem can be serialized and read back as
     * GroupMemberItemImpl.
     */
    public static TypeAdapter<GroupMemberItem> typeAdapter(Gson gson) {
        return new GroupMemberItemImpl.GroupMemberItemTypeAdapter(gson);
    }

    public static GroupMemberItem createType3() {
        // No user and inactive; only create() sets a user.
        return new GroupMemberItemImpl(null, false, Type.TYPE_3);
    }

    /**
     * The only factory that sets a user or the active flag.
     */
    public static GroupMemberItem create(UserInfoModel user, boolean active) {
        return new GroupMemberItemImpl(user, active, Type.TYPE_0);
    }

    public static GroupMemberItem createType1() {
        return new GroupMemberItemImpl(null, false, Type.TYPE_1);
    }

    public static GroupMemberItem createType2() {
        return new GroupMemberItemImpl(null, false, Type.TYPE_2);
    }

    /**
     * Interface fields are implicitly public static final, so these are compile-time constants.
     */
    public interface Type {
        int TYPE_0 = 0;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
    }
}
