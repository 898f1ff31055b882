/*
 * Immutable wrapper for a single hash string. Null is refused at construction, and equality,
 * hashing and the text form depend on that string alone.
 */
package com.dalvebex.model;

abstract class $AutoValue_HashResult extends HashResult {

  private final String hash;

  $AutoValue_HashResult(
      String hash) {
    if (hash == null) {
      throw new NullPointerException("Null hash");
    }
    this.hash = hash;
  }

  @Override
  public String hash() {
    return hash;
  }

  @Override
  public String toString() {
    return "HashResult{"
        + "hash=" + hash
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HashResult) {
      HashResult that = (HashResult) o;
      return (this.hash.equals(that.hash()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For hash "b" (hashCode 98): 1 * 1000003 = 1000003, then 1000003 ^ 98 = 999969.
    h ^= hash.hashCode();
    return h;
  }

}
