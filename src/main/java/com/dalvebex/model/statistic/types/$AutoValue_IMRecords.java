/*
 * Holds an immutable IMRecords with three nullable values, with_uid, group_id and from, and nine
 * required int values: duration and eight *_count values. toString, equals and hashCode are
 * computed from all twelve. A nested Builder stores every property boxed so that null marks an
 * unset one. Its build() refuses to construct until all nine int values have been set, and then
 * passes them, along with the possibly null optional values, to AutoValue_IMRecords.
 */
package com.dalvebex.model.statistic.types;

import androidx.annotation.Nullable;
import com.dalvebex.model.statistic.types.IMRecords.Builder;

abstract class $AutoValue_IMRecords extends IMRecords {

  /**
   * Optional values; null stands for absent, and the matching accessor returns null in that case.
   */
  private final Long with_uid;

  private final Long group_id;

  private final String from;

  /**
   * Required int values that cannot be null here; the Builder makes sure each was set before an
   * instance is built.
   */
  private final int duration;

  private final int double_game_count;

  private final int single_game_count;

  private final int send_txt_count;

  private final int send_image_count;

  private final int send_voice_count;

  private final int receive_txt_count;

  private final int receive_image_count;

  private final int receive_voice_count;

  /**
   * Stores every argument unchanged, with no range checks, so negative durations or counts are
   * accepted as given.
   */
  $AutoValue_IMRecords(
      @Nullable Long with_uid,
      @Nullable Long group_id,
      @Nullable String from,
      int duration,
      int double_game_count,
      int single_game_count,
      int send_txt_count,
      int send_image_count,
      int send_voice_count,
      int receive_txt_count,
      int receive_image_count,
      int receive_voice_count) {
    this.with_uid = with_uid;
    this.group_id = group_id;
    this.from = from;
    this.duration = duration;
    this.double_game_count = double_game_count;
    this.single_game_count = single_game_count;
    this.send_txt_count = send_txt_count;
    this.send_image_count = send_image_count;
    this.send_voice_count = send_voice_count;
    this.receive_txt_count = receive_txt_count;
    this.receive_image_count = receive_image_count;
    this.receive_voice_count = receive_voice_count;
  }

  @Nullable
  @Override
  public Long with_uid() {
    return with_uid;
  }

  @Nullable
  @Override
  public Long group_id() {
    return group_id;
  }

  @Nullable
  @Override
  public String from() {
    return from;
  }

  @Override
  public int duration() {
    return duration;
  }

  @Override
  public int double_game_count() {
    return double_game_count;
  }

  @Override
  public int single_game_count() {
    return single_game_count;
  }

  @Override
  public int send_txt_count() {
    return send_txt_count;
  }

  @Override
  public int send_image_count() {
    return send_image_count;
  }

  @Override
  public int send_voice_count() {
    return send_voice_count;
  }

  @Override
  public int receive_txt_count() {
    return receive_txt_count;
  }

  @Override
  public int receive_image_count() {
    return receive_image_count;
  }

  @Override
  public int receive_voice_count() {
    return receive_voice_count;
  }

