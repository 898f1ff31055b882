/*
 * Stores the four optional quote strings in final fields and gives Quote value semantics. Equality
 * and hashing cover all four fields and treat two nulls as equal, and toString prints them under
 * an IMQuote label.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import androidx.annotation.Nullable;

abstract class QuoteImpl extends Quote {

  private final String nickName;
  private final String text;
  private final String pictureUrl;
  private final String videoUrl;

  QuoteImpl(
      @Nullable String nickName,
      @Nullable String text,
      @Nullable String pictureUrl,
      @Nullable String videoUrl) {
    this.nickName = nickName;
    this.text = text;
    this.pictureUrl = pictureUrl;
    this.videoUrl = videoUrl;
  }

  @Nullable
  @Override
  public String getNickName() {
    return nickName;
  }

  @Nullable
  @Override
  public String getPictureUrl() {
    return pictureUrl;
  }

  @Nullable
  @Override
  public String getText() {
    return text;
  }

  @Nullable
  @Override
  public String getVideoUrl() {
    return videoUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Quote, not only QuoteImpl, by reading the other side through its getters. Each
    // field is compared null-safely, so a null here equals only a null there.
    if (o instanceof Quote) {
      Quote that = (Quote) o;
      return (this.nickName == null ? that.getNickName() == null : this.nickName.equals(that.getNickName()))
          && (this.text == null ? that.getText() == null : this.text.equals(that.getText()))
          && (this.pictureUrl == null ? that.getPictureUrl() == null : this.pictureUrl.equals(that.getPictureUrl()))
          && (this.videoUrl == null ? that.getVideoUrl() == null : this.videoUrl.equals(that.getVideoUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field hash, in declaration order, with a null
    // field adding 0. With every field null the result is 1000003 to the fourth power wrapped to
    // int. This keeps equal quotes on equal hashes, as equals requires.
    int h = 1;
    h *= 1000003;
    h ^= (nickName == null) ? 0 : this.nickName.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= (pictureUrl == null) ? 0 : this.pictureUrl.hashCode();
    h *= 1000003;
    h ^= (videoUrl == null) ? 0 : this.videoUrl.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The labels pictureURL and videoURL differ in case from the field names, so search output for
    // those spellings.
    return "IMQuote{"
        + "nickName=" + nickName + ", "
        + "text=" + text + ", "
        + "pictureURL=" + pictureUrl + ", "
        + "videoURL=" + videoUrl
        + "}";
  }
}
