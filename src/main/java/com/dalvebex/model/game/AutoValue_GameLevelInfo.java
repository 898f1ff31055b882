/*
 * Lets a level record of five ints and one boolean travel through an Android Parcel. writeToParcel
 * writes the fields in a fixed order with the boolean encoded as 1 or 0, and CREATOR reads them
 * back in that same order to rebuild the object. The two sides must stay in step, because
 * reordering or adding a field on only one side shifts every later value.
 */
package com.dalvebex.model.game;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GameLevelInfo extends $AutoValue_GameLevelInfo {
    public static final Parcelable.Creator<AutoValue_GameLevelInfo> CREATOR = new Parcelable.Creator<AutoValue_GameLevelInfo>() {
        @Override
        public AutoValue_GameLevelInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each readInt here matches the writeInt at
            // the same position in writeToParcel. The last read turns 1 back into true and any
            // other value into false.
            return new AutoValue_GameLevelInfo(
                            in.readInt(), 
                            in.readInt(), 
                            in.readInt(), 
                            in.readInt(), 
                            in.readInt(), 
                            in.readInt() == 1);
        }

        @Override
        public AutoValue_GameLevelInfo[] newArray(int size) {
                return new AutoValue_GameLevelInfo[size];
        }
    };

    AutoValue_GameLevelInfo(
            final int level,
            final int experience_point,
            final int level_experience_point_line,
            final int prev_level_experience_point_line,
            final int incr_experience_point,
            final boolean can_incr_game_experience_point) {
        super(level, experience_point, level_experience_point_line, prev_level_experience_point_line, incr_experience_point, can_incr_game_experience_point);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.level());
            dest.writeInt(this.experience_point());
            dest.writeInt(this.level_experience_point_line());
            dest.writeInt(this.prev_level_experience_point_line());
            dest.writeInt(this.incr_experience_point());
            // true is stored as the int 1 and false as 0, which the reader decodes with == 1.
            dest.writeInt(this.can_incr_game_experience_point() ? 1 : 0);
    }
}
