/*
 * Makes a gift-sending message Parcelable by writing its seven properties in a fixed order and
 * reading them back in the same order through CREATOR. Only webp_url is guarded by a presence
 * flag, while the other strings go through writeString directly.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SendGiftData extends $AutoValue_SendGiftData {
  public static final Parcelable.Creator<AutoValue_SendGiftData> CREATOR = new Parcelable.Creator<AutoValue_SendGiftData>() {
    @Override
    public AutoValue_SendGiftData createFromParcel(Parcel in) {
      // The reads must mirror writeToParcel exactly: string, string, int, string, int, long, and
      // then a flag int where 0 means a webp_url string follows and any other value means null.
      return new AutoValue_SendGiftData(
          in.readString(), 
          in.readString(), 
          in.readInt(), 
          in.readString(), 
          in.readInt(),
          in.readLong(), 
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_SendGiftData[] newArray(int size) {
      return new AutoValue_SendGiftData[size];
    }
  };

  AutoValue_SendGiftData(
      String gift_id,
      String icon_url,
      int coin_amount,
      String description,
      int combo,
      long to_uid,
      String webp_url) {
    super(gift_id, icon_url, coin_amount, description, combo, to_uid, webp_url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(gift_id());
    dest.writeString(icon_url());
    dest.writeInt(coin_amount());
    dest.writeString(description());
    dest.writeInt(combo());
    dest.writeLong(to_uid());
    // A null webp_url writes only the flag 1, while a present one writes 0 and then the string, so
    // the reader knows whether a string is there to consume.
    if (webp_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(webp_url());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
