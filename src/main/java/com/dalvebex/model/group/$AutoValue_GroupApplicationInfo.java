/*
 * Holds one immutable group-application record as final fields and gives it value semantics. The
 * constructor rejects a null introduce or updated_at. The accessors return the fields as stored,
 * and equals, hashCode and toString all read the same six fields. Because equals accepts any
 * GroupApplicationInfo, two records with equal fields compare equal and hash alike whatever their
 * concrete class.
 */
package com.dalvebex.model.group;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_GroupApplicationInfo extends GroupApplicationInfo {
  private final long id;
  private final long group_id;
  private final long uid;
  private final String introduce;
  private final int is_agree;
  private final ZonedDateTime updated_at;

  /**
   * The primitive ids and is_agree accept any value, including zero or negatives. Only introduce
   * and updated_at are checked, failing at once with a NullPointerException that names the field,
   * so equals and hashCode can dereference them without null guards.
   */
  $AutoValue_GroupApplicationInfo(
      long id,
      long group_id,
      long uid,
      String introduce,
      int is_agree,
      ZonedDateTime updated_at) {
    this.id = id;
    this.group_id = group_id;
    this.uid = uid;
    if (introduce == null) {
      throw new NullPointerException("Null introduce");
    }
    this.introduce = introduce;
    this.is_agree = is_agree;
    if (updated_at == null) {
      throw new NullPointerException("Null updated_at");
    }
    this.updated_at = updated_at;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public long group_id() {
    return group_id;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public String introduce() {
    return introduce;
  }

  @Override
  public int is_agree() {
    return is_agree;
  }

  @Override
  public ZonedDateTime updated_at() {
    return updated_at;
  }

  @Override
  public String toString() {
    return "GroupApplicationInfo{"
        + "id=" + id + ", "
        + "group_id=" + group_id + ", "
        + "uid=" + uid + ", "
        + "introduce=" + introduce + ", "
        + "is_agree=" + is_agree + ", "
        + "updated_at=" + updated_at
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupApplicationInfo) {
      GroupApplicationInfo that = (GroupApplicationInfo) o;
      // Reads the other object through its accessors, so any GroupApplicationInfo implementation
      // can match. ZonedDateTime.equals also requires the same zone, not just the same instant.
      return (this.id == that.id())
           && (this.group_id == that.group_id())
           && (this.uid == that.uid())
           && (this.introduce.equals(that.introduce()))
           && (this.is_agree == that.is_agree())
           && (this.updated_at.equals(that.updated_at()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into h by multiplying by 1000003 and XOR-ing, with int overflow wrapping
    // silently. Each long is reduced to an int by XOR-ing its high and low 32 bits: for example,
    // id 0x1_00000002 gives 1 ^ 2 = 3.
    int h = 1;
    h *= 1000003;
    h ^= (this.id >>> 32) ^ this.id;
    h *= 1000003;
    h ^= (this.group_id >>> 32) ^ this.group_id;
    h *= 1000003;
    h ^= (this.uid >>> 32) ^ this.uid;
    h *= 1000003;
    h ^= this.introduce.hashCode();
    h *= 1000003;
    h ^= this.is_agree;
    h *= 1000003;
    h ^= this.updated_at.hashCode();
    return h;
  }

}
