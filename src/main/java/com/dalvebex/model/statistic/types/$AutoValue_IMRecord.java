/*
 * Holds an immutable IMRecord made of three required primitive values and eleven nullable ones,
 * with toString, equals and hashCode computed from all fourteen. A nested Builder gathers values
 * through chained setters, keeping each one boxed so that null can mean "not set". Its build()
 * rejects the record if other_uid, refer or content_type is still unset, and otherwise passes all
 * fourteen values, nulls for optional ones included, to AutoValue_IMRecord. The accessors return
 * the stored fields as they are, so equals and hashCode see exactly what was built.
 */
package com.dalvebex.model.statistic.types;

import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.dalvebex.model.statistic.types.IMRecord.Builder;
import com.dalvebex.model.statistic.types.IMRecord.Channel;
import com.dalvebex.model.statistic.types.IMRecord.IMContentType;
import com.dalvebex.model.statistic.types.IMRecord.IMGameEndType;
import com.dalvebex.model.statistic.types.IMRecord.IMIsForbiden;
import com.dalvebex.model.statistic.types.IMRecord.IMMessageType;
import java.util.List;

abstract class $AutoValue_IMRecord extends IMRecord {

  /**
   * Required primitive values; the constructor takes them as primitives, so they can never be null
   * here.
   */
  private final long other_uid;

  private final int refer;

  private final int content_type;

  /**
   * Optional values are held as references or boxed types so that null can stand for absent; each
   * matching accessor returns null when the value was not supplied.
   */
  private final String gift_id;

  private final Long to_uid;

  private final Long group_id;

  private final Integer is_forbiden;

  private final String message_id;

  private final Integer message_type;

  /**
   * The constructor stores the list references as given and makes no copy of them, so a caller who
   * later changes a list also changes what equals, hashCode and toString report.
   */
  private final List<Long> play_uids;

  private final List<Long> win_uids;

  private final Integer end_type;

  private final String game_id;

  private final Integer duration;

  /**
   * Stores each argument unchanged, with no null or range checks; whether an optional value is
   * null is up to the caller.
   */
  $AutoValue_IMRecord(
      long other_uid,
      int refer,
      int content_type,
      @Nullable String gift_id,
      @Nullable Long to_uid,
      @Nullable Long group_id,
      @Nullable Integer is_forbiden,
      @Nullable String message_id,
      @Nullable Integer message_type,
      @Nullable List<Long> play_uids,
      @Nullable List<Long> win_uids,
      @Nullable Integer end_type,
      @Nullable String game_id,
      @Nullable Integer duration) {
    this.other_uid = other_uid;
    this.refer = refer;
    this.content_type = content_type;
    this.gift_id = gift_id;
    this.to_uid = to_uid;
    this.group_id = group_id;
    this.is_forbiden = is_forbiden;
    this.message_id = message_id;
    this.message_type = message_type;
    this.play_uids = play_uids;
    this.win_uids = win_uids;
    this.end_type = end_type;
    this.game_id = game_id;
    this.duration = duration;
  }

  @Override
  public long other_uid() {
    return other_uid;
  }

  @Override
  public int refer() {
    return refer;
  }

  @Override
  public int content_type() {
    return content_type;
  }

  @Nullable
  @Override
  public String gift_id() {
    return gift_id;
  }

  @Nullable
  @Override
  public Long to_uid() {
    return to_uid;
  }

  @Nullable
  @Override
  public Long group_id() {
    return group_id;
  }

  @Nullable
  @Override
  public Integer is_forbiden() {
    return is_forbiden;
  }

  @Nullable
  @Override
  public String message_id() {
    return message_id;
  }

  @Nullable
  @Override
  public Integer message_type() {
    return message_type;
  }

  @Nullable
  @Override
  public List<Long> play_uids() {
    return play_uids;
  }

  @Nullable
  @Override
  public List<Long> win_uids() {
    return win_uids;
  }

  @Nullable
  @Override
  public Integer end_type() {
    return end_type;
  }

  @Nullable
  @Override
  public String game_id() {
    return game_id;
  }

  @Nullable
  @Override
  public Integer duration() {
    return duration;
  }

