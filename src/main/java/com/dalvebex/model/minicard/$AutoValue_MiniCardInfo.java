/*
 * Stores a mini profile card: name, avatar link, age, gender, country, province, city and a list
 * of MiniCardGameInfo. Every reference field must be non-null, which both the constructor and the
 * builder's setters enforce, so equals and hashCode can call methods on the fields directly. The
 * nested Builder collects values one setter at a time, and build checks that all eight were set
 * before creating the card, reporting every missing name in one message.
 */
package com.dalvebex.model.minicard;

import com.dalvebex.model.game.MiniCardGameInfo;
import java.util.List;

abstract class $AutoValue_MiniCardInfo extends MiniCardInfo {

  private final String minicard_username;
  private final String minicard_avatar_url;
  private final int minicard_age;
  private final int minicard_gender;
  private final String minicard_country;
  private final String minicard_province;
  private final String minicard_city;
  private final List<MiniCardGameInfo> minicard_games;

  /**
   * Rejects a null for any of the six reference fields with a NullPointerException that names the
   * field; age and gender are primitives and take any int, 0 included. The checks run in parameter
   * order, so when several are null only the first is reported.
   */
  $AutoValue_MiniCardInfo(
      String minicard_username,
      String minicard_avatar_url,
      int minicard_age,
      int minicard_gender,
      String minicard_country,
      String minicard_province,
      String minicard_city,
      List<MiniCardGameInfo> minicard_games) {
    if (minicard_username == null) {
      throw new NullPointerException("Null minicard_username");
    }
    this.minicard_username = minicard_username;
    if (minicard_avatar_url == null) {
      throw new NullPointerException("Null minicard_avatar_url");
    }
    this.minicard_avatar_url = minicard_avatar_url;
    this.minicard_age = minicard_age;
    this.minicard_gender = minicard_gender;
    if (minicard_country == null) {
      throw new NullPointerException("Null minicard_country");
    }
    this.minicard_country = minicard_country;
    if (minicard_province == null) {
      throw new NullPointerException("Null minicard_province");
    }
    this.minicard_province = minicard_province;
    if (minicard_city == null) {
      throw new NullPointerException("Null minicard_city");
    }
    this.minicard_city = minicard_city;
    if (minicard_games == null) {
      throw new NullPointerException("Null minicard_games");
    }
    this.minicard_games = minicard_games;
  }

  @Override
  public String minicard_username() {
    return minicard_username;
  }

  @Override
  public String minicard_avatar_url() {
    return minicard_avatar_url;
  }

  @Override
  public int minicard_age() {
    return minicard_age;
  }

  @Override
  public int minicard_gender() {
    return minicard_gender;
  }

  @Override
  public String minicard_country() {
    return minicard_country;
  }

  @Override
  public String minicard_province() {
    return minicard_province;
  }

  @Override
  public String minicard_city() {
    return minicard_city;
  }

  @Override
  public List<MiniCardGameInfo> minicard_games() {
    return minicard_games;
  }

