/*
 * Holds the single required string ae_url and gives WeiboUrlShortenResult value semantics.
 * Equality and hashing depend on that string alone, and the constructor rejects null with
 * NullPointerException.
 */
package com.dalvebex.model.url;

abstract class $AutoValue_WeiboUrlShortenResult extends WeiboUrlShortenResult {

  private final String ae_url;

  $AutoValue_WeiboUrlShortenResult(
      String ae_url) {
    if (ae_url == null) {
      throw new NullPointerException("Null ae_url");
    }
    this.ae_url = ae_url;
  }

  @Override
  public String ae_url() {
    return ae_url;
  }

  @Override
  public String toString() {
    return "WeiboUrlShortenResult{"
        + "ae_url=" + ae_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeiboUrlShortenResult) {
      WeiboUrlShortenResult that = (WeiboUrlShortenResult) o;
      // Compares through the accessor, so any WeiboUrlShortenResult with an equal ae_url counts as
      // equal.
      return (this.ae_url.equals(that.ae_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ae_url.hashCode();
    return h;
  }

}
