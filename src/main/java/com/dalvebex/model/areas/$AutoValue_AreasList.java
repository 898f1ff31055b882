/*
 * Abstract base holding the non-null list of areas; equality, hashing and toString all delegate to
 * that list.
 */
package com.dalvebex.model.areas;

import java.util.List;

abstract class $AutoValue_AreasList extends AreasList {

  private final List<AreasInfo> language_areas;

  $AutoValue_AreasList(
      List<AreasInfo> language_areas) {
    // A null list is rejected at construction, so the accessor and equals never see null.
    if (language_areas == null) {
      throw new NullPointerException("Null language_areas");
    }
    this.language_areas = language_areas;
  }

  @Override
  public List<AreasInfo> language_areas() {
    return language_areas;
  }

  @Override
  public String toString() {
    return "AreasList{"
        + "language_areas=" + language_areas
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AreasList) {
      AreasList that = (AreasList) o;
      // Relies on List.equals, so two instances are equal when their lists hold equal AreasInfo
      // elements in the same order.
      return (this.language_areas.equals(that.language_areas()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.language_areas.hashCode();
    return h;
  }

}
