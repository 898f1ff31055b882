/*
 * Holds a required zip URL and an optional audio URL as an immutable FestivalData value, with
 * equals, hashCode and toString over both. A null zip_url throws NullPointerException at
 * construction. A null audio_url is kept and is equal only to another null.
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;

abstract class $AutoValue_FestivalData extends FestivalData {

  private final String zip_url;
  private final String audio_url;

  $AutoValue_FestivalData(
      String zip_url,
      @Nullable String audio_url) {
    if (zip_url == null) {
      throw new NullPointerException("Null zip_url");
    }
    this.zip_url = zip_url;
    this.audio_url = audio_url;
  }

  @Override
  public String zip_url() {
    return zip_url;
  }

  @Nullable
  @Override
  public String audio_url() {
    return audio_url;
  }

  @Override
  public String toString() {
    return "FestivalData{"
        + "zip_url=" + zip_url + ", "
        + "audio_url=" + audio_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FestivalData) {
      FestivalData that = (FestivalData) o;
      return (this.zip_url.equals(that.zip_url()))
           && ((this.audio_url == null) ? (that.audio_url() == null) : this.audio_url.equals(that.audio_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is (1000003 ^ zip hash) * 1000003 ^ audio hash, with the audio URL contributing 0
    // when it is null.
    int h = 1;
    h *= 1000003;
    h ^= zip_url.hashCode();
    h *= 1000003;
    h ^= (audio_url == null) ? 0 : audio_url.hashCode();
    return h;
  }

}
