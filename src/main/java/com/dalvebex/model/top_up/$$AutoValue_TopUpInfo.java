/*
 * Value base for TopUpInfo that stores id, product_id and token and supplies equality, hashing and
 * a readable string from them. id is mandatory, while product_id and token may be null, which
 * equals and hashCode handle explicitly.
 */
package com.dalvebex.model.top_up;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("all")
abstract class $$AutoValue_TopUpInfo extends TopUpInfo {

  private final String id;

  private final String product_id;

  private final String token;

  $$AutoValue_TopUpInfo(
      @NonNull String id,
      @Nullable String product_id,
      @Nullable String token) {
    // Rejecting null here is what lets equals and hashCode call id methods without a null check.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.product_id = product_id;
    this.token = token;
  }

  @SuppressWarnings("ArrayToString")
  @Override public String toString() {
    return "TopUpInfo{"
        + "id=" + id + ", "
        + "product_id=" + product_id + ", "
        + "token=" + token
        + "}";
  }

  /**
   * Accepts any TopUpInfo, not only this class, comparing through its accessors; a null field
   * matches only a null field.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopUpInfo) {
      TopUpInfo that = (TopUpInfo) o;
      return (this.id.equals(that.id()))
           && ((this.product_id == null) ? (that.product_id() == null) : this.product_id.equals(that.product_id()))
           && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()));
    }
    return false;
  }

  /**
   * Multiplies by 1000003 between fields and XORs each hash in, with a null field contributing 0,
   * so equal values always hash the same.
   */
  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (product_id == null) ? 0 : this.product_id.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    return h;
  }

  @NonNull
  @Override public String id() {
    return id;
  }

  @Nullable
  @Override public String product_id() {
    return product_id;
  }

  @Nullable
  @Override public String token() {
    return token;
  }

}
