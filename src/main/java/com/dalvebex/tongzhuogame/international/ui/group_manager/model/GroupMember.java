/*
 * Public face of a member row. Factories build instances and a Gson adapter serializes them.
 * withSelected gives a copy with only the selected flag changed, keeping the user and the lock.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.UserInfoModel;

public abstract class GroupMember {

    public abstract boolean isLocked();

    public abstract UserInfoModel getMember();

    public abstract boolean isSelected();

    public static TypeAdapter<GroupMember> typeAdapter(Gson gson) {
        return new GroupMemberValue.GroupMemberTypeAdapter(gson);
    }

    public static GroupMember of(UserInfoModel member, boolean select, boolean lock) {
        return new GroupMemberValue(member, select, lock);
    }

    /**
     * Returns a new object rather than changing this one.
     */
    public GroupMember withSelected(boolean select) {
        return new GroupMemberValue(getMember(), select, isLocked());
    }
}
