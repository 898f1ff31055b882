/*
 * Writes a RenameInfo into an Android Parcel and rebuilds it through CREATOR. The data is a
 * boolean, a card count and a list of RenameCardInfo.
 */
package com.dalvebex.model.user_info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_RenameInfo extends $AutoValue_RenameInfo {

    public static final Parcelable.Creator<AutoValue_RenameInfo> CREATOR = new Parcelable.Creator<AutoValue_RenameInfo>() {
        @Override
        public AutoValue_RenameInfo createFromParcel(Parcel in) {
            // readArrayList is given RenameCardInfo's class loader so that the list elements
            // written by writeList can be resolved back to their classes.
            return new AutoValue_RenameInfo(
                in.readInt() == 1,
                in.readInt(),
                in.readArrayList(RenameCardInfo.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_RenameInfo[] newArray(int size) {
            return new AutoValue_RenameInfo[size];
        }
    };

    AutoValue_RenameInfo(
        boolean is_first_rename,
        int rename_cards,
        List<RenameCardInfo> card_list) {
        super(is_first_rename, rename_cards, card_list);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // is_first_rename is sent as 1 or 0, and createFromParcel reads it as true only for
        // exactly 1.
        dest.writeInt(is_first_rename() ? 1 : 0);
        dest.writeInt(rename_cards());
        dest.writeList(card_list());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
