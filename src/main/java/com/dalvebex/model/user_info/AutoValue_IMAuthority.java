/*
 * Writes an IMAuthority's six fields into an Android Parcel and rebuilds it from one through
 * CREATOR. The three String fields may be null, so each is preceded by an int flag: 0 when a value
 * follows and 1 when it is null. The int and long fields are written directly.
 */
package com.dalvebex.model.user_info;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IMAuthority extends $AutoValue_IMAuthority {

    public static final Parcelable.Creator<AutoValue_IMAuthority> CREATOR = new Parcelable.Creator<AutoValue_IMAuthority>() {
        @Override
        public AutoValue_IMAuthority createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order in
            // writeToParcel: created_at, type, object_id, uid, expire_at, id. Reordering either
            // side misreads every later value.
            return new AutoValue_IMAuthority(
                in.readInt() == 0 ? in.readString() : null,
                in.readInt(),
                in.readInt() == 0 ? in.readString() : null,
                in.readLong(),
                in.readInt() == 0 ? in.readString() : null,
                in.readLong()
            );
        }

        @Override
        public AutoValue_IMAuthority[] newArray(int size) {
            return new AutoValue_IMAuthority[size];
        }
    };

    AutoValue_IMAuthority(
        String created_at,
        int type,
        String object_id,
        long uid,
        String expire_at,
        long id) {
        super(created_at, type, object_id, uid, expire_at, id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (created_at() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(created_at());
        }
        dest.writeInt(type());
        if (object_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(object_id());
        }
        dest.writeLong(uid());
        if (expire_at() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(expire_at());
        }
        dest.writeLong(id());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
