/*
 * Parcels a red-envelope event made of six values: id, coin amount, snatch time, the sending user
 * and two int flags. writeToParcel and createFromParcel follow the same positional order, and only
 * the snatch time is guarded by a null marker.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvebex.model.user_info.types.BasicUser;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_RedEnvelopesData extends $AutoValue_RedEnvelopesData {

    public static final Parcelable.Creator<AutoValue_RedEnvelopesData> CREATOR
            = new Parcelable.Creator<AutoValue_RedEnvelopesData>() {
        @Override
        public AutoValue_RedEnvelopesData createFromParcel(Parcel in) {
            // Reads must mirror writeToParcel: a long, an int, then a marker plus an optional
            // serialized time, then the nested BasicUser, then is_following and is_custom as ints.
            return new AutoValue_RedEnvelopesData(
                    in.readLong(),
                    in.readInt(),
                    in.readInt() == 0 ? (ZonedDateTime) in.readSerializable() : null,
                    (BasicUser) in.readParcelable(BasicUser.class.getClassLoader()),
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_RedEnvelopesData[] newArray(int size) {
            return new AutoValue_RedEnvelopesData[size];
        }
    };

    AutoValue_RedEnvelopesData(
            final long red_envelope_id,
            final int coin_amount,
            final ZonedDateTime snatch_at,
            final BasicUser red_envelope_user,
            final int is_following,
            int is_custom) {
        super(red_envelope_id,
                coin_amount,
                snatch_at,
                red_envelope_user,
                is_following,
                is_custom);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(red_envelope_id());
        dest.writeInt(coin_amount());
        // Marker 1 means no time follows, and 0 means a serialized ZonedDateTime follows;
        // createFromParcel checks for 0 before reading it.
        if (snatch_at() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(snatch_at());
        }
        dest.writeParcelable(red_envelope_user(), flags);
        dest.writeInt(is_following());
        dest.writeInt(is_custom());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
