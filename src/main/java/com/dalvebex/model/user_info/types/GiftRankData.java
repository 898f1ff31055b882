/*
 * Gift-ranking row that joins a user's profile fields with a rank and a coin total, read by Gson
 * and passable through Parcelable.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.UserInfoModel;

@AutoValue
public abstract class GiftRankData implements UserInfoModel, ExtraVariable, Parcelable {

    public static TypeAdapter<GiftRankData> typeAdapter(Gson gson) {
        return new AutoValue_GiftRankData.GsonTypeAdapter(gson);
    }

    public abstract int rank();

    public abstract long coin_amount();

    @Override
    public boolean equals(Object o) {
        // Rows are equal when their uid matches, whatever their rank or coins; hashCode hashes the
        // uid's decimal text, so equal rows hash alike.
        if (o instanceof GiftRankData) {
            GiftRankData g = (GiftRankData) o;
            return g.uid() == uid();
        }
        // For any other type this is Object identity, which is false for distinct objects.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return String.valueOf(uid()).hashCode();
    }


    /**
     * Ignores this instance and builds a row from the arguments; most other fields are empty
     * strings, nulls, zeros or false.
     */
    public GiftRankData fakeSelf(long uid, int coinAmount, String username, String avatarUrl, boolean isFollower) {
        return new AutoValue_GiftRankData(uid,
                "", coinAmount, username, 0, "", "", "", avatarUrl, "", null, null, null, null,
                null, null, null, null, null, null, null, 0, 0, 0, 0, null, null, isFollower, null, null, null, 0L,
                null, false, false, 0L, 0);
    }
}
