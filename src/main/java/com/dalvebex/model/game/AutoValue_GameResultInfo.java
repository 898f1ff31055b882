/*
 * Packs a game result into an Android Parcel and rebuilds it through CREATOR. The result holds a
 * score, a unit, a new-record flag, an optional level, a next-level score and a rank. Both sides
 * handle the fields in the same order. The nullable level is preceded by a marker int that tells
 * the reader whether a string follows.
 */
package com.dalvebex.model.game;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GameResultInfo extends $AutoValue_GameResultInfo {
    public static final Parcelable.Creator<AutoValue_GameResultInfo> CREATOR = new Parcelable.Creator<AutoValue_GameResultInfo>() {
        @Override
        public AutoValue_GameResultInfo createFromParcel(Parcel in) {
            return new AutoValue_GameResultInfo(
                            in.readFloat(), 
                            in.readString(), 
                            in.readInt() == 1, 
                            in.readInt() == 0 ? in.readString() : null, 
                            in.readFloat(), 
                            in.readInt());
        }

        @Override
        public AutoValue_GameResultInfo[] newArray(int size) {
                return new AutoValue_GameResultInfo[size];
        }
    };

    AutoValue_GameResultInfo(
            final float score,
            final String unit,
            final boolean new_record,
            final String level,
            final float next_level_score,
            final int rank) {
        super(score, unit, new_record, level, next_level_score, rank);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(this.score());
            dest.writeString(this.unit());
            dest.writeInt(this.new_record() ? 1 : 0);
            // For a null level only the marker 1 is written. For a non-null level the marker 0 is
            // written first, followed by the string.
            if (this.level() == null) {
                dest.writeInt(1);
            } else {
                dest.writeInt(0);
                dest.writeString(this.level());
            }
            dest.writeFloat(this.next_level_score());
            dest.writeInt(this.rank());
    }
}
