/*
 * Parcelable RedEnvelopesSnatchResult: writeToParcel writes red_envelope_id and then coin_amount
 * as longs, and CREATOR reads the two longs back in that order into a new instance.
 */
package com.dalvebex.model.red_envelopes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RedEnvelopesSnatchResult extends $AutoValue_RedEnvelopesSnatchResult {

  public static final Parcelable.Creator<AutoValue_RedEnvelopesSnatchResult> CREATOR = new Parcelable.Creator<AutoValue_RedEnvelopesSnatchResult>() {
    @Override
    public AutoValue_RedEnvelopesSnatchResult createFromParcel(Parcel in) {
      // The first long is the envelope id and the second is the amount, which is the order
      // writeToParcel uses; swapping either side would swap the two values.
      return new AutoValue_RedEnvelopesSnatchResult(
          in.readLong(),
          in.readLong());
    }
    @Override
    public AutoValue_RedEnvelopesSnatchResult[] newArray(int size) {
      return new AutoValue_RedEnvelopesSnatchResult[size];
    }
  };

  AutoValue_RedEnvelopesSnatchResult(
      long red_envelope_id,
      long coin_amount) {
    super(red_envelope_id, coin_amount);
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(red_envelope_id());
    dest.writeLong(coin_amount());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
