/*
 * Parcels a list of user ids together with a visitor count and an online user count, in that
 * order.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_UserListData extends $AutoValue_UserListData {
  public static final Parcelable.Creator<AutoValue_UserListData> CREATOR = new Parcelable.Creator<AutoValue_UserListData>() {
    @Override
    public AutoValue_UserListData createFromParcel(Parcel in) {
      // readArrayList uses Long's class loader to rebuild the list that writeList stored, and the
      // two ints follow the list in the order they were written.
      return new AutoValue_UserListData(
          in.readArrayList(Long.class.getClassLoader()), 
          in.readInt(), 
          in.readInt());
    }

    @Override
    public AutoValue_UserListData[] newArray(int size) {
      return new AutoValue_UserListData[size];
    }
  };

  AutoValue_UserListData(
      List<Long> user_list,
      int visitor_count,
      int online_user_count) {
    super(user_list, visitor_count, online_user_count);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(user_list());
    dest.writeInt(visitor_count());
    dest.writeInt(online_user_count());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
