/*
 * Concrete AchievementInfo that adds Parcel support: writeToParcel flattens the ten fields in
 * declaration order, and CREATOR rebuilds them by reading in the same order. Each nullable field
 * is preceded by an int flag, 0 when a value follows and 1 when it is null, and the boolean
 * travels as an int.
 */
package com.dalvebex.model.achievement.types;

import android.os.Parcel;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_AchievementInfo extends $AutoValue_AchievementInfo {

    public static final Creator<AutoValue_AchievementInfo> CREATOR = new Creator<AutoValue_AchievementInfo>() {
        @Override
        public AutoValue_AchievementInfo createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the reads happen in exactly
            // the order writeToParcel wrote them; reordering either side shifts every later field.
            return new AutoValue_AchievementInfo(
                    in.readString(),
                    in.readString(),
                    (in.readInt() == 0) ? (String) in.readString() : null,
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 1,
                    (in.readInt() == 0) ? (String) in.readString() : null,
                    (in.readInt() == 0) ? (ZonedDateTime) in.readSerializable() : null,
                    (in.readInt() == 0) ? (String) in.readString() : null,
                    in.readFloat());
        }

        @Override
        public AutoValue_AchievementInfo[] newArray(int size) {
            return new AutoValue_AchievementInfo[size];
        }
    };

    AutoValue_AchievementInfo(
            String id,
            String name,
            String description,
            int level,
            int validDays,
            boolean using,
            String toUrl,
            ZonedDateTime expiredAt,
            String iconUrl,
            float iconScale) {
        super(
                id,
                name,
                description,
                level,
                validDays,
                using,
                toUrl,
                expiredAt,
                iconUrl,
                iconScale);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(this.id());
        out.writeString(this.name());
        // Example: a null description writes only the flag 1; the reader sees a non-zero flag and
        // returns null without consuming a string.
        if (this.description() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(this.description());
        }
        out.writeInt(this.level());
        out.writeInt(this.valid_days());
        // Read back as true only when the int is exactly 1.
        out.writeInt((this.using() ? 1 : 0));
        if (this.to_url() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(this.to_url());
        }
        if (this.expired_at() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            // expired_at goes through Java serialization, so ZonedDateTime has to stay
            // Serializable.
            out.writeSerializable(this.expired_at());
        }
        if (this.icon_url() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(this.icon_url());
        }
        out.writeFloat(this.icon_scale());
    }

}
