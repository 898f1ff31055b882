/*
 * Makes LuckyGift Parcelable so it can be passed between Android components: writeToParcel and
 * CREATOR.createFromParcel must write and read the five fields in the same order, with an int flag
 * ahead of each nullable string.
 */
package com.dalvebex.model.gift;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

final class AutoValue_LuckyGift extends $AutoValue_LuckyGift {

  public static final Parcelable.Creator<AutoValue_LuckyGift> CREATOR = new Parcelable.Creator<AutoValue_LuckyGift>() {
    @Override
    public AutoValue_LuckyGift createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, matching the write order; for a null icon_url and a
      // set webp_url the parcel holds 1, then 0 and the string, so the first flag gives null and
      // the second reads the string.
      return new AutoValue_LuckyGift(
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_LuckyGift[] newArray(int size) {
      return new AutoValue_LuckyGift[size];
    }
  };

  AutoValue_LuckyGift(
      String gift_name,
      int amount,
      int level,
      @Nullable String icon_url,
      @Nullable String webp_url) {
    super(gift_name, amount, level, icon_url, webp_url);
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(gift_name());
    dest.writeInt(amount());
    dest.writeInt(level());
    if (icon_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(icon_url());
    }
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
