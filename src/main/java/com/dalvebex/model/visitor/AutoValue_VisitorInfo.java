/*
 * Concrete VisitorInfo created both by the Gson adapter and by Parcel unmarshalling; it writes its
 * two counts to a Parcel and reads them back in the same order.
 */
package com.dalvebex.model.visitor;

import android.os.Parcel;

final class AutoValue_VisitorInfo extends $AutoValue_VisitorInfo {

    public static final Creator<AutoValue_VisitorInfo> CREATOR
            = new Creator<AutoValue_VisitorInfo>() {

        @Override
        public AutoValue_VisitorInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first int read becomes visitor_count,
            // matching writeToParcel.
            return new AutoValue_VisitorInfo(in.readInt(), in.readInt());
        }

        @Override
        public AutoValue_VisitorInfo[] newArray(int size) {
            return new AutoValue_VisitorInfo[size];
        }
    };

    AutoValue_VisitorInfo(int visitor_count, int visitor_newly_count) {
        super(visitor_count, visitor_newly_count);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(visitor_count());
        dest.writeInt(visitor_newly_count());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
