/*
 * Writes a RenameCardInfo into an Android Parcel as card_id, desc, price and price_info, and
 * rebuilds it through CREATOR.
 */
package com.dalvebex.model.user_info;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RenameCardInfo extends $AutoValue_RenameCardInfo {

    public static final Parcelable.Creator<AutoValue_RenameCardInfo> CREATOR = new Parcelable.Creator<AutoValue_RenameCardInfo>() {
        @Override
        public AutoValue_RenameCardInfo createFromParcel(Parcel in) {
            // Reads run in argument order and must match writeToParcel. The three strings carry no
            // null flag, unlike the other Parcel classes here; card_id, desc and price_info go
            // straight through writeString and readString.
            return new AutoValue_RenameCardInfo(
                in.readString(),
                in.readString(),
                in.readInt(),
                in.readString()
            );
        }

        @Override
        public AutoValue_RenameCardInfo[] newArray(int size) {
            return new AutoValue_RenameCardInfo[size];
        }
    };

    AutoValue_RenameCardInfo(
        String card_id,
        String desc,
        int price,
        String price_info) {
        super(card_id, desc, price, price_info);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(card_id());
        dest.writeString(desc());
        dest.writeInt(price());
        dest.writeString(price_info());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
