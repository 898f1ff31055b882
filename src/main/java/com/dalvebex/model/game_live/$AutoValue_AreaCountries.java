/*
 * Pairs a continent name with its list of CountryInfo entries as an immutable AreaCountries value.
 * Both parts are required, and a null for either throws NullPointerException at construction.
 */
package com.dalvebex.model.game_live;

import java.util.List;

abstract class $AutoValue_AreaCountries extends AreaCountries {

  private final String continent;
  private final List<CountryInfo> countries;

  $AutoValue_AreaCountries(
      String continent,
      List<CountryInfo> countries) {
    if (continent == null) {
      throw new NullPointerException("Null continent");
    }
    this.continent = continent;
    if (countries == null) {
      throw new NullPointerException("Null countries");
    }
    // Keeps the caller's list reference as it is, so later changes to that list show in
    // countries(), equals and hashCode.
    this.countries = countries;
  }

  @Override
  public String continent() {
    return continent;
  }

  @Override
  public List<CountryInfo> countries() {
    return countries;
  }

  @Override
  public String toString() {
    return "AreaCountries{"
        + "continent=" + continent + ", "
        + "countries=" + countries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AreaCountries) {
      AreaCountries that = (AreaCountries) o;
      // List equality compares element by element in order, so the same countries in a different
      // order are not equal.
      return (this.continent.equals(that.continent()))
           && (this.countries.equals(that.countries()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= continent.hashCode();
    h *= 1000003;
    h ^= countries.hashCode();
    return h;
  }

}
