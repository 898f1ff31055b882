/*
 * Immutable value with a long id, two int codes, a required content string and five optional
 * strings. Only content is checked for null; the others are stored as given and their accessors
 * may return null. equals, hashCode and toString cover all nine fields in declaration order,
 * treating two nulls as equal and a null as hashing to 0.
 */
package com.dalvebex.model.feed;

import androidx.annotation.Nullable;

abstract class $$AutoValue_VoiceCardInfo extends VoiceCardInfo {

  private final long id;

  private final String tag;

  private final int content_type;

  private final String content;

  private final String name;

  private final String singer;

  private final int status;

  private final String content_type_text;

  private final String song_card_voice_text;

  $$AutoValue_VoiceCardInfo(
      long id,
      @Nullable String tag,
      int content_type,
      String content,
      @Nullable String name,
      @Nullable String singer,
      int status,
      @Nullable String content_type_text,
      @Nullable String song_card_voice_text) {
    this.id = id;
    this.tag = tag;
    this.content_type = content_type;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    this.name = name;
    this.singer = singer;
    this.status = status;
    this.content_type_text = content_type_text;
    this.song_card_voice_text = song_card_voice_text;
  }

  @Override
  public long id() {
    return id;
  }

  @Nullable
  @Override
  public String tag() {
    return tag;
  }

  @Override
  public int content_type() {
    return content_type;
  }

  @Override
  public String content() {
    return content;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String singer() {
    return singer;
  }

  @Override
  public int status() {
    return status;
  }

  @Nullable
  @Override
  public String content_type_text() {
    return content_type_text;
  }

  @Nullable
  @Override
  public String song_card_voice_text() {
    return song_card_voice_text;
  }

  @Override
  public String toString() {
    // Null strings print as "null", so this text cannot tell a null tag or name from the literal
    // string "null".
    return "VoiceCardInfo{"
        + "id=" + id + ", "
        + "tag=" + tag + ", "
        + "content_type=" + content_type + ", "
        + "content=" + content + ", "
        + "name=" + name + ", "
        + "singer=" + singer + ", "
        + "status=" + status + ", "
        + "content_type_text=" + content_type_text + ", "
        + "song_card_voice_text=" + song_card_voice_text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VoiceCardInfo) {
      VoiceCardInfo that = (VoiceCardInfo) o;
      // The other object is read through its accessors, so any VoiceCardInfo with the same values
      // is equal; null-aware checks guard the five optional strings.
      return (this.id == that.id())
           && (this.tag == null ? that.tag() == null : this.tag.equals(that.tag()))
           && (this.content_type == that.content_type())
           && (this.content.equals(that.content()))
           && (this.name == null ? that.name() == null : this.name.equals(that.name()))
           && (this.singer == null ? that.singer() == null : this.singer.equals(that.singer()))
           && (this.status == that.status())
           && (this.content_type_text == null ? that.content_type_text() == null : this.content_type_text.equals(that.content_type_text()))
           && (this.song_card_voice_text == null ? that.song_card_voice_text() == null : this.song_card_voice_text.equals(that.song_card_voice_text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The id's high and low 32 bits are XOR-ed before the cast; id = 7 contributes 7, and id = -1
    // contributes 0 because both halves are all ones.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (tag == null) ? 0 : tag.hashCode();
    h *= 1000003;
    // Int codes are XOR-ed in directly, so content_type 0 changes nothing beyond the
    // multiplication before it.
    h ^= content_type;
    h *= 1000003;
    h ^= content.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (singer == null) ? 0 : singer.hashCode();
    h *= 1000003;
    h ^= status;
    h *= 1000003;
    h ^= (content_type_text == null) ? 0 : content_type_text.hashCode();
    h *= 1000003;
    h ^= (song_card_voice_text == null) ? 0 : song_card_voice_text.hashCode();
    return h;
  }

}
