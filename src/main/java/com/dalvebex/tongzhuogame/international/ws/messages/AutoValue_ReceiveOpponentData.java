/*
 * Passes a single SenderInfo describing the opponent through an Android Parcel. writeToParcel
 * nests it with writeParcelable, and createFromParcel reads it back using SenderInfo's class
 * loader so the nested type can be resolved when unparcelling.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ReceiveOpponentData extends $AutoValue_ReceiveOpponentData {

    public static final Parcelable.Creator<AutoValue_ReceiveOpponentData> CREATOR
            = new Parcelable.Creator<AutoValue_ReceiveOpponentData>() {
        @Override
        public AutoValue_ReceiveOpponentData createFromParcel(Parcel in) {
            return new AutoValue_ReceiveOpponentData(
                    (SenderInfo) in.readParcelable(SenderInfo.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_ReceiveOpponentData[] newArray(int size) {
            return new AutoValue_ReceiveOpponentData[size];
        }
    };

    AutoValue_ReceiveOpponentData(SenderInfo opponent_user_info) {
        super(opponent_user_info);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Forwarding flags lets the nested object see whether it is being written as a return
        // value.
        dest.writeParcelable(opponent_user_info(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
