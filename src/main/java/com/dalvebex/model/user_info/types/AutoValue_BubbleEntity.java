/*
 * Parcelable form of BubbleEntity holding three optional strings. Each string is written as an int
 * marker, 0 followed by the string or 1 for null, and CREATOR reads them back in the same order.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BubbleEntity extends $AutoValue_BubbleEntity {
    public static final Parcelable.Creator<AutoValue_BubbleEntity> CREATOR = new Parcelable.Creator<AutoValue_BubbleEntity>() {
        @Override
        public AutoValue_BubbleEntity createFromParcel(Parcel in) {
            final String textcolor;
            final String android_left_image_url;
            final String android_right_image_url;

            // For a null textcolor with both URLs set, the parcel holds 1, 0, url, 0, url, and
            // reading consumes the markers the same way.
            textcolor = in.readInt() == 0 ? in.readString() : null;
            android_left_image_url = in.readInt() == 0 ? in.readString() : null;
            android_right_image_url = in.readInt() == 0 ? in.readString() : null;

            return new AutoValue_BubbleEntity(
                    textcolor, android_left_image_url, android_right_image_url);
        }

        @Override
        public AutoValue_BubbleEntity[] newArray(int size) {
            return new AutoValue_BubbleEntity[size];
        }
    };

    /**
     * Passes the three strings to the parent constructor unchanged.
     */
    AutoValue_BubbleEntity(final String textcolor,
                           final String android_left_image_url,
                           final String android_right_image_url) {
        super(textcolor, android_left_image_url, android_right_image_url);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must stay textcolor, left URL, right URL to match createFromParcel.
        if (textcolor() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(textcolor());
        }
        if (android_left_image_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(android_left_image_url());
        }
        if (android_right_image_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(android_right_image_url());
        }
    }

    /**
     * 0 means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
