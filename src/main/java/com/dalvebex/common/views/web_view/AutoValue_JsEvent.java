/*
 * Immutable key/value pair implementing JsEvent. The constructor is private, so instances come
 * only from the nested Builder. The Builder starts empty or copies an existing event, and accepts
 * setKey and setValue in any order. build() checks that a key was set before it creates the
 * instance. equals, hashCode and toString all treat a null value as a legal state.
 */
package com.dalvebex.common.views.web_view;

import androidx.annotation.Nullable;

final class AutoValue_JsEvent extends JsEvent {

  private final String key;
  private final String value;

  @Override
  public String key() {
    return key;
  }

  @Nullable
  @Override
  public String value() {
    return value;
  }

  @Override
  public boolean equals(Object o) {

    if (o == this) {
      return true;
    }
    if (o instanceof JsEvent) {
      JsEvent that = (JsEvent) o;
      // key is never null here because build() refuses a missing key, so only value needs the
      // null-aware comparison. Reading the other side through its accessors lets any JsEvent
      // subclass compare equal.
      return this.key.equals(that.key())
           && (this.value == null ? that.value() == null : this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.key.hashCode();
    h *= 1000003;
    h ^= (this.value == null) ? 0 : this.value.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "JsEvent{"
         + "key=" + key + ", "
         + "value=" + value
        + "}";
  }

  private AutoValue_JsEvent(
      String key,
      @Nullable String value) {
    this.key = key;
    this.value = value;
  }


  static final class Builder extends JsEvent.Builder {
    private String key;
    private String value;
    Builder() {
    }
    Builder(JsEvent source) {
      this.key = source.key();
      this.value = source.value();
    }
    @Override
    public JsEvent.Builder setKey(String key) {
      this.key = key;
      return this;
    }
    @Override
    public JsEvent.Builder setValue(@Nullable String value) {
      this.value = value;
      return this;
    }
    @Override
    public JsEvent build() {
      // Names of unset required properties are collected here; with no key set the exception
      // message reads "Missing required properties: key".
      String missing = "";
      if (this.key == null) {
        missing += " key";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_JsEvent(
          this.key,
          this.value);
    }
  }

}
