/*
 * Immutable fields for an emoticon: a numeric id, required type and URL, and optional owner,
 * package, GIF, result and file-path data. The constructor enforces the two required fields, and
 * equality, hashing and toString cover all nine values, so two emoticons differing only in
 * file_path are unequal. result_urls is stored as passed, with no copy.
 */
package com.dalvebex.model.emoticon;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class $AutoValue_Emoticon extends Emoticon {

  private final long _id;

  private final Long uid;

  private final String package_name;

  private final String type;

  private final String url;

  private final String gif_url;

  private final Long gif_duration;

  /**
   * List equality is ordered, so the same URLs in a different order make two emoticons unequal.
   */
  private final List<String> result_urls;

  private final String file_path;

  $AutoValue_Emoticon(
      long _id,
      @Nullable Long uid,
      @Nullable String package_name,
      String type,
      String url,
      @Nullable String gif_url,
      @Nullable Long gif_duration,
      @Nullable List<String> result_urls,
      @Nullable String file_path) {
    this._id = _id;
    this.uid = uid;
    this.package_name = package_name;
    // type is checked before url, so if both are null the exception names type.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.gif_url = gif_url;
    this.gif_duration = gif_duration;
    this.result_urls = result_urls;
    this.file_path = file_path;
  }

  @Override
  public long _id() {
    return _id;
  }

  @Nullable
  @Override
  public Long uid() {
    return uid;
  }

  @Nullable
  @Override
  public String package_name() {
    return package_name;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String url() {
    return url;
  }

  @Nullable
  @Override
  public String gif_url() {
    return gif_url;
  }

  @Nullable
  @Override
  public Long gif_duration() {
    return gif_duration;
  }

  @Nullable
  @Override
  public List<String> result_urls() {
    return result_urls;
  }

  @Nullable
  @Override
  public String file_path() {
    return file_path;
  }

  @Override
  public String toString() {
    return "Emoticon{"
        + "_id=" + _id + ", "
        + "uid=" + uid + ", "
        + "package_name=" + package_name + ", "
        + "type=" + type + ", "
        + "url=" + url + ", "
        + "gif_url=" + gif_url + ", "
        + "gif_duration=" + gif_duration + ", "
        + "result_urls=" + result_urls + ", "
        + "file_path=" + file_path
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Emoticon) {
      Emoticon that = (Emoticon) o;
      // Nullable fields compare null-safely, so two nulls match; type and url use equals directly
      // because the constructor forbids null for them.
      return (this._id == that._id())
           && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
           && (this.package_name == null ? that.package_name() == null : this.package_name.equals(that.package_name()))
           && (this.type.equals(that.type()))
           && (this.url.equals(that.url()))
           && (this.gif_url == null ? that.gif_url() == null : this.gif_url.equals(that.gif_url()))
           && (this.gif_duration == null ? that.gif_duration() == null : this.gif_duration.equals(that.gif_duration()))
           && (this.result_urls == null ? that.result_urls() == null : this.result_urls.equals(that.result_urls()))
           && (this.file_path == null ? that.file_path() == null : this.file_path.equals(that.file_path()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XOR of its high and low halves, as Long.hashCode does;
    // an _id of 4294967296 (2^32) gives 1, the same as _id 1.
    h ^= (int) ((_id >>> 32) ^ _id);
    h *= 1000003;
    // Each null optional contributes 0 to the XOR step, so a null uid and a uid of 0L hash alike.
    h ^= (uid == null) ? 0 : uid.hashCode();
    h *= 1000003;
    h ^= (package_name == null) ? 0 : package_name.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= (gif_url == null) ? 0 : gif_url.hashCode();
    h *= 1000003;
    h ^= (gif_duration == null) ? 0 : gif_duration.hashCode();
    h *= 1000003;
    h ^= (result_urls == null) ? 0 : result_urls.hashCode();
    h *= 1000003;
    h ^= (file_path == null) ? 0 : file_path.hashCode();
    return h;
  }

}
