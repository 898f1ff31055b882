/*
 * Parcels a single list of user ids through Parcel's generic list methods.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_VoiceListData extends $AutoValue_VoiceListData {
  public static final Parcelable.Creator<AutoValue_VoiceListData> CREATOR = new Parcelable.Creator<AutoValue_VoiceListData>() {
    @Override
    public AutoValue_VoiceListData createFromParcel(Parcel in) {
      // readArrayList needs a class loader that can resolve the list's elements, and Long's loader
      // is passed to match the List<Long> that writeList stored.
      return new AutoValue_VoiceListData(
          in.readArrayList(Long.class.getClassLoader()));
    }

    @Override
    public AutoValue_VoiceListData[] newArray(int size) {
      return new AutoValue_VoiceListData[size];
    }
  };

  AutoValue_VoiceListData(List<Long> user_list) {
    super(user_list);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(user_list());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