  @Override
  public String toString() {
    // Nulls and lists print through string concatenation, so an absent gift_id shows as
    // gift_id=null and a list shows its own toString, such as [1, 2].
    return "IMRecord{"
        + "other_uid=" + other_uid + ", "
        + "refer=" + refer + ", "
        + "content_type=" + content_type + ", "
        + "gift_id=" + gift_id + ", "
        + "to_uid=" + to_uid + ", "
        + "group_id=" + group_id + ", "
        + "is_forbiden=" + is_forbiden + ", "
        + "message_id=" + message_id + ", "
        + "message_type=" + message_type + ", "
        + "play_uids=" + play_uids + ", "
        + "win_uids=" + win_uids + ", "
        + "end_type=" + end_type + ", "
        + "game_id=" + game_id + ", "
        + "duration=" + duration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its accessors, so any IMRecord implementation with the same
    // fourteen values counts as equal. Primitive values compare with ==. Each optional value
    // matches only when both sides are null or equals() holds. Long and Integer compare by value,
    // and lists compare element by element in order.
    if (o instanceof IMRecord) {
      IMRecord that = (IMRecord) o;
      return (this.other_uid == that.other_uid())
           && (this.refer == that.refer())
           && (this.content_type == that.content_type())
           && (this.gift_id == null ? that.gift_id() == null : this.gift_id.equals(that.gift_id()))
           && (this.to_uid == null ? that.to_uid() == null : this.to_uid.equals(that.to_uid()))
           && (this.group_id == null ? that.group_id() == null : this.group_id.equals(that.group_id()))
           && (this.is_forbiden == null ? that.is_forbiden() == null : this.is_forbiden.equals(that.is_forbiden()))
           && (this.message_id == null ? that.message_id() == null : this.message_id.equals(that.message_id()))
           && (this.message_type == null ? that.message_type() == null : this.message_type.equals(that.message_type()))
           && (this.play_uids == null ? that.play_uids() == null : this.play_uids.equals(that.play_uids()))
           && (this.win_uids == null ? that.win_uids() == null : this.win_uids.equals(that.win_uids()))
           && (this.end_type == null ? that.end_type() == null : this.end_type.equals(that.end_type()))
           && (this.game_id == null ? that.game_id() == null : this.game_id.equals(that.game_id()))
           && (this.duration == null ? that.duration() == null : this.duration.equals(that.duration()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each property in declaration order, multiplies by 1000003 and XORs in
    // that property's hash, using 0 for null, so equal records always hash alike. Overflow simply
    // wraps in int arithmetic. other_uid is folded by XORing its high and low 32-bit halves, which
    // matches Long.hashCode. For example, other_uid 5 turns h from 1000003 into 1000006 before
    // refer is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((other_uid >>> 32) ^ other_uid);
    h *= 1000003;
    h ^= refer;
    h *= 1000003;
    h ^= content_type;
    h *= 1000003;
    h ^= (gift_id == null) ? 0 : gift_id.hashCode();
    h *= 1000003;
    h ^= (to_uid == null) ? 0 : to_uid.hashCode();
    h *= 1000003;
    h ^= (group_id == null) ? 0 : group_id.hashCode();
    h *= 1000003;
    h ^= (is_forbiden == null) ? 0 : is_forbiden.hashCode();
    h *= 1000003;
    h ^= (message_id == null) ? 0 : message_id.hashCode();
    h *= 1000003;
    h ^= (message_type == null) ? 0 : message_type.hashCode();
    h *= 1000003;
    h ^= (play_uids == null) ? 0 : play_uids.hashCode();
    h *= 1000003;
    h ^= (win_uids == null) ? 0 : win_uids.hashCode();
    h *= 1000003;
    h ^= (end_type == null) ? 0 : end_type.hashCode();
    h *= 1000003;
    h ^= (game_id == null) ? 0 : game_id.hashCode();
    h *= 1000003;
    h ^= (duration == null) ? 0 : duration.hashCode();
    return h;
  }

  /**
   * Collects values through setters that each overwrite any earlier value and return this; nothing
   * is checked until build(). build() does not reset the fields, so the Builder can be reused, and
   * setters called afterwards only affect later builds.
   */
  static final class Builder extends IMRecord.Builder {
    /**
     * Required values are boxed even though their setters take primitives, so null marks a value
     * never set; an explicit 0 still counts as set.
     */
    private Long other_uid;
    private Integer refer;
    private Integer content_type;
    private String gift_id;
    private Long to_uid;
    private Long group_id;
    private Integer is_forbiden;
    private String message_id;
    private Integer message_type;
    private List<Long> play_uids;
    private List<Long> win_uids;
    private Integer end_type;
    private String game_id;
    private Integer duration;
    Builder() {
    }
    @Override
    public IMRecord.Builder other_uid(long other_uid) {
      this.other_uid = other_uid;
      return this;
    }
    @Override
    public IMRecord.Builder refer(int refer) {
      this.refer = refer;
      return this;
    }
    @Override
    public IMRecord.Builder content_type(int content_type) {
      this.content_type = content_type;
      return this;
    }
    @Override
    public IMRecord.Builder message_type(@Nullable Integer message_type) {
      this.message_type = message_type;
      return this;
    }
    @Override
    public IMRecord.Builder is_forbiden(@Nullable Integer is_forbiden) {
      this.is_forbiden = is_forbiden;
      return this;
    }
    @Override
    public IMRecord.Builder message_id(@Nullable String message_id) {
      this.message_id = message_id;
      return this;
    }
    /**
     * The list is kept by reference, exactly as passed in.
     */
    @Override
    public IMRecord.Builder play_uids(@Nullable List<Long> play_uids) {
      this.play_uids = play_uids;
      return this;
    }
    @Override
    public IMRecord.Builder win_uids(@Nullable List<Long> win_uids) {
      this.win_uids = win_uids;
      return this;
    }
    @Override
    public IMRecord.Builder end_type(@Nullable Integer end_type) {
      this.end_type = end_type;
      return this;
    }
    @Override
    public IMRecord.Builder game_id(@Nullable String game_id) {
      this.game_id = game_id;
      return this;
    }
    @Override
    public IMRecord.Builder group_id(@Nullable Long group_id) {
      this.group_id = group_id;
      return this;
    }
    @Override
    public IMRecord.Builder to_uid(@Nullable Long to_uid) {
      this.to_uid = to_uid;
      return this;
    }
    @Override
    public IMRecord.Builder gift_id(@Nullable String gift_id) {
      this.gift_id = gift_id;
      return this;
    }
    @Override
    public IMRecord.Builder duration(@Nullable Integer duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public IMRecord build() {
      // Collects the names of all unset required properties, each with a leading space, so one
      // exception reports them together. If only other_uid was set, the message reads "Missing
      // required properties: refer content_type".
      String missing = "";
      if (this.other_uid == null) {
        missing += " other_uid";
      }
      if (this.refer == null) {
        missing += " refer";
      }
      if (this.content_type == null) {
        missing += " content_type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Optional values may still be null at this point and are passed through as they are.
      return new AutoValue_IMRecord(this.other_uid,
          this.refer,
          this.content_type,
          this.gift_id,
          this.to_uid,
          this.group_id,
          this.is_forbiden,
          this.message_id,
          this.message_type,
          this.play_uids,
          this.win_uids,
          this.end_type,
          this.game_id,
          this.duration);
    }
  }
}
