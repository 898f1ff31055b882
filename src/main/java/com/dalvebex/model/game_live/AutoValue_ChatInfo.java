/*
 * Parcelable ChatInfo: writeToParcel stores seat_list, manager, gift_fight and
 * owner_user_gift_rank_score in that order, and CREATOR reads them back in the same order to
 * rebuild an instance.
 */
package com.dalvebex.model.game_live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ChatInfo extends $AutoValue_ChatInfo {

    public static final Parcelable.Creator<AutoValue_ChatInfo> CREATOR = new Parcelable.Creator<AutoValue_ChatInfo>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_ChatInfo createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so these reads run in the order
            // writeToParcel wrote the fields; reordering either side would corrupt every field
            // after the change.
            return new AutoValue_ChatInfo(
                    in.readArrayList(SeatInfo.class.getClassLoader()),
                    in.readInt() == 0 ? in.readLong() : null,
                    (PkInfo) in.readParcelable(PkInfo.class.getClassLoader()),
                    in.readLong());
        }

        @Override
        public AutoValue_ChatInfo[] newArray(int size) {
            return new AutoValue_ChatInfo[size];
        }
    };

    AutoValue_ChatInfo(
            List<SeatInfo> seat_list,
            Long manager,
            PkInfo gift_fight,
            long owner_user_gift_rank_score) {
        super(seat_list, manager, gift_fight, owner_user_gift_rank_score);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(seat_list());
        // manager is a nullable Long, so a marker int is written first: 1 means null with no long
        // after it, 0 means a long follows; the reader checks for 0.
        if (manager() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(manager());
        }
        dest.writeParcelable(gift_fight(), flags);
        dest.writeLong(owner_user_gift_rank_score());
    }

}
