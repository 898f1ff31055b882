/*
 * Makes game data Parcelable so it can be passed through an Android Parcel. writeToParcel writes
 * twenty-two values in a fixed order, and CREATOR.createFromParcel reads them back in exactly that
 * order. The two must change together, because any added, removed or reordered field shifts every
 * later read. Nullable values are preceded by an int flag (1 for null, 0 for present), while id,
 * name, playing_count and play_times are written with no flag.
 */
package com.dalvebex.model.game;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GameData extends $AutoValue_GameData {
  /**
   * CREATOR is the static field Android looks up by name to rebuild instances from a Parcel.
   * newArray only allocates an empty array of the requested size.
   */
  public static final Parcelable.Creator<AutoValue_GameData> CREATOR = new Parcelable.Creator<AutoValue_GameData>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_GameData createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, which keeps each flag read just before its
      // value, in the order writeToParcel wrote them. Booleans are read as a flag followed by an
      // int where 1 means true. For example, flag 0 then 0 gives false, while flag 1 gives null
      // and reads nothing more.
      return new AutoValue_GameData(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_GameData[] newArray(int size) {
      return new AutoValue_GameData[size];
    }
  };

  /**
   * Passes all twenty-two values to the superclass constructor in the same order as the parcel
   * layout.
   */
  AutoValue_GameData(
      String id,
      String name,
      String icon_url,
      String screen_orientation,
      String double_url,
      String single_url,
      String play_type,
      String type,
      String double_zip_url,
      String single_zip_url,
      String multi_url,
      String multi_zip_url,
      Long update_timestamp,
      String tutorial_url,
      Boolean is_new,
      int playing_count,
      int play_times,
      Integer rank,
      Boolean frequently,
      Boolean send_params,
      String exp,
      String clc) {
    super(id, name, icon_url, screen_orientation, double_url, single_url, play_type, type, double_zip_url, single_zip_url, multi_url, multi_zip_url, update_timestamp, tutorial_url, is_new, playing_count, play_times, rank, frequently, send_params, exp, clc);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id and name carry no presence flag, so createFromParcel reads them directly with readString.
    dest.writeString(id());
    dest.writeString(name());
    // Each flagged value follows the same pattern: write 1 and nothing else for null, or write 0
    // followed by the value. The reader's readInt() == 0 test mirrors this.
    if (icon_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(icon_url());
    }
    if (screen_orientation() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(screen_orientation());
    }
    if (double_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(double_url());
    }
    if (single_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(single_url());
    }
    if (play_type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(play_type());
    }
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type());
    }
    if (double_zip_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(double_zip_url());
    }
    if (single_zip_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(single_zip_url());
    }
    if (multi_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(multi_url());
    }
    if (multi_zip_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(multi_zip_url());
    }
    if (update_timestamp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // update_timestamp is unboxed to a long only after the null check, so a null never reaches
      // writeLong.
      dest.writeLong(update_timestamp());
    }
    if (tutorial_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(tutorial_url());
    }
    if (is_new() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // A Boolean is stored as an int, 1 for true and 0 for false, and the reader turns it back
      // with == 1.
      dest.writeInt(is_new() ? 1 : 0);
    }
    // playing_count and play_times are primitive ints, so they are written bare, matching the two
    // plain readInt calls in the reader.
    dest.writeInt(playing_count());
    dest.writeInt(play_times());
    if (rank() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(rank());
    }
    if (frequently() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(frequently() ? 1 : 0);
    }
    if (send_params() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(send_params() ? 1 : 0);
    }
    if (exp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(exp());
    }
    if (clc() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(clc());
    }
  }

  /**
   * Returns 0 because only strings, ints and longs are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
