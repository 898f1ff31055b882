/*
 * Immutable storage behind GameData: the constructor checks and stores twenty-two values, and the
 * accessors return them unchanged. equals, hashCode and toString are all built from the same full
 * set of fields. id and name are checked for null once, at construction, which is why equals and
 * hashCode use them without null guards. playing_count and play_times are primitive ints; every
 * other field may be null.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

abstract class $$AutoValue_GameData extends GameData {

  /**
   * Never null once the constructor returns, because it throws first; equals and hashCode rely on
   * that.
   */
  private final String id;
  private final String name;
  private final String icon_url;
  private final String screen_orientation;
  private final String double_url;
  private final String single_url;
  private final String play_type;
  private final String type;
  private final String double_zip_url;
  private final String single_zip_url;
  private final String multi_url;
  private final String multi_zip_url;
  /**
   * Boxed Long, so null and 0L are unequal in equals, although both contribute 0 to hashCode.
   */
  private final Long update_timestamp;
  private final String tutorial_url;
  /**
   * is_new, frequently and send_params are boxed Booleans with three states, null, false and true,
   * and equals treats each as distinct.
   */
  private final Boolean is_new;
  /**
   * playing_count and play_times can't be null; they are compared with == and hashed by their raw
   * value.
   */
  private final int playing_count;
  private final int play_times;
  /**
   * rank may be null, which equals only another null rank and never 0.
   */
  private final Integer rank;
  private final Boolean frequently;
  private final Boolean send_params;
  private final String exp;
  private final String clc;

  $$AutoValue_GameData(
      String id,
      String name,
      @Nullable String icon_url,
      @Nullable String screen_orientation,
      @Nullable String double_url,
      @Nullable String single_url,
      @Nullable String play_type,
      @Nullable String type,
      @Nullable String double_zip_url,
      @Nullable String single_zip_url,
      @Nullable String multi_url,
      @Nullable String multi_zip_url,
      @Nullable Long update_timestamp,
      @Nullable String tutorial_url,
      @Nullable Boolean is_new,
      int playing_count,
      int play_times,
      @Nullable Integer rank,
      @Nullable Boolean frequently,
      @Nullable Boolean send_params,
      @Nullable String exp,
      @Nullable String clc) {
    // id is checked before name, so when both are null the exception message is "Null id" and name
    // is never examined.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // Nullable values are stored as given with no defaulting, so a null here stays null in every
    // accessor and in toString.
    this.icon_url = icon_url;
    this.screen_orientation = screen_orientation;
    this.double_url = double_url;
    this.single_url = single_url;
    this.play_type = play_type;
    this.type = type;
    this.double_zip_url = double_zip_url;
    this.single_zip_url = single_zip_url;
    this.multi_url = multi_url;
    this.multi_zip_url = multi_zip_url;
    this.update_timestamp = update_timestamp;
    this.tutorial_url = tutorial_url;
    this.is_new = is_new;
    this.playing_count = playing_count;
    this.play_times = play_times;
    this.rank = rank;
    this.frequently = frequently;
    this.send_params = send_params;
    this.exp = exp;
    this.clc = clc;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String icon_url() {
    return icon_url;
  }

  @Nullable
  @Override
  public String screen_orientation() {
    return screen_orientation;
  }

  @Nullable
  @Override
  public String double_url() {
    return double_url;
  }

  @Nullable
  @Override
  public String single_url() {
    return single_url;
  }

  @Nullable
  @Override
  public String play_type() {
    return play_type;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String double_zip_url() {
    return double_zip_url;
  }

  @Nullable
  @Override
  public String single_zip_url() {
    return single_zip_url;
  }

  @Nullable
  @Override
  public String multi_url() {
    return multi_url;
  }

  @Nullable
  @Override
  public String multi_zip_url() {
    return multi_zip_url;
  }

  @Nullable
  @Override
  public Long update_timestamp() {
    return update_timestamp;
  }

  @Nullable
  @Override
  public String tutorial_url() {
    return tutorial_url;
  }

  @Nullable
  @Override
  public Boolean is_new() {
    return is_new;
  }

  @Override
  public int playing_count() {
    return playing_count;
  }

  @Override
  public int play_times() {
    return play_times;
  }

  @Nullable
  @Override
  public Integer rank() {
    return rank;
  }

  @Nullable
  @Override
  public Boolean frequently() {
    return frequently;
  }

  @Nullable
  @Override
  public Boolean send_params() {
    return send_params;
  }

  @Nullable
  @Override
  public String exp() {
    return exp;
  }

  @Nullable
  @Override
  public String clc() {
    return clc;
  }

  @Override
  public String toString() {
    // Every field is printed in declaration order and nulls appear as the text null; a game with
    // no rank, for example, shows rank=null.
    return "GameData{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "icon_url=" + icon_url + ", "
        + "screen_orientation=" + screen_orientation + ", "
        + "double_url=" + double_url + ", "
        + "single_url=" + single_url + ", "
        + "play_type=" + play_type + ", "
        + "type=" + type + ", "
        + "double_zip_url=" + double_zip_url + ", "
        + "single_zip_url=" + single_zip_url + ", "
        + "multi_url=" + multi_url + ", "
        + "multi_zip_url=" + multi_zip_url + ", "
        + "update_timestamp=" + update_timestamp + ", "
        + "tutorial_url=" + tutorial_url + ", "
        + "is_new=" + is_new + ", "
        + "playing_count=" + playing_count + ", "
        + "play_times=" + play_times + ", "
        + "rank=" + rank + ", "
        + "frequently=" + frequently + ", "
        + "send_params=" + send_params + ", "
        + "exp=" + exp + ", "
        + "clc=" + clc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract GameData, not this class, and the other side is read
    // through its accessors, so instances of any GameData implementation compare by value.
    if (o instanceof GameData) {
      GameData that = (GameData) o;
      // id and name use plain equals because the constructor rejects null for both. Each nullable
      // field counts two nulls as a match and a null against a value as a mismatch. The && chain
      // stops at the first differing field.
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.icon_url == null ? that.icon_url() == null : this.icon_url.equals(that.icon_url()))
           && (this.screen_orientation == null ? that.screen_orientation() == null : this.screen_orientation.equals(that.screen_orientation()))
           && (this.double_url == null ? that.double_url() == null : this.double_url.equals(that.double_url()))
           && (this.single_url == null ? that.single_url() == null : this.single_url.equals(that.single_url()))
           && (this.play_type == null ? that.play_type() == null : this.play_type.equals(that.play_type()))
           && (this.type == null ? that.type() == null : this.type.equals(that.type()))
           && (this.double_zip_url == null ? that.double_zip_url() == null : this.double_zip_url.equals(that.double_zip_url()))
           && (this.single_zip_url == null ? that.single_zip_url() == null : this.single_zip_url.equals(that.single_zip_url()))
           && (this.multi_url == null ? that.multi_url() == null : this.multi_url.equals(that.multi_url()))
           && (this.multi_zip_url == null ? that.multi_zip_url() == null : this.multi_zip_url.equals(that.multi_zip_url()))
           && (this.update_timestamp == null ? that.update_timestamp() == null : this.update_timestamp.equals(that.update_timestamp()))
           && (this.tutorial_url == null ? that.tutorial_url() == null : this.tutorial_url.equals(that.tutorial_url()))
           && (this.is_new == null ? that.is_new() == null : this.is_new.equals(that.is_new()))
           && (this.playing_count == that.playing_count())
           && (this.play_times == that.play_times())
           && (this.rank == null ? that.rank() == null : this.rank.equals(that.rank()))
           && (this.frequently == null ? that.frequently() == null : this.frequently.equals(that.frequently()))
           && (this.send_params == null ? that.send_params() == null : this.send_params.equals(that.send_params()))
           && (this.exp == null ? that.exp() == null : this.exp.equals(that.exp()))
           && (this.clc == null ? that.clc() == null : this.clc.equals(that.clc()));
    }
    // Anything that isn't a GameData, null included, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each step multiplies the running value by 1000003 and XORs in one field's
    // hash, in declaration order, with int overflow wrapping. Every field that equals compares is
    // mixed in, so equal objects hash alike.
    int h$ = 1;
    h$ *= 1000003;
    // No null guard is needed, because id and name are non-null by construction.
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    // A null field contributes 0, so a null and a value whose hash is 0 hash alike, while equals
    // still tells them apart.
    h$ ^= (icon_url == null) ? 0 : icon_url.hashCode();
    h$ *= 1000003;
    h$ ^= (screen_orientation == null) ? 0 : screen_orientation.hashCode();
    h$ *= 1000003;
    h$ ^= (double_url == null) ? 0 : double_url.hashCode();
    h$ *= 1000003;
    h$ ^= (single_url == null) ? 0 : single_url.hashCode();
    h$ *= 1000003;
    h$ ^= (play_type == null) ? 0 : play_type.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (double_zip_url == null) ? 0 : double_zip_url.hashCode();
    h$ *= 1000003;
    h$ ^= (single_zip_url == null) ? 0 : single_zip_url.hashCode();
    h$ *= 1000003;
    h$ ^= (multi_url == null) ? 0 : multi_url.hashCode();
    h$ *= 1000003;
    h$ ^= (multi_zip_url == null) ? 0 : multi_zip_url.hashCode();
    h$ *= 1000003;
    h$ ^= (update_timestamp == null) ? 0 : update_timestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (tutorial_url == null) ? 0 : tutorial_url.hashCode();
    h$ *= 1000003;
    h$ ^= (is_new == null) ? 0 : is_new.hashCode();
    h$ *= 1000003;
    // ints are XORed in directly; a playing_count of 3 flips the two lowest bits of the running
    // value.
    h$ ^= playing_count;
    h$ *= 1000003;
    h$ ^= play_times;
    h$ *= 1000003;
    h$ ^= (rank == null) ? 0 : rank.hashCode();
    h$ *= 1000003;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so false and null, which gives 0,
    // hash differently.
    h$ ^= (frequently == null) ? 0 : frequently.hashCode();
    h$ *= 1000003;
    h$ ^= (send_params == null) ? 0 : send_params.hashCode();
    h$ *= 1000003;
    h$ ^= (exp == null) ? 0 : exp.hashCode();
    h$ *= 1000003;
    h$ ^= (clc == null) ? 0 : clc.hashCode();
    return h$;
  }

}
