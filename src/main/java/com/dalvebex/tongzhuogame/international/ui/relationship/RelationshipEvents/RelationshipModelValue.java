/*
 * Immutable value implementation of RelationshipModel holding a required user and a nullable
 * location. Equality reads the other side through RelationshipModel's getters, so it accepts any
 * subclass, and together with hashCode it lets entries with equal user and location act as one key
 * in sets and maps.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.ResultLocation;

final class RelationshipModelValue extends RelationshipModel {
    private final UserInfoModel user;
    private final @Nullable ResultLocation location;

    /**
     * Failing here on a null user lets getUser, equals and hashCode dereference the field without
     * checks.
     */
    RelationshipModelValue(UserInfoModel user, @Nullable ResultLocation location) {
        if (user == null) {
            throw new NullPointerException("Null user");
        } else {
            this.user = user;
            this.location = location;
        }
    }

    @Override
    @Nullable
    public ResultLocation getLocation() {
        return this.location;
    }

    @Override
    public UserInfoModel getUser() {
        return this.user;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof RelationshipModel) {
                RelationshipModel that = (RelationshipModel)o;
                if (this.user.equals(that.getUser())) {
                    // A null location matches only another null location; otherwise location's own
                    // equals decides.
                    if (this.location == null) {
                        if (that.getLocation() == null) {
                            return true;
                        }
                    } else if (this.location.equals(that.getLocation())) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Multiplies the running value and then xors in each field's hash, so field order affects
        // the result; a null location adds 0, matching equals treating two nulls as equal.
        int h = 1;
        h *= 1000003;
        h ^= this.user.hashCode();
        h *= 1000003;
        h ^= this.location == null ? 0 : this.location.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "RelationshipModel{user=" + this.user + ", location=" + this.location + "}";
    }
}
