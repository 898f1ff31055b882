/*
 * Holds every RoomItem property as a final field that the constructor sets once, and implements
 * each abstract accessor by returning its field unchanged. The class is abstract with a
 * package-private constructor, so instances come only from a subclass in this package, and the
 * parameter order below is the contract that subclass must follow. Reference values are stored
 * exactly as given, with no copying. Only chat_server is checked; every other reference may be
 * null. toString prints all forty-three fields in declaration order under the RoomItem name.
 */
package com.dalvebex.model.game_live.types;

import androidx.annotation.Nullable;

import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game_live.OnMicUser;
import com.dalvebex.model.game_live.RoomActivityInfo;
import com.dalvebex.model.game_live.Stream;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.types.BasicUser;

import java.util.List;

abstract class $$AutoValue_RoomItem extends RoomItem {

  /**
   * Primitive longs, so they are never null; unlike the boxed opponent_uid below, an unknown id or
   * uid can only be represented by a number such as 0.
   */
  private final long id;
  private final long uid;
  private final String agora_token;
  private final String tag;
  private final String country_icon;
  private final String achievement_level;
  private final String title;
  /**
   * Boxed Floats, so a room without a location can hold null rather than 0.0, which is itself a
   * valid coordinate.
   */
  private final Float lat;
  private final Float lon;
  private final int status;
  private final Stream stream;
  private final int recommend;
  /**
   * opponent_uid is a nullable Long, while latest_game_opponent_uid is a String; the two are
   * separate values and nothing here converts one into the other.
   */
  private final Long opponent_uid;
  private final String latest_game_id;
  private final String latest_game_opponent_uid;
  /**
   * These counts are plain ints with no range check, so any value, including a negative one, is
   * stored and returned unchanged.
   */
  private final int online_user_count;
  private final int total_user_count;
  private final int star_count;
  private final String chat_server;
  private final BasicUser user;
  private final BasicUser latest_game_opponent_user;
  private final BasicUser opponent_user;
  private final int gift_count;
  private final long duration;
  private final String city;
  private final int orientation;
  private final String latest_game_name;
  private final String latest_game_icon_url;
  private final String latest_game_to_url_android;
  private final int mode;
  private final String latest_game_button_text;
  private final RedEnvelopesDetailInfo red_envelope;
  private final String list_image_url;
  private final String room_tag_icon;
  private final String room_description;
  private final String room_background_url;
  private final RoomActivityInfo activity_info;
  private final String room_password;
  private final GameInfo game_info;
  /**
   * Primitive booleans, so an unset relation reads as false rather than null.
   */
  private final boolean is_friend;
  private final boolean is_following;
  private final String remark;
  /**
   * Holds the caller's own list object, not a copy; see the constructor.
   */
  private final List<OnMicUser> seat_avatar_urls;

  $$AutoValue_RoomItem(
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
      @Nullable GameInfo game_info,
      boolean is_friend,
      boolean is_following,
      @Nullable String remark,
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
    // Throws before construction completes, so no instance with a null chat_server can ever be
    // returned. The exception message names the property, which makes a missing value easy to
    // trace back to its source.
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
    this.game_info = game_info;
    this.is_friend = is_friend;
    this.is_following = is_following;
    this.remark = remark;
    // Stores the caller's list reference itself: later additions or removals on that list show up
    // through seat_avatar_urls(), and a null list stays null.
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
    // May be null; unboxing it straight into a float throws NullPointerException, so check it
    // first, and do the same for lon().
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
    // Never null, because the constructor rejects a null chat_server.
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
  public GameInfo game_info() {
    return game_info;
  }

  @Override
  public boolean is_friend() {
    return is_friend;
  }

  @Override
  public boolean is_following() {
    return is_following;
  }

  @Nullable
  @Override
  public String remark() {
    return remark;
  }

  @Nullable
  @Override
  public List<OnMicUser> seat_avatar_urls() {
    // Returns the stored list itself, so a caller that modifies it changes what every other holder
    // of this RoomItem sees.
    return seat_avatar_urls;
  }

  @Override
  public String toString() {
    // Builds the string by concatenation, so null references appear as "null" and nested objects
    // and the list use their own toString; the output includes every field, room_password and
    // agora_token among them.
    return "RoomItem{"
        + "id=" + id
        + ", uid=" + uid
        + ", agora_token=" + agora_token
        + ", tag=" + tag
        + ", country_icon=" + country_icon
        + ", achievement_level=" + achievement_level
        + ", title=" + title
        + ", lat=" + lat
        + ", lon=" + lon
        + ", status=" + status
        + ", stream=" + stream
        + ", recommend=" + recommend
        + ", opponent_uid=" + opponent_uid
        + ", latest_game_id=" + latest_game_id
        + ", latest_game_opponent_uid=" + latest_game_opponent_uid
        + ", online_user_count=" + online_user_count
        + ", total_user_count=" + total_user_count
        + ", star_count=" + star_count
        + ", chat_server=" + chat_server
        + ", user=" + user
        + ", latest_game_opponent_user=" + latest_game_opponent_user
        + ", opponent_user=" + opponent_user
        + ", gift_count=" + gift_count
        + ", duration=" + duration
        + ", city=" + city
        + ", orientation=" + orientation
        + ", latest_game_name=" + latest_game_name
        + ", latest_game_icon_url=" + latest_game_icon_url
        + ", latest_game_to_url_android=" + latest_game_to_url_android
        + ", mode=" + mode
        + ", latest_game_button_text=" + latest_game_button_text
        + ", red_envelope=" + red_envelope
        + ", list_image_url=" + list_image_url
        + ", room_tag_icon=" + room_tag_icon
        + ", room_description=" + room_description
        + ", room_background_url=" + room_background_url
        + ", activity_info=" + activity_info
        + ", room_password=" + room_password
        + ", game_info=" + game_info
        + ", is_friend=" + is_friend
        + ", is_following=" + is_following
        + ", remark=" + remark
        + ", seat_avatar_urls=" + seat_avatar_urls
        + "}";
  }
}
