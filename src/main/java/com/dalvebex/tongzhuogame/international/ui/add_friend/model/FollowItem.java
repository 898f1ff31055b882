/*
 * Pairs a following entry with a mutable selection flag. Identity rests only on the entry's uid,
 * so two items with different selection states compare equal and share a hash.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.model;

import com.dalvebex.model.user_info.types.Following;

public class FollowItem {
    private boolean selected;
    private Following following;

    public FollowItem(boolean selected, Following following) {
        this.selected = selected;
        this.following = following;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FollowItem) {
            return ((FollowItem) obj).following.uid() == following.uid();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the uid's decimal text, which agrees with equals comparing uids only.
        return String.valueOf(following.uid()).hashCode();
    }

    public Following getFollowing() {
        return following;
    }
}
