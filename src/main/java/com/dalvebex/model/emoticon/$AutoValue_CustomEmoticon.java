/*
 * Holds a required URL and file path, rejecting null for either in the constructor, and defines
 * equality, hashing and text form over both.
 */
package com.dalvebex.model.emoticon;

abstract class $AutoValue_CustomEmoticon extends CustomEmoticon {

  private final String url;

  private final String file_path;

  $AutoValue_CustomEmoticon(
      String url,
      String file_path) {
    // Checked in field order, so when both are null the message names url.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (file_path == null) {
      throw new NullPointerException("Null file_path");
    }
    this.file_path = file_path;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String file_path() {
    return file_path;
  }

  @Override
  public String toString() {
    return "CustomEmoticon{"
        + "url=" + url + ", "
        + "file_path=" + file_path
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomEmoticon) {
      CustomEmoticon that = (CustomEmoticon) o;
      // No null checks are needed here because the constructor guarantees both fields are set.
      return (this.url.equals(that.url()))
           && (this.file_path.equals(that.file_path()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= file_path.hashCode();
    return h;
  }

}
