/*
 * Holds the full state of a room record as immutable fields and gives value-based toString, equals
 * and hashCode over all of them. Primitive fields always hold a number, and boxed or object fields
 * marked @Nullable may be null. chat_server is the one reference field the constructor requires to
 * be non-null. equals and hashCode cover the same fields in the same declaration order, so two
 * instances that compare equal also hash alike. Stored references are returned as they are, so
 * changes to shared objects such as the seat list show through.
 */
package com.dalvebex.model.game_live;

import androidx.annotation.Nullable;
import com.dalvebex.model.game_live.RoomActivityInfo;
import com.dalvebex.model.game_live.Stream;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.types.BasicUser;
import java.util.List;

abstract class $$AutoValue_RoomInfo extends RoomInfo {

  /**
   * id and uid are primitive longs, so a missing value can only show up as 0, never null; equals
   * compares them with == and hashCode folds each into 32 bits.
   */
  private final long id;
  private final long uid;
  private final String agora_token;
  private final String tag;
  private final String country_icon;
  private final String achievement_level;
  private final String title;
  /**
   * lat and lon are boxed so that an absent coordinate stays null and distinct from 0.0. equals
   * uses Float.equals, which compares bit patterns, so NaN equals NaN but 0.0f and -0.0f differ.
   */
  private final Float lat;
  private final Float lon;
  private final int status;
  private final Stream stream;
  private final int recommend;
  /**
   * Unlike uid, this id is a nullable Long, so "no opponent" can be null rather than 0. It is
   * compared with equals, so two separately boxed equal values still match.
   */
  private final Long opponent_uid;
  private final String latest_game_id;
  private final String latest_game_opponent_uid;
  private final int online_user_count;
  private final int total_user_count;
  private final int star_count;
  /**
   * The only reference field that the constructor rejects when null, so chat_server() can be used
   * without a null check.
   */
  private final String chat_server;
  private final BasicUser user;
  private final BasicUser latest_game_opponent_user;
  private final BasicUser opponent_user;
  private final int gift_count;
  /**
   * Like id, this primitive long is folded from 64 to 32 bits when hashed.
   */
  private final long duration;
  private final String city;
  private final int orientation;
  private final String latest_game_name;
  private final String latest_game_icon_url;
  private final String latest_game_to_url_android;
  private final int mode;
  private final String latest_game_button_text;
  /**
   * Nested objects take part in equals and hashCode through their own methods, so this class's
   * results depend on those types.
   */
  private final RedEnvelopesDetailInfo red_envelope;
  private final String list_image_url;
  private final String room_tag_icon;
  private final String room_description;
  private final String room_background_url;
  private final RoomActivityInfo activity_info;
  private final String room_password;
  /**
   * Stored by reference as passed. A null list and an empty list are not equal, because null only
   * matches null.
   */
  private final List<OnMicUser> seat_avatar_urls;

