/*
 * Parcels a Result, which has a long uid and a nullable string value. The uid comes first, then an
 * int flag, then the string only if the value is present.
 */
package com.dalvebex.model.game.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MultiGameResult_Result extends $AutoValue_MultiGameResult_Result {

    AutoValue_MultiGameResult_Result(
            long uid,
            String value) {
        super(uid, value);
    }

    public static final Parcelable.Creator<AutoValue_MultiGameResult_Result> CREATOR = new Parcelable.Creator<AutoValue_MultiGameResult_Result>() {
        @Override
        public AutoValue_MultiGameResult_Result createFromParcel(Parcel in) {
            return new AutoValue_MultiGameResult_Result(
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_MultiGameResult_Result[] newArray(int size) {
            return new AutoValue_MultiGameResult_Result[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid());
        if (this.value() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.value());
        }
    }
}
