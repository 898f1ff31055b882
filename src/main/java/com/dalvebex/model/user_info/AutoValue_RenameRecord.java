/*
 * Parcels a rename record by writing id, username, continue_days and created_at in a fixed order,
 * then reading them back in that same order to rebuild it through the superclass constructor.
 */
package com.dalvebex.model.user_info;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_RenameRecord extends $AutoValue_RenameRecord {

    /**
     * Reads must mirror writeToParcel value for value: two strings, an int, then the timestamp.
     * Swapping any two would hand a value to the wrong constructor argument.
     */
    public static final Parcelable.Creator<AutoValue_RenameRecord> CREATOR = new Parcelable.Creator<AutoValue_RenameRecord>() {
        @Override
        public AutoValue_RenameRecord createFromParcel(Parcel in) {
            return new AutoValue_RenameRecord(
                    in.readString(), 
                    in.readString(), 
                    in.readInt(),
                    (ZonedDateTime) in.readSerializable());
        }

        @Override
        public AutoValue_RenameRecord[] newArray(int size) {
            return new AutoValue_RenameRecord[size];
        }
    };

    AutoValue_RenameRecord(
            String id, 
            String username, 
            int continue_days,
            ZonedDateTime created_at) {
        super(id, username, continue_days, created_at);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(username());
        dest.writeInt(continue_days());
        // The ZonedDateTime goes through Java serialization and is cast back to ZonedDateTime when
        // read.
        dest.writeSerializable(created_at());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
