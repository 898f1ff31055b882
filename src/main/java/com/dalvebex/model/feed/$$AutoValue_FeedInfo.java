/*
 * Immutable value for one feed entry: numeric ids and counters, text, a timestamp, a picture list,
 * promotion texts, voice and video links, and optional attached objects such as a user, song card,
 * frame, recommended rooms and topics. The constructor requires content, created_at, pic_urls,
 * type and uniq_id and throws NullPointerException naming the first missing one; every other
 * reference may be null and is stored as given. equals and hashCode cover every field in the same
 * order, so equal values always hash alike. toString lists every field.
 */
package com.dalvebex.model.feed;

import androidx.annotation.Nullable;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.model.user_info.types.Self;
import java.util.Collections;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

/**
 * A new field must be added to the constructor, accessors, equals, hashCode and toString together,
 * or equal objects could hash differently or print incompletely.
 */
abstract class $$AutoValue_FeedInfo extends FeedInfo {

  private final long uid;

  private final long id;

  private final int comment_count;

  private final String content;

  /**
   * Compared with ZonedDateTime.equals, which also compares offset and zone, so the same instant
   * expressed in two zones counts as different.
   */
  private final ZonedDateTime created_at;

  /**
   * A float, so equals compares its bit pattern rather than using ==.
   */
  private final float pic_1_scale;

  /**
   * Required and stored by reference without a copy; changing the caller's list afterwards changes
   * what pic_urls(), equals and hashCode see.
   */
  private final List<String> pic_urls;

  private final int star_count;

  private final String type;

  private final boolean stared;

  private final String uniq_id;

  private final FeedBusinessUser feed_user;

  private final String promotion_logo;

  private final String promotion_main_title;

  private final String promotion_vice_title;

  private final String promotion_to_url;

  private final String voice_url;

  private final VoiceCardInfo song_card;

  private final boolean is_super;

  private final String content_v2;

  private final String location;

  private final FeedFrame feed_frame;

  private final boolean recommend_first;

  private final RecommendRoomItem room_item;

  /**
   * May be null; null and an empty list are treated as different by both equals and hashCode.
   */
  private final List<TopicInfo> topics;

  private final String video_url;

  private final int gift_count;

  private final int ad_index;

