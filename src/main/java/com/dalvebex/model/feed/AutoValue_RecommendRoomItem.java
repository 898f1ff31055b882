/*
 * Carries a source string and a list of RoomItem values through an Android Parcel. writeToParcel
 * writes source and then the list, and createFromParcel reads them in that same order. The list is
 * rebuilt as an ArrayList using RoomItem's class loader so that its elements can be restored.
 */
package com.dalvebex.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvebex.model.game_live.types.RoomItem;

import java.util.List;

final class AutoValue_RecommendRoomItem extends $AutoValue_RecommendRoomItem {

    public static final Parcelable.Creator<AutoValue_RecommendRoomItem> CREATOR = new Parcelable.Creator<AutoValue_RecommendRoomItem>() {
        @Override
        public AutoValue_RecommendRoomItem createFromParcel(Parcel in) {
            return new AutoValue_RecommendRoomItem(
                    in.readString(),
                    in.readArrayList(RoomItem.class.getClassLoader()));
        }

        @Override
        public AutoValue_RecommendRoomItem[] newArray(int size) {
            return new AutoValue_RecommendRoomItem[size];
        }
    };

    AutoValue_RecommendRoomItem(
            String source,
            List<RoomItem> data) {
        super(source, data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source());
        dest.writeList(data());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are part of the written data.
        return 0;
    }

}
