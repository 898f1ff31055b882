/*
 * Supplies the stored state and value semantics behind GroupMember: a non-null user plus selected
 * and locked flags fixed at construction. Two rows are equal when the user and both flags match,
 * so a row and its withSelected copy differ whenever the flag changes.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager.model;

import com.dalvebex.model.user_info.UserInfoModel;

// Immutable holder of a member row: the user, whether it is selected, and whether its selection is locked.
abstract class BaseGroupMember extends GroupMember {

    private final UserInfoModel member;
    private final boolean select;
    private final boolean lock;

    BaseGroupMember(UserInfoModel member, boolean select, boolean lock) {
        // A null user is refused here, so getMember never returns null and equals and hashCode can
        // dereference it.
        if (member == null) {
            throw new NullPointerException("Null member");
        }
        this.member = member;
        this.select = select;
        this.lock = lock;
    }

    @Override
    public boolean isLocked() {
        return lock;
    }

    @Override
    public UserInfoModel getMember() {
        return member;
    }

    @Override
    public boolean isSelected() {
        return select;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the GroupMember getters, so an instance of any GroupMember
        // subclass can match, not only this class.
        if (o instanceof GroupMember) {
            GroupMember that = (GroupMember) o;
            return member.equals(that.getMember())
                    && select == that.isSelected()
                    && lock == that.isLocked();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= member.hashCode();
        h *= 1000003;
        h ^= select ? 1231 : 1237;
        h *= 1000003;
        h ^= lock ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "GroupMember{member=" + member + ", select=" + select + ", lock=" + lock + "}";
    }
}