  /**
   * Primitive fields need no checks; reference checks run in parameter order, so if both content
   * and type are null the message is "Null content".
   */
  $$AutoValue_FeedInfo(
      long uid,
      long id,
      int comment_count,
      String content,
      ZonedDateTime created_at,
      float pic_1_scale,
      List<String> pic_urls,
      int star_count,
      String type,
      boolean stared,
      String uniq_id,
      @Nullable FeedBusinessUser feed_user,
      @Nullable String promotion_logo,
      @Nullable String promotion_main_title,
      @Nullable String promotion_vice_title,
      @Nullable String promotion_to_url,
      @Nullable String voice_url,
      @Nullable VoiceCardInfo song_card,
      boolean is_super,
      @Nullable String content_v2,
      @Nullable String location,
      @Nullable FeedFrame feed_frame,
      boolean recommend_first,
      @Nullable RecommendRoomItem room_item,
      @Nullable List<TopicInfo> topics,
      @Nullable String video_url,
      int gift_count,
      int ad_index) {
    this.uid = uid;
    this.id = id;
    this.comment_count = comment_count;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (created_at == null) {
      throw new NullPointerException("Null created_at");
    }
    this.created_at = created_at;
    this.pic_1_scale = pic_1_scale;
    if (pic_urls == null) {
      throw new NullPointerException("Null pic_urls");
    }
    this.pic_urls = pic_urls;
    this.star_count = star_count;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.stared = stared;
    if (uniq_id == null) {
      throw new NullPointerException("Null uniq_id");
    }
    this.uniq_id = uniq_id;
    // The nullable references are assigned unchecked, so their accessors can return null.
    this.feed_user = feed_user;
    this.promotion_logo = promotion_logo;
    this.promotion_main_title = promotion_main_title;
    this.promotion_vice_title = promotion_vice_title;
    this.promotion_to_url = promotion_to_url;
    this.voice_url = voice_url;
    this.song_card = song_card;
    this.is_super = is_super;
    this.content_v2 = content_v2;
    this.location = location;
    this.feed_frame = feed_frame;
    this.recommend_first = recommend_first;
    this.room_item = room_item;
    this.topics = topics;
    this.video_url = video_url;
    this.gift_count = gift_count;
    this.ad_index = ad_index;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public int comment_count() {
    return comment_count;
  }

  @Override
  public String content() {
    return content;
  }

  @Override
  public ZonedDateTime created_at() {
    return created_at;
  }

  @Override
  public float pic_1_scale() {
    return pic_1_scale;
  }

  @Override
  public List<String> pic_urls() {
    return pic_urls;
  }

  @Override
  public int star_count() {
    return star_count;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public boolean stared() {
    return stared;
  }

  @Override
  public String uniq_id() {
    return uniq_id;
  }

  @Nullable
  @Override
  public FeedBusinessUser feed_user() {
    return feed_user;
  }

  @Nullable
  @Override
  public String promotion_logo() {
    return promotion_logo;
  }

  @Nullable
  @Override
  public String promotion_main_title() {
    return promotion_main_title;
  }

  @Nullable
  @Override
  public String promotion_vice_title() {
    return promotion_vice_title;
  }

  @Nullable
  @Override
  public String promotion_to_url() {
    return promotion_to_url;
  }

  @Nullable
  @Override
  public String voice_url() {
    return voice_url;
  }

  @Nullable
  @Override
  public VoiceCardInfo song_card() {
    return song_card;
  }

  @Override
  public boolean is_super() {
    return is_super;
  }

  @Nullable
  @Override
  public String content_v2() {
    return content_v2;
  }

  @Nullable
  @Override
  public String location() {
    return location;
  }

  @Nullable
  @Override
  public FeedFrame feed_frame() {
    return feed_frame;
  }

  @Override
  public boolean recommend_first() {
    return recommend_first;
  }

  @Nullable
  @Override
  public RecommendRoomItem room_item() {
    return room_item;
  }

  @Nullable
  @Override
  public List<TopicInfo> topics() {
    return topics;
  }

  @Nullable
  @Override
  public String video_url() {
    return video_url;
  }

  @Override
  public int gift_count() {
    return gift_count;
  }

  @Override
  public int ad_index() {
    return ad_index;
  }

  /**
   * Null fields print as "null" and lists use their own toString, so the text grows with the size
   * of pic_urls and topics.
   */
  @Override
  public String toString() {
    return "FeedInfo{"
        + "uid=" + uid + ", "
        + "id=" + id + ", "
        + "comment_count=" + comment_count + ", "
        + "content=" + content + ", "
        + "created_at=" + created_at + ", "
        + "pic_1_scale=" + pic_1_scale + ", "
        + "pic_urls=" + pic_urls + ", "
        + "star_count=" + star_count + ", "
        + "type=" + type + ", "
        + "stared=" + stared + ", "
        + "uniq_id=" + uniq_id + ", "
        + "feed_user=" + feed_user + ", "
        + "promotion_logo=" + promotion_logo + ", "
        + "promotion_main_title=" + promotion_main_title + ", "
        + "promotion_vice_title=" + promotion_vice_title + ", "
        + "promotion_to_url=" + promotion_to_url + ", "
        + "voice_url=" + voice_url + ", "
        + "song_card=" + song_card + ", "
        + "is_super=" + is_super + ", "
        + "content_v2=" + content_v2 + ", "
        + "location=" + location + ", "
        + "feed_frame=" + feed_frame + ", "
        + "recommend_first=" + recommend_first + ", "
        + "room_item=" + room_item + ", "
        + "topics=" + topics + ", "
        + "video_url=" + video_url + ", "
        + "gift_count=" + gift_count + ", "
        + "ad_index=" + ad_index
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FeedInfo implementation can match, since the other side is read through its accessors
    // rather than its fields.
    if (o instanceof FeedInfo) {
      FeedInfo that = (FeedInfo) o;
      // Primitives compare with ==, except pic_1_scale, which compares floatToIntBits so NaN
      // equals NaN while 0.0f and -0.0f differ; required references call equals directly because
      // the constructor keeps them non-null, and nullable ones match when both are null.
      return (this.uid == that.uid())
           && (this.id == that.id())
           && (this.comment_count == that.comment_count())
           && (this.content.equals(that.content()))
           && (this.created_at.equals(that.created_at()))
           && (Float.floatToIntBits(this.pic_1_scale) == Float.floatToIntBits(that.pic_1_scale()))
           && (this.pic_urls.equals(that.pic_urls()))
           && (this.star_count == that.star_count())
           && (this.type.equals(that.type()))
           && (this.stared == that.stared())
           && (this.uniq_id.equals(that.uniq_id()))
           && (this.feed_user == null ? that.feed_user() == null : this.feed_user.equals(that.feed_user()))
           && (this.promotion_logo == null ? that.promotion_logo() == null : this.promotion_logo.equals(that.promotion_logo()))
           && (this.promotion_main_title == null ? that.promotion_main_title() == null : this.promotion_main_title.equals(that.promotion_main_title()))
           && (this.promotion_vice_title == null ? that.promotion_vice_title() == null : this.promotion_vice_title.equals(that.promotion_vice_title()))
           && (this.promotion_to_url == null ? that.promotion_to_url() == null : this.promotion_to_url.equals(that.promotion_to_url()))
           && (this.voice_url == null ? that.voice_url() == null : this.voice_url.equals(that.voice_url()))
           && (this.song_card == null ? that.song_card() == null : this.song_card.equals(that.song_card()))
           && (this.is_super == that.is_super())
           && (this.content_v2 == null ? that.content_v2() == null : this.content_v2.equals(that.content_v2()))
           && (this.location == null ? that.location() == null : this.location.equals(that.location()))
           && (this.feed_frame == null ? that.feed_frame() == null : this.feed_frame.equals(that.feed_frame()))
           && (this.recommend_first == that.recommend_first())
           && (this.room_item == null ? that.room_item() == null : this.room_item.equals(that.room_item()))
           && (this.topics == null ? that.topics() == null : this.topics.equals(that.topics()))
           && (this.video_url == null ? that.video_url() == null : this.video_url.equals(that.video_url()))
           && (this.gift_count == that.gift_count())
           && (this.ad_index == that.ad_index());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and XORs
    // in the field's hash, letting int overflow wrap.
    int h = 1;
    h *= 1000003;
    // Folds the long's high and low 32 bits together as Long.hashCode does; uid = 5 contributes 5,
    // while uid = 2^32 + 1 has both halves equal to 1 and contributes 0.
    h ^= (int) ((uid >>> 32) ^ uid);
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= comment_count;
    h *= 1000003;
    h ^= content.hashCode();
    h *= 1000003;
    h ^= created_at.hashCode();
    h *= 1000003;
    // Using the bit pattern keeps hashCode consistent with the floatToIntBits test in equals.
    h ^= Float.floatToIntBits(pic_1_scale);
    h *= 1000003;
    h ^= pic_urls.hashCode();
    h *= 1000003;
    h ^= star_count;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the constants Boolean.hashCode uses.
    h ^= stared ? 1231 : 1237;
    h *= 1000003;
    h ^= uniq_id.hashCode();
    h *= 1000003;
    // A null field contributes 0.
    h ^= (feed_user == null) ? 0 : feed_user.hashCode();
    h *= 1000003;
    h ^= (promotion_logo == null) ? 0 : promotion_logo.hashCode();
    h *= 1000003;
    h ^= (promotion_main_title == null) ? 0 : promotion_main_title.hashCode();
    h *= 1000003;
    h ^= (promotion_vice_title == null) ? 0 : promotion_vice_title.hashCode();
    h *= 1000003;
    h ^= (promotion_to_url == null) ? 0 : promotion_to_url.hashCode();
    h *= 1000003;
    h ^= (voice_url == null) ? 0 : voice_url.hashCode();
    h *= 1000003;
    h ^= (song_card == null) ? 0 : song_card.hashCode();
    h *= 1000003;
    h ^= is_super ? 1231 : 1237;
    h *= 1000003;
    h ^= (content_v2 == null) ? 0 : content_v2.hashCode();
    h *= 1000003;
    h ^= (location == null) ? 0 : location.hashCode();
    h *= 1000003;
    h ^= (feed_frame == null) ? 0 : feed_frame.hashCode();
    h *= 1000003;
    h ^= recommend_first ? 1231 : 1237;
    h *= 1000003;
    h ^= (room_item == null) ? 0 : room_item.hashCode();
    h *= 1000003;
    // A null topics list contributes 0 while an empty list contributes 1, its List hashCode, in
    // line with equals treating them as different.
    h ^= (topics == null) ? 0 : topics.hashCode();
    h *= 1000003;
    h ^= (video_url == null) ? 0 : video_url.hashCode();
    h *= 1000003;
    h ^= gift_count;
    h *= 1000003;
    h ^= ad_index;
    return h;
  }

}
