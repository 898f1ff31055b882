/*
 * Holds a push URL, a pull URL and an optional audio pull URL as an immutable Stream value, with
 * equality, hashing and text built from those three fields. push_url and pull_url are required,
 * and the constructor throws NullPointerException naming the first one that is null.
 * audio_pull_new_url may be null.
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Stream extends Stream {

  private final String push_url;
  private final String pull_url;
  private final String audio_pull_new_url;

  $$AutoValue_Stream(
      String push_url,
      String pull_url,
      @Nullable String audio_pull_new_url) {
    if (push_url == null) {
      throw new NullPointerException("Null push_url");
    }
    this.push_url = push_url;
    if (pull_url == null) {
      throw new NullPointerException("Null pull_url");
    }
    this.pull_url = pull_url;
    this.audio_pull_new_url = audio_pull_new_url;
  }

  @Override
  public String push_url() {
    return push_url;
  }

  @Override
  public String pull_url() {
    return pull_url;
  }

  @Nullable
  @Override
  public String audio_pull_new_url() {
    return audio_pull_new_url;
  }

  @Override
  public String toString() {
    return "Stream{"
        + "push_url=" + push_url + ", "
        + "pull_url=" + pull_url + ", "
        + "audio_pull_new_url=" + audio_pull_new_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Stream) {
      Stream that = (Stream) o;
      // The required URLs are compared directly because they cannot be null. The optional one
      // matches when both sides are null or both are equal.
      return (this.push_url.equals(that.push_url()))
           && (this.pull_url.equals(that.pull_url()))
           && ((this.audio_pull_new_url == null) ? (that.audio_pull_new_url() == null) : this.audio_pull_new_url.equals(that.audio_pull_new_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Yields ((1000003 ^ push hash) * 1000003 ^ pull hash) * 1000003 ^ audio hash. A null audio
    // URL contributes 0, and int overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= push_url.hashCode();
    h *= 1000003;
    h ^= pull_url.hashCode();
    h *= 1000003;
    h ^= (audio_pull_new_url == null) ? 0 : audio_pull_new_url.hashCode();
    return h;
  }

}
