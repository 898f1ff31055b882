/*
 * Immutable LiveConfig value that bundles three ints, a required groupid, an optional
 * audio_groupid, required push, pull and audio sub-configs, and an optional log config. The
 * constructor checks the required references in parameter order, so the first missing one is named
 * in the exception. equals and hashCode then use the required fields directly and guard only
 * audio_groupid and log.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

abstract class $AutoValue_LiveConfig extends LiveConfig {

  private final int ndselect;

  private final String groupid;

  private final String audio_groupid;

  private final int rsport;

  private final int pisport;

  /**
   * push, pull and audio are compared and hashed through their own types' equals and hashCode.
   */
  private final PushConfig push;

  private final PullConfig pull;

  private final AudioConfig audio;

  private final LogConfig log;

  $AutoValue_LiveConfig(
      int ndselect,
      String groupid,
      @Nullable String audio_groupid,
      int rsport,
      int pisport,
      PushConfig push,
      PullConfig pull,
      AudioConfig audio,
      @Nullable LogConfig log) {
    this.ndselect = ndselect;
    // If both groupid and push are null, the message is "Null groupid", because the checks run top
    // to bottom and stop at the first failure.
    if (groupid == null) {
      throw new NullPointerException("Null groupid");
    }
    this.groupid = groupid;
    // audio_groupid is stored without a check, so null is allowed.
    this.audio_groupid = audio_groupid;
    this.rsport = rsport;
    this.pisport = pisport;
    if (push == null) {
      throw new NullPointerException("Null push");
    }
    this.push = push;
    if (pull == null) {
      throw new NullPointerException("Null pull");
    }
    this.pull = pull;
    if (audio == null) {
      throw new NullPointerException("Null audio");
    }
    this.audio = audio;
    this.log = log;
  }

  @Override
  public int ndselect() {
    return ndselect;
  }

  @Override
  public String groupid() {
    return groupid;
  }

  @Nullable
  @Override
  public String audio_groupid() {
    return audio_groupid;
  }

  @Override
  public int rsport() {
    return rsport;
  }

  @Override
  public int pisport() {
    return pisport;
  }

  @Override
  public PushConfig push() {
    return push;
  }

  @Override
  public PullConfig pull() {
    return pull;
  }

  @Override
  public AudioConfig audio() {
    return audio;
  }

  @Nullable
  @Override
  public LogConfig log() {
    return log;
  }

  @Override
  public String toString() {
    return "LiveConfig{"
        + "ndselect=" + ndselect + ", "
        + "groupid=" + groupid + ", "
        + "audio_groupid=" + audio_groupid + ", "
        + "rsport=" + rsport + ", "
        + "pisport=" + pisport + ", "
        + "push=" + push + ", "
        + "pull=" + pull + ", "
        + "audio=" + audio + ", "
        + "log=" + log
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LiveConfig) {
      LiveConfig that = (LiveConfig) o;
      // Ints compare by ==, required references by equals, and nullable ones by a null-aware test
      // in which two nulls match. Any LiveConfig qualifies because the other object is read
      // through accessors.
      return (this.ndselect == that.ndselect())
           && (this.groupid.equals(that.groupid()))
           && (this.audio_groupid == null ? that.audio_groupid() == null : this.audio_groupid.equals(that.audio_groupid()))
           && (this.rsport == that.rsport())
           && (this.pisport == that.pisport())
           && (this.push.equals(that.push()))
           && (this.pull.equals(that.pull()))
           && (this.audio.equals(that.audio()))
           && (this.log == null ? that.log() == null : this.log.equals(that.log()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // An int field is XORed in as it is; for example, starting from h = 1000003, ndselect = 1
    // flips the low bit and gives 1000002.
    h ^= ndselect;
    h *= 1000003;
    h ^= groupid.hashCode();
    h *= 1000003;
    h ^= (audio_groupid == null) ? 0 : this.audio_groupid.hashCode();
    h *= 1000003;
    h ^= rsport;
    h *= 1000003;
    h ^= pisport;
    h *= 1000003;
    h ^= push.hashCode();
    h *= 1000003;
    h ^= pull.hashCode();
    h *= 1000003;
    h ^= audio.hashCode();
    h *= 1000003;
    h ^= (log == null) ? 0 : this.log.hashCode();
    return h;
  }

}
