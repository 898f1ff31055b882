/*
 * Makes TopicInfo values Parcelable so they can travel through Android Parcels, building on the
 * JSON-capable superclass. writeToParcel and the CREATOR handle the fields in exactly the same
 * order. Each nullable string other than topic_name is preceded by an int flag: 0 means a string
 * follows, 1 means the value is null.
 */
package com.dalvebex.model.topic;

import android.os.Parcel;

import com.dalvebex.model.share.ShareInfo;

final class AutoValue_TopicInfo extends $AutoValue_TopicInfo {

    /**
     * The reader consumes each flag before deciding whether to read a string, so a null topic_icon
     * costs one int and comes back as null. Adding, removing or reordering a field needs the same
     * change in writeToParcel, or every later field is read from the wrong position.
     */
    public static final Creator<AutoValue_TopicInfo> CREATOR = new Creator<AutoValue_TopicInfo>() {
        @Override
        public AutoValue_TopicInfo createFromParcel(Parcel in) {
            return new AutoValue_TopicInfo(
                in.readInt(),
                in.readString(),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt(),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt(),
                in.readInt(),
                in.readInt(),
                (ShareInfo) in.readParcelable(ShareInfo.class.getClassLoader()));
        }

        @Override
        public AutoValue_TopicInfo[] newArray(int size) {
            return new AutoValue_TopicInfo[size];
        }
    };

    AutoValue_TopicInfo(final int id, final String topic_name, final String topic_icon, final String topic_order, final String topic_intro, final String topic_notice, final int intro_status, final String start_time, final String end_time, final String create_time, final int topic_pv, final int topic_uv, final int topic_moment, final ShareInfo share) {
        super(id, topic_name, topic_icon, topic_order, topic_intro, topic_notice, intro_status, start_time, end_time, create_time, topic_pv, topic_uv, topic_moment, share);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        // topic_name carries no flag, because Parcel.writeString and readString already encode a
        // null string themselves.
        dest.writeString(topic_name());
        if (topic_icon() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(topic_icon());
        }
        if (topic_order() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(topic_order());
        }
        if (topic_intro() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(topic_intro());
        }
        if (topic_notice() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(topic_notice());
        }
        dest.writeInt(intro_status());
        if (start_time() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(start_time());
        }
        if (end_time() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(end_time());
        }
        if (create_time() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(create_time());
        }
        dest.writeInt(topic_pv());
        dest.writeInt(topic_uv());
        dest.writeInt(topic_moment());
        // writeParcelable also handles a null share. It is read back with ShareInfo's class loader
        // so the concrete class named in the Parcel can be found.
        dest.writeParcelable(share(), flags);
    }

}