  @Override
  public String toString() {
    // Lists all twelve properties in declaration order; absent optional values print as null, as
    // in with_uid=null.
    return "IMRecords{"
        + "with_uid=" + with_uid + ", "
        + "group_id=" + group_id + ", "
        + "from=" + from + ", "
        + "duration=" + duration + ", "
        + "double_game_count=" + double_game_count + ", "
        + "single_game_count=" + single_game_count + ", "
        + "send_txt_count=" + send_txt_count + ", "
        + "send_image_count=" + send_image_count + ", "
        + "send_voice_count=" + send_voice_count + ", "
        + "receive_txt_count=" + receive_txt_count + ", "
        + "receive_image_count=" + receive_image_count + ", "
        + "receive_voice_count=" + receive_voice_count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its accessors, so any IMRecords implementation with the same
    // values counts as equal. Each optional value matches only when both sides are null or
    // equals() holds, and the nine ints compare with ==.
    if (o instanceof IMRecords) {
      IMRecords that = (IMRecords) o;
      return (this.with_uid == null ? that.with_uid() == null : this.with_uid.equals(that.with_uid()))
           && (this.group_id == null ? that.group_id() == null : this.group_id.equals(that.group_id()))
           && (this.from == null ? that.from() == null : this.from.equals(that.from()))
           && (this.duration == that.duration())
           && (this.double_game_count == that.double_game_count())
           && (this.single_game_count == that.single_game_count())
           && (this.send_txt_count == that.send_txt_count())
           && (this.send_image_count == that.send_image_count())
           && (this.send_voice_count == that.send_voice_count())
           && (this.receive_txt_count == that.receive_txt_count())
           && (this.receive_image_count == that.receive_image_count())
           && (this.receive_voice_count == that.receive_voice_count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each property in declaration order, multiplies by 1000003 and XORs in the property's
    // hash, using 0 for null and the int itself for counts; overflow wraps in int arithmetic, and
    // equal records always hash alike. For example, a null with_uid leaves h at 1000003 after the
    // first step, and group_id is then mixed in the same way.
    int h = 1;
    h *= 1000003;
    h ^= (with_uid == null) ? 0 : with_uid.hashCode();
    h *= 1000003;
    h ^= (group_id == null) ? 0 : group_id.hashCode();
    h *= 1000003;
    h ^= (from == null) ? 0 : from.hashCode();
    h *= 1000003;
    h ^= duration;
    h *= 1000003;
    h ^= double_game_count;
    h *= 1000003;
    h ^= single_game_count;
    h *= 1000003;
    h ^= send_txt_count;
    h *= 1000003;
    h ^= send_image_count;
    h *= 1000003;
    h ^= send_voice_count;
    h *= 1000003;
    h ^= receive_txt_count;
    h *= 1000003;
    h ^= receive_image_count;
    h *= 1000003;
    h ^= receive_voice_count;
    return h;
  }

  /**
   * Gathers values through chained setters that overwrite earlier values and return this; nothing
   * is validated until build(), and build() leaves the fields in place, so the Builder can be
   * reused for further records.
   */
  static final class Builder extends IMRecords.Builder {
    private Long with_uid;
    private Long group_id;
    private String from;
    /**
     * The int properties are boxed so null means never set; setting 0 explicitly still satisfies
     * build().
     */
    private Integer duration;
    private Integer double_game_count;
    private Integer single_game_count;
    private Integer send_txt_count;
    private Integer send_image_count;
    private Integer send_voice_count;
    private Integer receive_txt_count;
    private Integer receive_image_count;
    private Integer receive_voice_count;
    Builder() {
    }
    @Override
    public IMRecords.Builder with_uid(@Nullable Long with_uid) {
      this.with_uid = with_uid;
      return this;
    }
    @Override
    public IMRecords.Builder group_id(@Nullable Long group_id) {
      this.group_id = group_id;
      return this;
    }
    @Override
    public IMRecords.Builder from(@Nullable String from) {
      this.from = from;
      return this;
    }
    @Override
    public IMRecords.Builder duration(int duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public IMRecords.Builder double_game_count(int double_game_count) {
      this.double_game_count = double_game_count;
      return this;
    }
    @Override
    public IMRecords.Builder single_game_count(int single_game_count) {
      this.single_game_count = single_game_count;
      return this;
    }
    @Override
    public IMRecords.Builder send_txt_count(int send_txt_count) {
      this.send_txt_count = send_txt_count;
      return this;
    }
    @Override
    public IMRecords.Builder send_image_count(int send_image_count) {
      this.send_image_count = send_image_count;
      return this;
    }
    @Override
    public IMRecords.Builder send_voice_count(int send_voice_count) {
      this.send_voice_count = send_voice_count;
      return this;
    }
    @Override
    public IMRecords.Builder receive_txt_count(int receive_txt_count) {
      this.receive_txt_count = receive_txt_count;
      return this;
    }
    @Override
    public IMRecords.Builder receive_image_count(int receive_image_count) {
      this.receive_image_count = receive_image_count;
      return this;
    }
    @Override
    public IMRecords.Builder receive_voice_count(int receive_voice_count) {
      this.receive_voice_count = receive_voice_count;
      return this;
    }
    @Override
    public IMRecords build() {
      // Collects every unset required name, each with a leading space, so one exception reports
      // all of them. With only duration and send_txt_count set, the message lists the other seven:
      // double_game_count, single_game_count, send_image_count, send_voice_count,
      // receive_txt_count, receive_image_count and receive_voice_count.
      String missing = "";
      if (this.duration == null) {
        missing += " duration";
      }
      if (this.double_game_count == null) {
        missing += " double_game_count";
      }
      if (this.single_game_count == null) {
        missing += " single_game_count";
      }
      if (this.send_txt_count == null) {
        missing += " send_txt_count";
      }
      if (this.send_image_count == null) {
        missing += " send_image_count";
      }
      if (this.send_voice_count == null) {
        missing += " send_voice_count";
      }
      if (this.receive_txt_count == null) {
        missing += " receive_txt_count";
      }
      if (this.receive_image_count == null) {
        missing += " receive_image_count";
      }
      if (this.receive_voice_count == null) {
        missing += " receive_voice_count";
      }
      // If any name was collected, the exception is thrown before anything is constructed, so no
      // partially filled instance is ever returned.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // with_uid, group_id and from may still be null here; the nine ints are non-null at this
      // point and are passed on as they are.
      return new AutoValue_IMRecords(this.with_uid,
          this.group_id,
          this.from,
          this.duration,
          this.double_game_count,
          this.single_game_count,
          this.send_txt_count,
          this.send_image_count,
          this.send_voice_count,
          this.receive_txt_count,
          this.receive_image_count,
          this.receive_voice_count);
    }
  }
}
