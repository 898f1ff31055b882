/*
 * Holds the three required string fields of CountryInfo and rejects null at construction, so
 * equals, hashCode and toString can use them without null checks.
 */
package com.dalvebex.model.game_live;

abstract class $$AutoValue_CountryInfo extends CountryInfo {

  private final String country;

  private final String name;

  private final String icon_url;

  $$AutoValue_CountryInfo(
      String country,
      String name,
      String icon_url) {
    // Checks run in the order country, name, icon_url; the first null throws a
    // NullPointerException naming that field, and later ones go unchecked.
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (icon_url == null) {
      throw new NullPointerException("Null icon_url");
    }
    this.icon_url = icon_url;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String icon_url() {
    return icon_url;
  }

  @Override
  public String toString() {
    return "CountryInfo{"
        + "country=" + country
        + ", name=" + name
        + ", icon_url=" + icon_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CountryInfo) {
      CountryInfo that = (CountryInfo) o;
      return (this.country.equals(that.country()))
           && (this.name.equals(that.name()))
           && (this.icon_url.equals(that.icon_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, so swapping
    // country and name usually changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.country.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.icon_url.hashCode();
    return h;
  }

}