  @Override
  public String toString() {
    return "MiniCardInfo{"
        + "minicard_username=" + minicard_username + ", "
        + "minicard_avatar_url=" + minicard_avatar_url + ", "
        + "minicard_age=" + minicard_age + ", "
        + "minicard_gender=" + minicard_gender + ", "
        + "minicard_country=" + minicard_country + ", "
        + "minicard_province=" + minicard_province + ", "
        + "minicard_city=" + minicard_city + ", "
        + "minicard_games=" + minicard_games
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MiniCardInfo) {
      MiniCardInfo that = (MiniCardInfo) o;
      // Compares every field through the other card's accessors, so any MiniCardInfo with equal
      // values matches; the game lists use List equality, so the same games in a different order
      // do not match.
      return (this.minicard_username.equals(that.minicard_username()))
           && (this.minicard_avatar_url.equals(that.minicard_avatar_url()))
           && (this.minicard_age == that.minicard_age())
           && (this.minicard_gender == that.minicard_gender())
           && (this.minicard_country.equals(that.minicard_country()))
           && (this.minicard_province.equals(that.minicard_province()))
           && (this.minicard_city.equals(that.minicard_city()))
           && (this.minicard_games.equals(that.minicard_games()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the eight fields in declaration order, multiplying by 1000003 before each XOR, so
    // the position of a value affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= minicard_username.hashCode();
    h$ *= 1000003;
    h$ ^= minicard_avatar_url.hashCode();
    h$ *= 1000003;
    h$ ^= minicard_age;
    h$ *= 1000003;
    h$ ^= minicard_gender;
    h$ *= 1000003;
    h$ ^= minicard_country.hashCode();
    h$ *= 1000003;
    h$ ^= minicard_province.hashCode();
    h$ *= 1000003;
    h$ ^= minicard_city.hashCode();
    h$ *= 1000003;
    h$ ^= minicard_games.hashCode();
    return h$;
  }

  /**
   * Mutable builder whose fields stay null until set, which is how build tells unset properties
   * from set ones.
   */
  static final class Builder extends MiniCardInfo.Builder {
    private String minicard_username;
    private String minicard_avatar_url;
    /**
     * Age and gender are boxed so that an unset value, which is null, can be told apart from a
     * deliberate 0.
     */
    private Integer minicard_age;
    private Integer minicard_gender;
    private String minicard_country;
    private String minicard_province;
    private String minicard_city;
    private List<MiniCardGameInfo> minicard_games;
    Builder() {
    }
    @Override
    public MiniCardInfo.Builder minicard_username(String minicard_username) {
      // Setters fail at once on null instead of waiting for build, so the exception comes from the
      // call that passed the null.
      if (minicard_username == null) {
        throw new NullPointerException("Null minicard_username");
      }
      this.minicard_username = minicard_username;
      return this;
    }
    @Override
    public MiniCardInfo.Builder minicard_avatar_url(String minicard_avatar_url) {
      if (minicard_avatar_url == null) {
        throw new NullPointerException("Null minicard_avatar_url");
      }
      this.minicard_avatar_url = minicard_avatar_url;
      return this;
    }
    @Override
    public MiniCardInfo.Builder minicard_age(int minicard_age) {
      this.minicard_age = minicard_age;
      return this;
    }
    @Override
    public MiniCardInfo.Builder minicard_gender(int minicard_gender) {
      this.minicard_gender = minicard_gender;
      return this;
    }
    @Override
    public MiniCardInfo.Builder minicard_country(String minicard_country) {
      if (minicard_country == null) {
        throw new NullPointerException("Null minicard_country");
      }
      this.minicard_country = minicard_country;
      return this;
    }
    @Override
    public MiniCardInfo.Builder minicard_province(String minicard_province) {
      if (minicard_province == null) {
        throw new NullPointerException("Null minicard_province");
      }
      this.minicard_province = minicard_province;
      return this;
    }
    @Override
    public MiniCardInfo.Builder minicard_city(String minicard_city) {
      if (minicard_city == null) {
        throw new NullPointerException("Null minicard_city");
      }
      this.minicard_city = minicard_city;
      return this;
    }
    @Override
    public MiniCardInfo.Builder minicard_games(List<MiniCardGameInfo> minicard_games) {
      if (minicard_games == null) {
        throw new NullPointerException("Null minicard_games");
      }
      this.minicard_games = minicard_games;
      return this;
    }
    @Override
    public MiniCardInfo build() {
      // Collects the names of all unset properties, each prefixed by a space; e.g. with only
      // username and avatar set the message becomes "Missing required properties: minicard_age
      // minicard_gender minicard_country minicard_province minicard_city minicard_games".
      String missing = "";
      if (this.minicard_username == null) {
        missing += " minicard_username";
      }
      if (this.minicard_avatar_url == null) {
        missing += " minicard_avatar_url";
      }
      if (this.minicard_age == null) {
        missing += " minicard_age";
      }
      if (this.minicard_gender == null) {
        missing += " minicard_gender";
      }
      if (this.minicard_country == null) {
        missing += " minicard_country";
      }
      if (this.minicard_province == null) {
        missing += " minicard_province";
      }
      if (this.minicard_city == null) {
        missing += " minicard_city";
      }
      if (this.minicard_games == null) {
        missing += " minicard_games";
      }
      // Throws only when at least one property is missing; the builder keeps its values, so the
      // caller can set the rest and call build again.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed age and gender are unboxed here, and neither can be null because the check above
      // has passed.
      return new AutoValue_MiniCardInfo(
          this.minicard_username,
          this.minicard_avatar_url,
          this.minicard_age,
          this.minicard_gender,
          this.minicard_country,
          this.minicard_province,
          this.minicard_city,
          this.minicard_games);
    }
  }

}
