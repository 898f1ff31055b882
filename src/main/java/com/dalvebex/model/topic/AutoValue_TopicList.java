/*
 * Adds Parcel support to TopicList. writeToParcel writes the list and then the five counters, and
 * the CREATOR reads them back in that same order.
 */
package com.dalvebex.model.topic;

import android.os.Parcel;

import java.util.List;

final class AutoValue_TopicList extends $AutoValue_TopicList {

    public static final Creator<AutoValue_TopicList> CREATOR = new Creator<AutoValue_TopicList>() {
        @Override
        public AutoValue_TopicList createFromParcel(Parcel in) {
            // readArrayList rebuilds each element written by writeList, using TopicInfo's class
            // loader to locate their classes. A non-null written list comes back as a new
            // ArrayList, which is mutable even if the written list was not.
            List<TopicInfo> _data =
                    in.readArrayList(TopicInfo.class.getClassLoader());
            int _total_number = in.readInt();
            int _total_page = in.readInt();
            int _before = in.readInt();
            int _current = in.readInt();
            int _next = in.readInt();
            return new AutoValue_TopicList(
                _data,
                _total_number,
                _total_page,
                _before,
                _current,
                _next);
        }

        @Override
        public AutoValue_TopicList[] newArray(int size) {
            return new AutoValue_TopicList[size];
        }
    };

    AutoValue_TopicList(final List<TopicInfo> data, final int total_number, final int total_page, final int before, final int current, final int next) {
        super(data, total_number, total_page, before, current, next);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element as a typed value, so TopicInfo entries go through their
        // own Parcelable form.
        dest.writeList(data());
        dest.writeInt(total_number());
        dest.writeInt(total_page());
        dest.writeInt(before());
        dest.writeInt(current());
        dest.writeInt(next());
    }

}
