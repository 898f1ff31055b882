/*
 * Immutable set of four int audio settings. Every field takes part in equals, hashCode and
 * toString, so two configs are equal only when all four numbers match.
 */
package com.dalvebex.model.common;

abstract class $AutoValue_AudioConfig extends AudioConfig {

  private final int targetDuration;

  private final int maxDuration;

  private final int audioSampleRate;

  private final int audioEncodeBitRate;

  $AutoValue_AudioConfig(
      int targetDuration,
      int maxDuration,
      int audioSampleRate,
      int audioEncodeBitRate) {
    // No range checks are made, so zero or negative values are stored as given.
    this.targetDuration = targetDuration;
    this.maxDuration = maxDuration;
    this.audioSampleRate = audioSampleRate;
    this.audioEncodeBitRate = audioEncodeBitRate;
  }

  @Override
  public int targetDuration() {
    return targetDuration;
  }

  @Override
  public int maxDuration() {
    return maxDuration;
  }

  @Override
  public int audioSampleRate() {
    return audioSampleRate;
  }

  @Override
  public int audioEncodeBitRate() {
    return audioEncodeBitRate;
  }

  @Override
  public String toString() {
    return "AudioConfig{"
        + "targetDuration=" + targetDuration + ", "
        + "maxDuration=" + maxDuration + ", "
        + "audioSampleRate=" + audioSampleRate + ", "
        + "audioEncodeBitRate=" + audioEncodeBitRate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AudioConfig) {
      AudioConfig that = (AudioConfig) o;
      return (this.targetDuration == that.targetDuration())
           && (this.maxDuration == that.maxDuration())
           && (this.audioSampleRate == that.audioSampleRate())
           && (this.audioEncodeBitRate == that.audioEncodeBitRate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in declaration order by multiplying the running value by 1000003 and
    // XORing in the field. Int multiplication wraps on overflow, which still leaves equal configs
    // with equal hashes. With all four fields 0, the first step gives 1000003.
    int h = 1;
    h *= 1000003;
    h ^= targetDuration;
    h *= 1000003;
    h ^= maxDuration;
    h *= 1000003;
    h ^= audioSampleRate;
    h *= 1000003;
    h ^= audioEncodeBitRate;
    return h;
  }

}