  /**
   * Every argument is stored as given, with no range or format checks; zero, negative and empty
   * values are accepted. The only check throws NullPointerException with "Null chat_server", and
   * that aborts construction.
   */
  $$AutoValue_RoomInfo(
      long id,
      long uid,
      @Nullable String agora_token,
      @Nullable String tag,
      @Nullable String country_icon,
      @Nullable String achievement_level,
      @Nullable String title,
      @Nullable Float lat,
      @Nullable Float lon,
      int status,
      @Nullable Stream stream,
      int recommend,
      @Nullable Long opponent_uid,
      @Nullable String latest_game_id,
      @Nullable String latest_game_opponent_uid,
      int online_user_count,
      int total_user_count,
      int star_count,
      String chat_server,
      @Nullable BasicUser user,
      @Nullable BasicUser latest_game_opponent_user,
      @Nullable BasicUser opponent_user,
      int gift_count,
      long duration,
      @Nullable String city,
      int orientation,
      @Nullable String latest_game_name,
      @Nullable String latest_game_icon_url,
      @Nullable String latest_game_to_url_android,
      int mode,
      @Nullable String latest_game_button_text,
      @Nullable RedEnvelopesDetailInfo red_envelope,
      @Nullable String list_image_url,
      @Nullable String room_tag_icon,
      @Nullable String room_description,
      @Nullable String room_background_url,
      @Nullable RoomActivityInfo activity_info,
      @Nullable String room_password,
      @Nullable List<OnMicUser> seat_avatar_urls) {
    this.id = id;
    this.uid = uid;
    this.agora_token = agora_token;
    this.tag = tag;
    this.country_icon = country_icon;
    this.achievement_level = achievement_level;
    this.title = title;
    this.lat = lat;
    this.lon = lon;
    this.status = status;
    this.stream = stream;
    this.recommend = recommend;
    this.opponent_uid = opponent_uid;
    this.latest_game_id = latest_game_id;
    this.latest_game_opponent_uid = latest_game_opponent_uid;
    this.online_user_count = online_user_count;
    this.total_user_count = total_user_count;
    this.star_count = star_count;
    // The check sits in assignment order rather than at the top, but the exception ends the
    // constructor, so no instance is returned either way.
    if (chat_server == null) {
      throw new NullPointerException("Null chat_server");
    }
    this.chat_server = chat_server;
    this.user = user;
    this.latest_game_opponent_user = latest_game_opponent_user;
    this.opponent_user = opponent_user;
    this.gift_count = gift_count;
    this.duration = duration;
    this.city = city;
    this.orientation = orientation;
    this.latest_game_name = latest_game_name;
    this.latest_game_icon_url = latest_game_icon_url;
    this.latest_game_to_url_android = latest_game_to_url_android;
    this.mode = mode;
    this.latest_game_button_text = latest_game_button_text;
    this.red_envelope = red_envelope;
    this.list_image_url = list_image_url;
    this.room_tag_icon = room_tag_icon;
    this.room_description = room_description;
    this.room_background_url = room_background_url;
    this.activity_info = activity_info;
    this.room_password = room_password;
    this.seat_avatar_urls = seat_avatar_urls;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Nullable
  @Override
  public String agora_token() {
    return agora_token;
  }

  @Nullable
  @Override
  public String tag() {
    return tag;
  }

  @Nullable
  @Override
  public String country_icon() {
    return country_icon;
  }

  @Nullable
  @Override
  public String achievement_level() {
    return achievement_level;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public Float lat() {
    // Returns null when no latitude was given, so unboxing the result to float without a check
    // throws NullPointerException.
    return lat;
  }

  @Nullable
  @Override
  public Float lon() {
    return lon;
  }

  @Override
  public int status() {
    return status;
  }

  @Nullable
  @Override
  public Stream stream() {
    return stream;
  }

  @Override
  public int recommend() {
    return recommend;
  }

  @Nullable
  @Override
  public Long opponent_uid() {
    // May be null, so unboxing to long needs a null check first.
    return opponent_uid;
  }

  @Nullable
  @Override
  public String latest_game_id() {
    return latest_game_id;
  }

  @Nullable
  @Override
  public String latest_game_opponent_uid() {
    return latest_game_opponent_uid;
  }

  @Override
  public int online_user_count() {
    return online_user_count;
  }

  @Override
  public int total_user_count() {
    return total_user_count;
  }

  @Override
  public int star_count() {
    return star_count;
  }

  @Override
  public String chat_server() {
    // Never null, because of the constructor check.
    return chat_server;
  }

  @Nullable
  @Override
  public BasicUser user() {
    return user;
  }

  @Nullable
  @Override
  public BasicUser latest_game_opponent_user() {
    return latest_game_opponent_user;
  }

  @Nullable
  @Override
  public BasicUser opponent_user() {
    return opponent_user;
  }

  @Override
  public int gift_count() {
    return gift_count;
  }

  @Override
  public long duration() {
    return duration;
  }

  @Nullable
  @Override
  public String city() {
    return city;
  }

  @Override
  public int orientation() {
    return orientation;
  }

  @Nullable
  @Override
  public String latest_game_name() {
    return latest_game_name;
  }

  @Nullable
  @Override
  public String latest_game_icon_url() {
    return latest_game_icon_url;
  }

  @Nullable
  @Override
  public String latest_game_to_url_android() {
    return latest_game_to_url_android;
  }

  @Override
  public int mode() {
    return mode;
  }

  @Nullable
  @Override
  public String latest_game_button_text() {
    return latest_game_button_text;
  }

  @Nullable
  @Override
  public RedEnvelopesDetailInfo red_envelope() {
    return red_envelope;
  }

  @Nullable
  @Override
  public String list_image_url() {
    return list_image_url;
  }

  @Nullable
  @Override
  public String room_tag_icon() {
    return room_tag_icon;
  }

  @Nullable
  @Override
  public String room_description() {
    return room_description;
  }

  @Nullable
  @Override
  public String room_background_url() {
    return room_background_url;
  }

  @Nullable
  @Override
  public RoomActivityInfo activity_info() {
    return activity_info;
  }

  @Nullable
  @Override
  public String room_password() {
    return room_password;
  }

  @Nullable
  @Override
  public List<OnMicUser> seat_avatar_urls() {
    // May be null, and it returns the same list object the constructor received.
    return seat_avatar_urls;
  }

  @Override
  public String toString() {
    // Builds name=value pairs for every field in declaration order; string concatenation prints
    // null fields as "null" and nested objects through their own toString.
    return "RoomInfo{"
        + "id=" + id + ", "
        + "uid=" + uid + ", "
        + "agora_token=" + agora_token + ", "
        + "tag=" + tag + ", "
        + "country_icon=" + country_icon + ", "
        + "achievement_level=" + achievement_level + ", "
        + "title=" + title + ", "
        + "lat=" + lat + ", "
        + "lon=" + lon + ", "
        + "status=" + status + ", "
        + "stream=" + stream + ", "
        + "recommend=" + recommend + ", "
        + "opponent_uid=" + opponent_uid + ", "
        + "latest_game_id=" + latest_game_id + ", "
        + "latest_game_opponent_uid=" + latest_game_opponent_uid + ", "
        + "online_user_count=" + online_user_count + ", "
        + "total_user_count=" + total_user_count + ", "
        + "star_count=" + star_count + ", "
        + "chat_server=" + chat_server + ", "
        + "user=" + user + ", "
        + "latest_game_opponent_user=" + latest_game_opponent_user + ", "
        + "opponent_user=" + opponent_user + ", "
        + "gift_count=" + gift_count + ", "
        + "duration=" + duration + ", "
        + "city=" + city + ", "
        + "orientation=" + orientation + ", "
        + "latest_game_name=" + latest_game_name + ", "
        + "latest_game_icon_url=" + latest_game_icon_url + ", "
        + "latest_game_to_url_android=" + latest_game_to_url_android + ", "
        + "mode=" + mode + ", "
        + "latest_game_button_text=" + latest_game_button_text + ", "
        + "red_envelope=" + red_envelope + ", "
        + "list_image_url=" + list_image_url + ", "
        + "room_tag_icon=" + room_tag_icon + ", "
        + "room_description=" + room_description + ", "
        + "room_background_url=" + room_background_url + ", "
        + "activity_info=" + activity_info + ", "
        + "room_password=" + room_password + ", "
        + "seat_avatar_urls=" + seat_avatar_urls
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RoomInfo implementation is accepted, and its values are read through accessors rather
    // than fields, so equality is by content.
    if (o instanceof RoomInfo) {
      RoomInfo that = (RoomInfo) o;
      // Nullable fields use the null-safe pattern: when this side is null the other must also be
      // null, otherwise equals decides. Primitives use ==, and chat_server calls equals directly
      // because it is never null here. The && chain stops at the first field that differs.
      return (this.id == that.id())
           && (this.uid == that.uid())
           && (this.agora_token == null ? that.agora_token() == null : this.agora_token.equals(that.agora_token()))
           && (this.tag == null ? that.tag() == null : this.tag.equals(that.tag()))
           && (this.country_icon == null ? that.country_icon() == null : this.country_icon.equals(that.country_icon()))
           && (this.achievement_level == null ? that.achievement_level() == null : this.achievement_level.equals(that.achievement_level()))
           && (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.lat == null ? that.lat() == null : this.lat.equals(that.lat()))
           && (this.lon == null ? that.lon() == null : this.lon.equals(that.lon()))
           && (this.status == that.status())
           && (this.stream == null ? that.stream() == null : this.stream.equals(that.stream()))
           && (this.recommend == that.recommend())
           && (this.opponent_uid == null ? that.opponent_uid() == null : this.opponent_uid.equals(that.opponent_uid()))
           && (this.latest_game_id == null ? that.latest_game_id() == null : this.latest_game_id.equals(that.latest_game_id()))
           && (this.latest_game_opponent_uid == null ? that.latest_game_opponent_uid() == null : this.latest_game_opponent_uid.equals(that.latest_game_opponent_uid()))
           && (this.online_user_count == that.online_user_count())
           && (this.total_user_count == that.total_user_count())
           && (this.star_count == that.star_count())
           && (this.chat_server.equals(that.chat_server()))
           && (this.user == null ? that.user() == null : this.user.equals(that.user()))
           && (this.latest_game_opponent_user == null ? that.latest_game_opponent_user() == null : this.latest_game_opponent_user.equals(that.latest_game_opponent_user()))
           && (this.opponent_user == null ? that.opponent_user() == null : this.opponent_user.equals(that.opponent_user()))
           && (this.gift_count == that.gift_count())
           && (this.duration == that.duration())
           && (this.city == null ? that.city() == null : this.city.equals(that.city()))
           && (this.orientation == that.orientation())
           && (this.latest_game_name == null ? that.latest_game_name() == null : this.latest_game_name.equals(that.latest_game_name()))
           && (this.latest_game_icon_url == null ? that.latest_game_icon_url() == null : this.latest_game_icon_url.equals(that.latest_game_icon_url()))
           && (this.latest_game_to_url_android == null ? that.latest_game_to_url_android() == null : this.latest_game_to_url_android.equals(that.latest_game_to_url_android()))
           && (this.mode == that.mode())
           && (this.latest_game_button_text == null ? that.latest_game_button_text() == null : this.latest_game_button_text.equals(that.latest_game_button_text()))
           && (this.red_envelope == null ? that.red_envelope() == null : this.red_envelope.equals(that.red_envelope()))
           && (this.list_image_url == null ? that.list_image_url() == null : this.list_image_url.equals(that.list_image_url()))
           && (this.room_tag_icon == null ? that.room_tag_icon() == null : this.room_tag_icon.equals(that.room_tag_icon()))
           && (this.room_description == null ? that.room_description() == null : this.room_description.equals(that.room_description()))
           && (this.room_background_url == null ? that.room_background_url() == null : this.room_background_url.equals(that.room_background_url()))
           && (this.activity_info == null ? that.activity_info() == null : this.activity_info.equals(that.activity_info()))
           && (this.room_password == null ? that.room_password() == null : this.room_password.equals(that.room_password()))
           && (this.seat_avatar_urls == null ? that.seat_avatar_urls() == null : this.seat_avatar_urls.equals(that.seat_avatar_urls()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash. The first step gives 1 × 1000003 = 1000003 ^ (int) folded id. int overflow
    // wraps silently, which is harmless for a hash.
    int h$ = 1;
    h$ *= 1000003;
    // XORs the high 32 bits into the low 32 before the cast: id = 5 gives 5, and id = 4294967296
    // (1L << 32) gives 1 ^ 0 = 1. This matches Long.hashCode.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    // A null field contributes 0, so null and a value whose hash is 0 hash alike; equals still
    // tells them apart.
    h$ ^= (agora_token == null) ? 0 : agora_token.hashCode();
    h$ *= 1000003;
    h$ ^= (tag == null) ? 0 : tag.hashCode();
    h$ *= 1000003;
    h$ ^= (country_icon == null) ? 0 : country_icon.hashCode();
    h$ *= 1000003;
    h$ ^= (achievement_level == null) ? 0 : achievement_level.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (lat == null) ? 0 : lat.hashCode();
    h$ *= 1000003;
    h$ ^= (lon == null) ? 0 : lon.hashCode();
    h$ *= 1000003;
    // int fields are XORed in as they are, without conversion.
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= (stream == null) ? 0 : stream.hashCode();
    h$ *= 1000003;
    h$ ^= recommend;
    h$ *= 1000003;
    h$ ^= (opponent_uid == null) ? 0 : opponent_uid.hashCode();
    h$ *= 1000003;
    h$ ^= (latest_game_id == null) ? 0 : latest_game_id.hashCode();
    h$ *= 1000003;
    h$ ^= (latest_game_opponent_uid == null) ? 0 : latest_game_opponent_uid.hashCode();
    h$ *= 1000003;
    h$ ^= online_user_count;
    h$ *= 1000003;
    h$ ^= total_user_count;
    h$ *= 1000003;
    h$ ^= star_count;
    h$ *= 1000003;
    // Uses chat_server's hash with no null guard, which relies on the constructor check.
    h$ ^= chat_server.hashCode();
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : user.hashCode();
    h$ *= 1000003;
    h$ ^= (latest_game_opponent_user == null) ? 0 : latest_game_opponent_user.hashCode();
    h$ *= 1000003;
    h$ ^= (opponent_user == null) ? 0 : opponent_user.hashCode();
    h$ *= 1000003;
    h$ ^= gift_count;
    h$ *= 1000003;
    h$ ^= (int) ((duration >>> 32) ^ duration);
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= orientation;
    h$ *= 1000003;
    h$ ^= (latest_game_name == null) ? 0 : latest_game_name.hashCode();
    h$ *= 1000003;
    h$ ^= (latest_game_icon_url == null) ? 0 : latest_game_icon_url.hashCode();
    h$ *= 1000003;
    h$ ^= (latest_game_to_url_android == null) ? 0 : latest_game_to_url_android.hashCode();
    h$ *= 1000003;
    h$ ^= mode;
    h$ *= 1000003;
    h$ ^= (latest_game_button_text == null) ? 0 : latest_game_button_text.hashCode();
    h$ *= 1000003;
    h$ ^= (red_envelope == null) ? 0 : red_envelope.hashCode();
    h$ *= 1000003;
    h$ ^= (list_image_url == null) ? 0 : list_image_url.hashCode();
    h$ *= 1000003;
    h$ ^= (room_tag_icon == null) ? 0 : room_tag_icon.hashCode();
    h$ *= 1000003;
    h$ ^= (room_description == null) ? 0 : room_description.hashCode();
    h$ *= 1000003;
    h$ ^= (room_background_url == null) ? 0 : room_background_url.hashCode();
    h$ *= 1000003;
    h$ ^= (activity_info == null) ? 0 : activity_info.hashCode();
    h$ *= 1000003;
    h$ ^= (room_password == null) ? 0 : room_password.hashCode();
    h$ *= 1000003;
    // The last field; the accumulated value is returned without further mixing.
    h$ ^= (seat_avatar_urls == null) ? 0 : seat_avatar_urls.hashCode();
    return h$;
  }

}
