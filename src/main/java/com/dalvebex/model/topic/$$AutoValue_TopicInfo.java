/*
 * Immutable value type for TopicInfo, holding fourteen fields that are fixed at construction and
 * returned unchanged by the accessors. topic_name is the only reference field that must be
 * non-null. The other reference fields may be null, and equals, hashCode and toString handle null
 * for each of them. equals and hashCode cover the same fields, so equal objects always produce
 * equal hashes.
 */
package com.dalvebex.model.topic;

import androidx.annotation.Nullable;

import com.dalvebex.model.share.ShareInfo;

abstract class $$AutoValue_TopicInfo extends TopicInfo {

  private final int id;
  private final String topic_name;
  private final String topic_icon;
  private final String topic_order;
  private final String topic_intro;
  private final String topic_notice;
  private final int intro_status;
  private final String start_time;
  private final String end_time;
  private final String create_time;
  private final int topic_pv;
  private final int topic_uv;
  private final int topic_moment;
  private final ShareInfo share;

  $$AutoValue_TopicInfo(
      int id,
      String topic_name,
      @Nullable String topic_icon,
      @Nullable String topic_order,
      @Nullable String topic_intro,
      @Nullable String topic_notice,
      int intro_status,
      @Nullable String start_time,
      @Nullable String end_time,
      @Nullable String create_time,
      int topic_pv,
      int topic_uv,
      int topic_moment,
      @Nullable ShareInfo share) {
    this.id = id;
    // Failing here lets equals and hashCode call topic_name methods without a null check. Every
    // other reference argument is stored even when it is null.
    if (topic_name == null) {
      throw new NullPointerException("Null topic_name");
    }
    this.topic_name = topic_name;
    this.topic_icon = topic_icon;
    this.topic_order = topic_order;
    this.topic_intro = topic_intro;
    this.topic_notice = topic_notice;
    this.intro_status = intro_status;
    this.start_time = start_time;
    this.end_time = end_time;
    this.create_time = create_time;
    this.topic_pv = topic_pv;
    this.topic_uv = topic_uv;
    this.topic_moment = topic_moment;
    this.share = share;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String topic_name() {
    return topic_name;
  }

  @Nullable
  @Override
  public String topic_icon() {
    return topic_icon;
  }

  @Nullable
  @Override
  public String topic_order() {
    return topic_order;
  }

  @Nullable
  @Override
  public String topic_intro() {
    return topic_intro;
  }

  @Nullable
  @Override
  public String topic_notice() {
    return topic_notice;
  }

  @Override
  public int intro_status() {
    return intro_status;
  }

  @Nullable
  @Override
  public String start_time() {
    return start_time;
  }

  @Nullable
  @Override
  public String end_time() {
    return end_time;
  }

  @Nullable
  @Override
  public String create_time() {
    return create_time;
  }

  @Override
  public int topic_pv() {
    return topic_pv;
  }

  @Override
  public int topic_uv() {
    return topic_uv;
  }

  @Override
  public int topic_moment() {
    return topic_moment;
  }

  @Nullable
  @Override
  public ShareInfo share() {
    return share;
  }

  @Override
  public String toString() {
    // Null fields print as "null" through string concatenation, and share prints through its own
    // toString.
    return "TopicInfo{"
         + "id=" + id + ", "
         + "topic_name=" + topic_name + ", "
         + "topic_icon=" + topic_icon + ", "
         + "topic_order=" + topic_order + ", "
         + "topic_intro=" + topic_intro + ", "
         + "topic_notice=" + topic_notice + ", "
         + "intro_status=" + intro_status + ", "
         + "start_time=" + start_time + ", "
         + "end_time=" + end_time + ", "
         + "create_time=" + create_time + ", "
         + "topic_pv=" + topic_pv + ", "
         + "topic_uv=" + topic_uv + ", "
         + "topic_moment=" + topic_moment + ", "
         + "share=" + share
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object can be any TopicInfo, not only this class, and it is read only through its
    // accessors, so another subclass holding the same values counts as equal.
    if (o instanceof TopicInfo) {
      TopicInfo that = (TopicInfo) o;
      // Primitive fields are compared with ==. A nullable field matches when both sides are null
      // or when equals says so. topic_name needs no null case because the constructor rejects
      // null.
      return (this.id == that.id())
           && (this.topic_name.equals(that.topic_name()))
           && ((this.topic_icon == null) ? (that.topic_icon() == null) : this.topic_icon.equals(that.topic_icon()))
           && ((this.topic_order == null) ? (that.topic_order() == null) : this.topic_order.equals(that.topic_order()))
           && ((this.topic_intro == null) ? (that.topic_intro() == null) : this.topic_intro.equals(that.topic_intro()))
           && ((this.topic_notice == null) ? (that.topic_notice() == null) : this.topic_notice.equals(that.topic_notice()))
           && (this.intro_status == that.intro_status())
           && ((this.start_time == null) ? (that.start_time() == null) : this.start_time.equals(that.start_time()))
           && ((this.end_time == null) ? (that.end_time() == null) : this.end_time.equals(that.end_time()))
           && ((this.create_time == null) ? (that.create_time() == null) : this.create_time.equals(that.create_time()))
           && (this.topic_pv == that.topic_pv())
           && (this.topic_uv == that.topic_uv())
           && (this.topic_moment == that.topic_moment())
           && ((this.share == null) ? (that.share() == null) : this.share.equals(that.share()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, so both the values and their
    // order matter. For id 5, the first step gives 1 × 1000003 = 1000003, then 1000003 ^ 5 =
    // 1000006. int overflow in later steps wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.topic_name.hashCode();
    h *= 1000003;
    // A null field contributes 0, which keeps the hash consistent with equals, since equals treats
    // two nulls as equal.
    h ^= (topic_icon == null) ? 0 : this.topic_icon.hashCode();
    h *= 1000003;
    h ^= (topic_order == null) ? 0 : this.topic_order.hashCode();
    h *= 1000003;
    h ^= (topic_intro == null) ? 0 : this.topic_intro.hashCode();
    h *= 1000003;
    h ^= (topic_notice == null) ? 0 : this.topic_notice.hashCode();
    h *= 1000003;
    h ^= this.intro_status;
    h *= 1000003;
    h ^= (start_time == null) ? 0 : this.start_time.hashCode();
    h *= 1000003;
    h ^= (end_time == null) ? 0 : this.end_time.hashCode();
    h *= 1000003;
    h ^= (create_time == null) ? 0 : this.create_time.hashCode();
    h *= 1000003;
    h ^= this.topic_pv;
    h *= 1000003;
    h ^= this.topic_uv;
    h *= 1000003;
    h ^= this.topic_moment;
    h *= 1000003;
    h ^= (share == null) ? 0 : this.share.hashCode();
    return h;
  }

}
