/*
 * Immutable emoticon display entry with required URL and type, a duration, an optional result URL
 * and a played flag; the constructor rejects a null URL or type, and equality, hashing and text
 * form cover all five values.
 */
package com.dalvebex.model.emoticon;

import android.text.TextUtils;
import androidx.annotation.Nullable;
import java.util.List;
import java.util.Random;

abstract class $AutoValue_EmoticonInfo extends EmoticonInfo {

  private final String url;

  private final String type;

  private final long duration;

  private final String result_url;

  /**
   * Part of equality, so the same emoticon before and after playback compares unequal.
   */
  private final boolean hasPlayed;

  $AutoValue_EmoticonInfo(
      String url,
      String type,
      long duration,
      @Nullable String result_url,
      boolean hasPlayed) {
    // url is checked first, so if both are null the message names url.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.duration = duration;
    this.result_url = result_url;
    this.hasPlayed = hasPlayed;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public long duration() {
    return duration;
  }

  @Nullable
  @Override
  public String result_url() {
    return result_url;
  }

  @Override
  public boolean hasPlayed() {
    return hasPlayed;
  }

  @Override
  public String toString() {
    return "EmoticonInfo{"
        + "url=" + url + ", "
        + "type=" + type + ", "
        + "duration=" + duration + ", "
        + "result_url=" + result_url + ", "
        + "hasPlayed=" + hasPlayed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmoticonInfo) {
      EmoticonInfo that = (EmoticonInfo) o;
      return (this.url.equals(that.url()))
           && (this.type.equals(that.type()))
           && (this.duration == that.duration())
           && (this.result_url == null ? that.result_url() == null : this.result_url.equals(that.result_url()))
           && (this.hasPlayed == that.hasPlayed());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    // Folds the long duration into an int the way Long.hashCode does: for duration 3000 the high
    // half is 0, so the value mixed in is 3000.
    h ^= (int) ((duration >>> 32) ^ duration);
    h *= 1000003;
    h ^= (result_url == null) ? 0 : result_url.hashCode();
    h *= 1000003;
    // Uses 1231 for true and 1237 for false, the values Boolean.hashCode returns.
    h ^= hasPlayed ? 1231 : 1237;
    return h;
  }

}
