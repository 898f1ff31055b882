/*
 * Abstract pairing of a user with an optional location; the of factory returns the package-private
 * value class, which rejects a null user.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents;

import androidx.annotation.Nullable;

import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.ResultLocation;

public abstract class RelationshipModel {

    public RelationshipModel() {
    }

    public static RelationshipModel of(UserInfoModel user, ResultLocation location) {
        return new RelationshipModelValue(user, location);
    }

    /**
     * Null when no location is attached, so callers must check before use.
     */
    @Nullable
    public abstract ResultLocation getLocation();

    public abstract UserInfoModel getUser();

}
