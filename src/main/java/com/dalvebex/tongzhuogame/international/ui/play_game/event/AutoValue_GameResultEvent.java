/*
 * Makes GameResultEvent values Parcelable so they can be carried in an Intent or Bundle.
 * writeToParcel() writes the eight fields in declaration order, and CREATOR.createFromParcel()
 * reads them back in that same order. game_model and game_id go straight through writeString,
 * nullable strings and longs get a leading int flag, and the MultiGameResult is written as a
 * nested Parcelable. A change to the order on one side has to be made on the other too, or every
 * later field is read from the wrong bytes.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dalvebex.model.game.types.MultiGameResult;

final class AutoValue_GameResultEvent extends $AutoValue_GameResultEvent {

    public static final Parcelable.Creator<AutoValue_GameResultEvent> CREATOR
            = new Parcelable.Creator<AutoValue_GameResultEvent>() {
        @Override
        public AutoValue_GameResultEvent createFromParcel(Parcel in) {
            // Reads follow writeToParcel. Each nullable value is preceded by a flag: 0 means a
            // value follows, 1 means null.
            return new AutoValue_GameResultEvent(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readLong() : null,
                    in.readInt() == 0 ? in.readLong() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    (MultiGameResult) in.readParcelable(MultiGameResult.class.getClassLoader()));
        }

        @Override
        public AutoValue_GameResultEvent[] newArray(int size) {
            return new AutoValue_GameResultEvent[size];
        }
    };

    AutoValue_GameResultEvent(
            @Nullable String game_type,
            String game_model,
            String game_id,
            @Nullable String value,
            @Nullable Long fight_id,
            @Nullable Long match_user_uid,
            @Nullable String match_user_avatar,
            @Nullable MultiGameResult multi_game_result) {
        super(game_type, game_model, game_id, value, fight_id, match_user_uid, match_user_avatar, multi_game_result);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeNullable(dest, game_type());
        dest.writeString(game_model());
        dest.writeString(game_id());
        writeNullable(dest, value());
        // For example, a fight_id of 42 writes 0 and then 42, while a null one writes only 1. The
        // reader takes a long only after it sees 0.
        if (fight_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(fight_id());
        }
        if (match_user_uid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(match_user_uid());
        }
        writeNullable(dest, match_user_avatar());
        // A null result is written as a null Parcelable, and readParcelable returns it as null.
        // The MultiGameResult class loader is passed on the read side so its creator can be found.
        dest.writeParcelable(multi_game_result(), flags);
    }

    /**
     * Shared by the four nullable string fields, and uses the same 0 or 1 flag as the two longs.
     */
    private static void writeNullable(Parcel dest, @Nullable String value) {
        if (value == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(value);
        }
    }
}
