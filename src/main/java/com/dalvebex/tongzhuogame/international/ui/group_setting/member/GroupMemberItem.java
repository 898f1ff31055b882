/*
 * Builds the rows of a group member list through static factories that fix each row's type. It
 * also exposes a Gson TypeAdapter that reads and writes the user, active and type fields. Only
 * create takes a user and an active flag. The add, remove and all-members rows get a null user and
 * active false.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.member;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.UserInfoModel;

/**
 * A row in the members list: TYPE_MEMBER rows carry a user, and the other types carry none.
 */
public abstract class GroupMemberItem {

    public abstract boolean isActive();

    public abstract int getType();

    @Nullable
    public abstract UserInfoModel getUser();

    public static TypeAdapter<GroupMemberItem> typeAdapter(Gson gson) {
        return new GroupMemberItemImpl.GroupMemberItemTypeAdapter(gson);
    }

    public static GroupMemberItem createAllMembersItem() {
        return new GroupMemberItemImpl(null, false, Type.TYPE_ALL_MEMBERS);
    }

    public static GroupMemberItem create(UserInfoModel user, boolean active) {
        return new GroupMemberItemImpl(user, active, Type.TYPE_MEMBER);
    }

    public static GroupMemberItem createAddMemberItem() {
        return new GroupMemberItemImpl(null, false, Type.TYPE_ADD_MEMBER);
    }

    public static GroupMemberItem createRemoveMemberItem() {
        return new GroupMemberItemImpl(null, false, Type.TYPE_REMOVE_MEMBER);
    }

    /**
     * Values 0 to 3 are the type codes the adapter writes and reads as JSON, so renumbering them
     * changes the serialised form.
     */
    public interface Type {
        int TYPE_MEMBER = 0;
        int TYPE_ADD_MEMBER = 1;
        int TYPE_REMOVE_MEMBER = 2;
        int TYPE_ALL_MEMBERS = 3;
    }
}
