/*
 * An immutable PushConfig value holding seven int settings and one nullable string,
 * pushUrlParamOverride. The constructor stores every argument unchecked, so any int, including
 * zero or a negative value, is kept as given. The accessors return the stored values. toString,
 * equals and hashCode each cover all eight properties in declared order. Only the string needs
 * null handling.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

abstract class $AutoValue_PushConfig extends PushConfig {

  /**
   * Seven int fields, all final. Their valid ranges are not enforced here. Any bounds between the
   * max and min percentages or the rates must be checked by whoever builds or reads the config.
   */
  private final int bitRate;
  private final int bitRateMaxPercent;
  private final int bitRateMinPercent;
  private final int fps;
  private final int fpsMinPercent;
  private final int audioSampleRate;
  private final int audioEncodeBitRate;
  private final String pushUrlParamOverride;

  /**
   * The constructor takes the seven ints before the string, in field order. Swapping two int
   * arguments compiles without error and silently stores the wrong settings.
   */
  $AutoValue_PushConfig(
      int bitRate,
      int bitRateMaxPercent,
      int bitRateMinPercent,
      int fps,
      int fpsMinPercent,
      int audioSampleRate,
      int audioEncodeBitRate,
      @Nullable String pushUrlParamOverride) {
    this.bitRate = bitRate;
    this.bitRateMaxPercent = bitRateMaxPercent;
    this.bitRateMinPercent = bitRateMinPercent;
    this.fps = fps;
    this.fpsMinPercent = fpsMinPercent;
    this.audioSampleRate = audioSampleRate;
    this.audioEncodeBitRate = audioEncodeBitRate;
    this.pushUrlParamOverride = pushUrlParamOverride;
  }

  @Override
  public int bitRate() {
    return bitRate;
  }

  @Override
  public int bitRateMaxPercent() {
    return bitRateMaxPercent;
  }

  @Override
  public int bitRateMinPercent() {
    return bitRateMinPercent;
  }

  @Override
  public int fps() {
    return fps;
  }

  @Override
  public int fpsMinPercent() {
    return fpsMinPercent;
  }

  @Override
  public int audioSampleRate() {
    return audioSampleRate;
  }

  @Override
  public int audioEncodeBitRate() {
    return audioEncodeBitRate;
  }

  @Nullable
  @Override
  public String pushUrlParamOverride() {
    return pushUrlParamOverride;
  }

  @Override
  public String toString() {
    return "PushConfig{"
        + "bitRate=" + bitRate + ", "
        + "bitRateMaxPercent=" + bitRateMaxPercent + ", "
        + "bitRateMinPercent=" + bitRateMinPercent + ", "
        + "fps=" + fps + ", "
        + "fpsMinPercent=" + fpsMinPercent + ", "
        + "audioSampleRate=" + audioSampleRate + ", "
        + "audioEncodeBitRate=" + audioEncodeBitRate + ", "
        + "pushUrlParamOverride=" + pushUrlParamOverride
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PushConfig) {
      PushConfig that = (PushConfig) o;
      // The seven ints compare with ==. pushUrlParamOverride is equal when both are null or when
      // the strings are equal. The chain returns false at the first differing property.
      return (this.bitRate == that.bitRate())
           && (this.bitRateMaxPercent == that.bitRateMaxPercent())
           && (this.bitRateMinPercent == that.bitRateMinPercent())
           && (this.fps == that.fps())
           && (this.fpsMinPercent == that.fpsMinPercent())
           && (this.audioSampleRate == that.audioSampleRate())
           && (this.audioEncodeBitRate == that.audioEncodeBitRate())
           && ((this.pushUrlParamOverride == null) ? (that.pushUrlParamOverride() == null) : this.pushUrlParamOverride.equals(that.pushUrlParamOverride()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each int goes straight into the XOR. With bitRate 3, the first step turns 1000003 into
    // 1000000, which is then multiplied by 1000003 before bitRateMaxPercent is mixed in.
    h$ ^= this.bitRate;
    h$ *= 1000003;
    h$ ^= this.bitRateMaxPercent;
    h$ *= 1000003;
    h$ ^= this.bitRateMinPercent;
    h$ *= 1000003;
    h$ ^= this.fps;
    h$ *= 1000003;
    h$ ^= this.fpsMinPercent;
    h$ *= 1000003;
    h$ ^= this.audioSampleRate;
    h$ *= 1000003;
    h$ ^= this.audioEncodeBitRate;
    h$ *= 1000003;
    // A null override contributes 0, so it hashes the same way as an absent value in every other
    // nullable field of these classes.
    h$ ^= (pushUrlParamOverride == null) ? 0 : this.pushUrlParamOverride.hashCode();
    return h$;
  }

}
