/*
 * Immutable value type for TopicList, holding a non-null list of TopicInfo plus five int fields,
 * all set once in the constructor. equals and hashCode cover all six fields in the same order, so
 * equal objects hash alike.
 */
package com.dalvebex.model.topic;

import java.util.List;

abstract class $$AutoValue_TopicList extends TopicList {

  private final List<TopicInfo> data;
  private final int total_number;
  private final int total_page;
  private final int before;
  private final int current;
  private final int next;

  $$AutoValue_TopicList(
      List<TopicInfo> data,
      int total_number,
      int total_page,
      int before,
      int current,
      int next) {
    // data is the only field that must be non-null, which lets equals and hashCode call its
    // methods without a check. The list is stored as given, so changes made through another
    // reference to it show up here.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    this.total_number = total_number;
    this.total_page = total_page;
    this.before = before;
    this.current = current;
    this.next = next;
  }

  @Override
  public List<TopicInfo> data() {
    return data;
  }

  @Override
  public int total_number() {
    return total_number;
  }

  @Override
  public int total_page() {
    return total_page;
  }

  @Override
  public int before() {
    return before;
  }

  @Override
  public int current() {
    return current;
  }

  @Override
  public int next() {
    return next;
  }

  @Override
  public String toString() {
    return "TopicList{"
         + "data=" + data + ", "
         + "total_number=" + total_number + ", "
         + "total_page=" + total_page + ", "
         + "before=" + before + ", "
         + "current=" + current + ", "
         + "next=" + next
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopicList) {
      TopicList that = (TopicList) o;
      // List.equals compares element by element in order, using TopicInfo.equals for each pair.
      return (this.data.equals(that.data()))
           && (this.total_number == that.total_number())
           && (this.total_page == that.total_page())
           && (this.before == that.before())
           && (this.current == that.current())
           && (this.next == that.next());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same scheme multiplies by 1000003 and XORs in each field. An empty data list has
    // hashCode 1 under the List contract, so the first step gives 1 × 1000003 = 1000003, then
    // 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.data.hashCode();
    h *= 1000003;
    h ^= this.total_number;
    h *= 1000003;
    h ^= this.total_page;
    h *= 1000003;
    h ^= this.before;
    h *= 1000003;
    h ^= this.current;
    h *= 1000003;
    h ^= this.next;
    return h;
  }

}
