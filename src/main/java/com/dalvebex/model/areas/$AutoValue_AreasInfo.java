/*
 * Abstract base holding an area code and a country code, both required to be non-null, with
 * value-based toString, equals and hashCode over the two fields.
 */
package com.dalvebex.model.areas;

abstract class $AutoValue_AreasInfo extends AreasInfo {

  private final String area_code;
  private final String country_code;

  $AutoValue_AreasInfo(
      String area_code,
      String country_code) {
    // The constructor checks for null, so every instance has two non-null fields, which lets
    // equals and hashCode dereference them freely; Gson reads that miss a field land here and
    // throw.
    if (area_code == null) {
      throw new NullPointerException("Null area_code");
    }
    this.area_code = area_code;
    if (country_code == null) {
      throw new NullPointerException("Null country_code");
    }
    this.country_code = country_code;
  }

  @Override
  public String area_code() {
    return area_code;
  }

  @Override
  public String country_code() {
    return country_code;
  }

  @Override
  public String toString() {
    return "AreasInfo{"
        + "area_code=" + area_code + ", "
        + "country_code=" + country_code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AreasInfo, not only this class, compares equal when both accessors match.
    if (o instanceof AreasInfo) {
      AreasInfo that = (AreasInfo) o;
      return (this.area_code.equals(that.area_code()))
           && (this.country_code.equals(that.country_code()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiply-then-xor mixing per field: with area_code "a" (hash 97), h is 1000003 ^ 97 = 999970
    // before the second multiply, which may wrap in int arithmetic.
    h *= 1000003;
    h ^= this.area_code.hashCode();
    h *= 1000003;
    h ^= this.country_code.hashCode();
    return h;
  }

}
