/*
 * Immutable friend-request value made by AutoValue, which generates its constructor, equality and
 * Parcelable code, while typeAdapter gives Gson the generated reader and writer. The int constants
 * name codes: only status() is stored here, and no field of this class holds the type codes.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class FriendRequest implements Parcelable {

    /**
     * Status codes 0 to 3 name values of status(); create stores whatever int it is given without
     * checking this range.
     */
    public static final int NEW_FRIEND_RECORD_STATUS_UN_SENT = 0;

    public static final int NEW_FRIEND_RECORD_STATUS_UN_PROCESSED = 1;

    public static final int NEW_FRIEND_RECORD_STATUS_TO_ACCEPT = 2;

    public static final int NEW_FRIEND_RECORD_STATUS_ACCEPTED = 3;

    public static final int NEW_FRIEND_RECORD_TYPE_HE_IS_IN_YOUR_CONTACT = 1;

    public static final int NEW_FRIEND_RECORD_TYPE_YOU_ARE_IN_HIS_CONTACT = 2;

    // 两者都已添加对方为好友
    public static final int NEW_FRIEND_RECORD_TYPE_BOTH_IN_CONTACT = 3;

    public static final int NEW_FRIEND_RECORD_TYPE_REQUEST_TO_ME = 4;

    public static final int NEW_FRIEND_RECORD_TYPE_REQUEST_TO_HIM = 5;

    /**
     * Arguments go to the generated constructor in the order id, uid, friendUid, status.
     */
    public static FriendRequest create(long id, long uid, long friendUid, int status) {
        return new AutoValue_FriendRequest(id, uid, friendUid, status);
    }

    public static TypeAdapter<FriendRequest> typeAdapter(Gson gson) {
        return new AutoValue_FriendRequest.GsonTypeAdapter(gson);
    }

    public abstract long id();

    public abstract long uid();

    public abstract long friend_uid();

    public abstract int status();
}
