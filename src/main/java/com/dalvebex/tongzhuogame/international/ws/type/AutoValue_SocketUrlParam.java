/*
 * Parcel form of the socket URL parameters. CREATOR rebuilds an instance and writeToParcel fills a
 * Parcel, both passing twenty-one fields to the superclass constructor in one fixed order.
 * Nullable Long and String fields carry an int marker before the value, primitives are written
 * bare, and the boolean isPublisher travels as an int.
 */
package com.dalvebex.tongzhuogame.international.ws.type;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SocketUrlParam extends $AutoValue_SocketUrlParam {
  public static final Parcelable.Creator<AutoValue_SocketUrlParam> CREATOR = new Parcelable.Creator<AutoValue_SocketUrlParam>() {
    @Override
    public AutoValue_SocketUrlParam createFromParcel(Parcel in) {
      // Reads in writeToParcel's order. A marker of 0 means a value follows; any other marker
      // means null, and nothing more is read for that field. token has no marker and relies on
      // readString returning null. isPublisher is true only for 1.
      return new AutoValue_SocketUrlParam(
          in.readInt(),
          in.readLong(),
          in.readString(),
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readLong(),
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_SocketUrlParam[] newArray(int size) {
      return new AutoValue_SocketUrlParam[size];
    }
  };

  AutoValue_SocketUrlParam(int socketType, long uid, String token, Long gender, Long lat, Long lon, String gameId, Long withUid, String withAiUsername, String withAiAvatarUrl, int voiceChat, int targetGender, int targetAgeMin, int targetAgeMax, int targetSign, String domain, String competitionId, int score, long roomId, boolean isPublisher, String whichDoor) {
    super(socketType, uid, token, gender, lat, lon, gameId, withUid, withAiUsername, withAiAvatarUrl, voiceChat, targetGender, targetAgeMin, targetAgeMax, targetSign, domain, competitionId, score, roomId, isPublisher, whichDoor);
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must stay in step with createFromParcel: adding, removing or moving a field in only one of
    // the two shifts every later read.
    dest.writeInt(getSocketType());
    dest.writeLong(getUid());
    dest.writeString(getToken());
    // Example: a null gender writes just 1, while gender 2 writes 0 and then 2L, the pair that
    // createFromParcel's ternary reads back.
    if (getGender() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(getGender());
    }
    if (getLat() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(getLat());
    }
    if (getLon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(getLon());
    }
    if (getGameId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getGameId());
    }
    if (getWithUid() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(getWithUid());
    }
    if (getWithAiUsername() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getWithAiUsername());
    }
    if (getWithAiAvatarUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getWithAiAvatarUrl());
    }
    dest.writeInt(getVoiceChat());
    dest.writeInt(getTargetGender());
    dest.writeInt(getTargetAgeMin());
    dest.writeInt(getTargetAgeMax());
    dest.writeInt(getTargetSign());
    if (getDomain() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDomain());
    }
    if (getCompetitionId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCompetitionId());
    }
    dest.writeInt(getScore());
    dest.writeLong(getRoomId());
    // Written as 1 or 0 because the reader treats only 1 as true.
    dest.writeInt(isPublisher() ? 1 : 0);
    if (getWhichDoor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getWhichDoor());
    }
  }

  /**
   * No file descriptors are written, so the flag is 0.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
