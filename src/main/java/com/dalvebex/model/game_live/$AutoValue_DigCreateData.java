/*
 * Holds a single non-null string, game_dig_coins_url, and gives equality and hashing by that
 * string's content.
 */
package com.dalvebex.model.game_live;

abstract class $AutoValue_DigCreateData extends DigCreateData {

  private final String game_dig_coins_url;

  /**
   * A null argument throws NullPointerException with "Null game_dig_coins_url", which lets equals
   * and hashCode dereference the field without a guard.
   */
  $AutoValue_DigCreateData(
      String game_dig_coins_url) {
    if (game_dig_coins_url == null) {
      throw new NullPointerException("Null game_dig_coins_url");
    }
    this.game_dig_coins_url = game_dig_coins_url;
  }

  @Override
  public String game_dig_coins_url() {
    return game_dig_coins_url;
  }

  @Override
  public String toString() {
    return "DigCreateData{"
        + "game_dig_coins_url=" + game_dig_coins_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DigCreateData) {
      DigCreateData that = (DigCreateData) o;
      return (this.game_dig_coins_url.equals(that.game_dig_coins_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is (1 × 1000003) XOR the string's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= game_dig_coins_url.hashCode();
    return h$;
  }

}
