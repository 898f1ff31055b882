/*
 * Lets a MultiGameResult (a game id string, two longs and a list of Result) travel through an
 * Android Parcel. writeToParcel writes the four values in order, and CREATOR reads them back in
 * that same order, so the two sequences must stay aligned.
 */
package com.dalvebex.model.game.types;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_MultiGameResult extends $AutoValue_MultiGameResult {

    AutoValue_MultiGameResult(
            String game_id,
            long game_room_id,
            long round_id,
            List<MultiGameResult.Result> result) {
        super(game_id, game_room_id, round_id, result);
    }

    public static final Parcelable.Creator<AutoValue_MultiGameResult> CREATOR = new Parcelable.Creator<AutoValue_MultiGameResult>() {
        @Override
        public AutoValue_MultiGameResult createFromParcel(Parcel in) {
            return new AutoValue_MultiGameResult(
                    in.readString(),
                    in.readLong(),
                    in.readLong(),
                    in.readArrayList(MultiGameResult.Result.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_MultiGameResult[] newArray(int size) {
            return new AutoValue_MultiGameResult[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.game_id());
        dest.writeLong(this.game_room_id());
        dest.writeLong(this.round_id());
        dest.writeList(this.result());
    }
}
