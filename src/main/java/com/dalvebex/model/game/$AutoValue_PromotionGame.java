/*
 * Holds an immutable record of eight values describing a game entry: an id, a name, an icon URL, a
 * link URL, an int rank, an optional Boolean send_params, and the strings exp and clc. The
 * accessors return the stored values. equals, hashCode and toString walk the same eight fields in
 * declaration order, so they stay consistent with one another.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

abstract class $AutoValue_PromotionGame extends PromotionGame {

  private final String id;
  private final String name;
  private final String icon_url;
  private final String url;
  private final int rank;
  private final Boolean send_params;
  private final String exp;
  private final String clc;

  /**
   * rank is the only primitive and holds whatever the caller passes. The seven references accept
   * null and are stored unchanged.
   */
  $AutoValue_PromotionGame(
      @Nullable String id,
      @Nullable String name,
      @Nullable String icon_url,
      @Nullable String url,
      int rank,
      @Nullable Boolean send_params,
      @Nullable String exp,
      @Nullable String clc) {
    this.id = id;
    this.name = name;
    this.icon_url = icon_url;
    this.url = url;
    this.rank = rank;
    this.send_params = send_params;
    this.exp = exp;
    this.clc = clc;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String icon_url() {
    return icon_url;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Override
  public int rank() {
    return rank;
  }

  @Nullable
  @Override
  public Boolean send_params() {
    return send_params;
  }

  @Nullable
  @Override
  public String exp() {
    return exp;
  }

  @Nullable
  @Override
  public String clc() {
    return clc;
  }

  /**
   * Prints rank as a number and any null reference as the text null.
   */
  @Override
  public String toString() {
    return "PromotionGame{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "icon_url=" + icon_url + ", "
        + "url=" + url + ", "
        + "rank=" + rank + ", "
        + "send_params=" + send_params + ", "
        + "exp=" + exp + ", "
        + "clc=" + clc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromotionGame) {
      PromotionGame that = (PromotionGame) o;
      // rank is compared with ==, and every other field uses a null-safe test where null matches
      // only null.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
           && (this.name == null ? that.name() == null : this.name.equals(that.name()))
           && (this.icon_url == null ? that.icon_url() == null : this.icon_url.equals(that.icon_url()))
           && (this.url == null ? that.url() == null : this.url.equals(that.url()))
           && (this.rank == that.rank())
           && (this.send_params == null ? that.send_params() == null : this.send_params.equals(that.send_params()))
           && (this.exp == null ? that.exp() == null : this.exp.equals(that.exp()))
           && (this.clc == null ? that.clc() == null : this.clc.equals(that.clc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (icon_url == null) ? 0 : icon_url.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    // The int rank is XORed into the hash directly with no folding. For example, rank 5 XORs 5
    // into the running value.
    h$ ^= rank;
    h$ *= 1000003;
    // Boolean.hashCode gives different fixed values for true and false, and null contributes 0, so
    // all three states hash differently.
    h$ ^= (send_params == null) ? 0 : send_params.hashCode();
    h$ *= 1000003;
    h$ ^= (exp == null) ? 0 : exp.hashCode();
    h$ *= 1000003;
    h$ ^= (clc == null) ? 0 : clc.hashCode();
    return h$;
  }

}
