/*
 * Value implementation of CountryBean with three required strings and field-by-field equals,
 * hashCode and toString; AutoValue_CountryBean extends it to add the Gson adapter.
 */
package com.dalvebex.model.utils;

abstract class $AutoValue_CountryBean extends CountryBean {

  private final String name;
  private final String country_code;
  private final String phone_code;

  $AutoValue_CountryBean(
      String name,
      String country_code,
      String phone_code) {
    // Each argument is checked in turn, and the first null throws a NullPointerException that
    // names its field, so equals and hashCode can dereference all three fields without a null
    // check.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (country_code == null) {
      throw new NullPointerException("Null country_code");
    }
    this.country_code = country_code;
    if (phone_code == null) {
      throw new NullPointerException("Null phone_code");
    }
    this.phone_code = phone_code;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String country_code() {
    return country_code;
  }

  @Override
  public String phone_code() {
    return phone_code;
  }

  @Override
  public String toString() {
    return "CountryBean{"
        + "name=" + name + ", "
        + "country_code=" + country_code + ", "
        + "phone_code=" + phone_code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CountryBean and reads the other side through its accessors, so two
    // implementations with equal strings compare equal.
    if (o instanceof CountryBean) {
      CountryBean that = (CountryBean) o;
      return (this.name.equals(that.name()))
           && (this.country_code.equals(that.country_code()))
           && (this.phone_code.equals(that.phone_code()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Before each field is mixed in with XOR, the hash is multiplied by 1000003, so field order
    // changes the result; int overflow just wraps around.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= country_code.hashCode();
    h *= 1000003;
    h ^= phone_code.hashCode();
    return h;
  }

}
