/*
 * An immutable PayDanmuParam value with text and style_id required and img_url and voice_url
 * optional. Instances come from the nested Builder. The Builder collects values through chained
 * setters, checks the two required ones in build and then constructs the object. The constructor
 * also rejects a null text or style_id. Because of that, equals and hashCode can call methods on
 * those two fields without null checks.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;

abstract class $AutoValue_PayDanmuParam extends PayDanmuParam {

  private final String text;
  private final String style_id;
  private final String img_url;
  private final String voice_url;

  $AutoValue_PayDanmuParam(
      String text,
      String style_id,
      @Nullable String img_url,
      @Nullable String voice_url) {
    // The null checks come before the assignments, so a null text throws NullPointerException with
    // the message Null text before style_id is examined.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (style_id == null) {
      throw new NullPointerException("Null style_id");
    }
    this.style_id = style_id;
    this.img_url = img_url;
    this.voice_url = voice_url;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String style_id() {
    return style_id;
  }

  @Nullable
  @Override
  public String img_url() {
    return img_url;
  }

  @Nullable
  @Override
  public String voice_url() {
    return voice_url;
  }

  @Override
  public String toString() {
    return "PayDanmuParam{"
        + "text=" + text + ", "
        + "style_id=" + style_id + ", "
        + "img_url=" + img_url + ", "
        + "voice_url=" + voice_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PayDanmuParam) {
      PayDanmuParam that = (PayDanmuParam) o;
      // text and style_id are compared with a direct equals call because the constructor
      // guarantees they are non-null. The two optional URLs use the null-aware form.
      return (this.text.equals(that.text()))
           && (this.style_id.equals(that.style_id()))
           && ((this.img_url == null) ? (that.img_url() == null) : this.img_url.equals(that.img_url()))
           && ((this.voice_url == null) ? (that.voice_url() == null) : this.voice_url.equals(that.voice_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.text.hashCode();
    h$ *= 1000003;
    h$ ^= this.style_id.hashCode();
    h$ *= 1000003;
    h$ ^= (img_url == null) ? 0 : this.img_url.hashCode();
    h$ *= 1000003;
    h$ ^= (voice_url == null) ? 0 : this.voice_url.hashCode();
    return h$;
  }

  /**
   * A mutable Builder whose fields start as null. Each setter overwrites its field and returns
   * this builder, so calls can be chained and a later call to the same setter wins.
   */
  static final class Builder extends PayDanmuParam.Builder {
    private String text;
    private String style_id;
    private String img_url;
    private String voice_url;
    Builder() {
    }
    /**
     * Copies all four values from an existing PayDanmuParam, so changing one setting and calling
     * build gives a modified copy.
     */
    Builder(PayDanmuParam source) {
      this.text = source.text();
      this.style_id = source.style_id();
      this.img_url = source.img_url();
      this.voice_url = source.voice_url();
    }
    @Override
    public PayDanmuParam.Builder text(String text) {
      this.text = text;
      return this;
    }
    @Override
    public PayDanmuParam.Builder style_id(String style_id) {
      this.style_id = style_id;
      return this;
    }
    @Override
    public PayDanmuParam.Builder img_url(@Nullable String img_url) {
      this.img_url = img_url;
      return this;
    }
    @Override
    public PayDanmuParam.Builder voice_url(@Nullable String voice_url) {
      this.voice_url = voice_url;
      return this;
    }
    @Override
    public PayDanmuParam build() {
      // Names of missing required properties are appended one by one, each with a leading space.
      // If both are unset, the exception message reads Missing required properties: text style_id.
      String missing = "";
      if (this.text == null) {
        missing += " text";
      }
      if (this.style_id == null) {
        missing += " style_id";
      }
      // The check runs before construction. A builder with only the optional URLs set therefore
      // fails here with IllegalStateException rather than with the constructor's
      // NullPointerException.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PayDanmuParam(
          this.text,
          this.style_id,
          this.img_url,
          this.voice_url);
    }
  }

}
