/*
 * Parcelable subclass for PostLocalInfo: the constructor hands all six values to the superclass,
 * writeToParcel writes three strings then three lists, and CREATOR reads them back in exactly that
 * order. Adding or reordering a property means changing both sides together.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvebex.model.user_info.types.ApiUser;

import java.util.List;

/**
 * Parcelable form of PostLocalInfo. Fields go into the parcel in declared order.
 */
final class AutoValue_PostLocalInfo extends $AutoValue_PostLocalInfo {

    AutoValue_PostLocalInfo(
            String cover,
            String title,
            String content,
            List<String> pics,
            List<String> vote_items,
            List<ApiUser> anchor_list) {
        super(cover, title, content, pics, vote_items, anchor_list);
    }

    public static final Parcelable.Creator<AutoValue_PostLocalInfo> CREATOR = new Parcelable.Creator<AutoValue_PostLocalInfo>() {
        @Override
        public AutoValue_PostLocalInfo createFromParcel(Parcel in) {
            // A list written as null comes back as null.
            return new AutoValue_PostLocalInfo(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(String.class.getClassLoader()),
                    in.readArrayList(String.class.getClassLoader()),
                    in.readArrayList(ApiUser.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_PostLocalInfo[] newArray(int size) {
            // Sized array for Android's Parcelable machinery.
            return new AutoValue_PostLocalInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getCover());
        dest.writeString(this.getTitle());
        dest.writeString(this.getContent());
        dest.writeList(this.getPics());
        dest.writeList(this.getVoteItems());
        dest.writeList(this.getAnchorList());
    }
}
