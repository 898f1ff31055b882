/*
 * Holds an immutable NewPkData value with a required title and an int end_seconds, and defines
 * text, equality and hashing over both fields.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

abstract class $AutoValue_NewPkData extends NewPkData {

  private final String title;
  private final int end_seconds;

  $AutoValue_NewPkData(
      String title,
      int end_seconds) {
    // A null title is rejected here, which is why equals and hashCode can call methods on title
    // without null checks.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.end_seconds = end_seconds;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public int end_seconds() {
    return end_seconds;
  }

  @Override
  public String toString() {
    return "NewPkData{"
        + "title=" + title + ", "
        + "end_seconds=" + end_seconds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewPkData) {
      NewPkData that = (NewPkData) o;
      // Any NewPkData implementation can be equal to this one, because the other side's fields are
      // read through its accessors.
      return (this.title.equals(that.title()))
           && (this.end_seconds == that.end_seconds());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.end_seconds;
    return h;
  }

}
