/*
 * Makes DiscussionInfo passable through an Android Parcel. writeToParcel writes all 22 values in
 * one fixed order, and CREATOR reads them back in the same order with matching encodings, since a
 * Parcel holds no field names. Adding, removing or reordering a field means changing both sides
 * together.
 */
package com.dalvebex.model.discussion_group;

import android.os.Parcel;
import android.os.Parcelable;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_DiscussionInfo extends $AutoValue_DiscussionInfo {
  public static final Parcelable.Creator<AutoValue_DiscussionInfo> CREATOR = new Parcelable.Creator<AutoValue_DiscussionInfo>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_DiscussionInfo createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so each read call consumes the next value in the
      // order writeToParcel produced.
      return new AutoValue_DiscussionInfo(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          (List<PostPicInfo>) in.readArrayList(DiscussionInfo.class.getClassLoader()),
          in.readInt(),
          in.readInt(),
          (List<VoteInfo>) in.readArrayList(DiscussionInfo.class.getClassLoader()),
          in.readInt(),
          (List<String>) in.readArrayList(DiscussionInfo.class.getClassLoader()),
          in.readLong(),
          (FeedBusinessUser) in.readParcelable(FeedBusinessUser.class.getClassLoader()),
          in.readInt(),
          in.readInt() == 1,
          (ZonedDateTime) in.readSerializable(),
          (ZonedDateTime) in.readSerializable(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          (List<FeedBusinessUser>) in.readArrayList(DiscussionInfo.class.getClassLoader()),
          in.readInt());
    }
    @Override
    public AutoValue_DiscussionInfo[] newArray(int size) {
      return new AutoValue_DiscussionInfo[size];
    }
  };

  AutoValue_DiscussionInfo(
      long id,
      String type,
      String title,
      String content,
      List<PostPicInfo> pic_urls,
      int has_vote,
      int vote_total_count,
      List<VoteInfo> vote_items,
      int same_voter_count,
      List<String> same_voter,
      long uid,
      FeedBusinessUser user,
      int comment_count,
      boolean is_hot,
      ZonedDateTime created_at,
      ZonedDateTime updated_at,
      int has_reward,
      int reward_user_count,
      String cover_url,
      int status,
      List<FeedBusinessUser> relation_users,
      int view_count) {
    super(id, type, title, content, pic_urls, has_vote, vote_total_count, vote_items, same_voter_count, same_voter, uid, user, comment_count, is_hot, created_at, updated_at, has_reward, reward_user_count, cover_url, status, relation_users, view_count);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id());
    // Nullable strings get an int marker first, 0 followed by the string or 1 alone for null;
    // createFromParcel reads the string only when it sees 0.
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type());
    }
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (content() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(content());
    }
    // Lists go through writeList and come back through readArrayList with DiscussionInfo's class
    // loader; their elements must be types a Parcel can write, and a null list comes back null.
    dest.writeList(pic_urls());
    dest.writeInt(has_vote());
    dest.writeInt(vote_total_count());
    dest.writeList(vote_items());
    dest.writeInt(same_voter_count());
    dest.writeList(same_voter());
    dest.writeLong(uid());
    // The user is written with its class name, so readParcelable can find its Creator through
    // FeedBusinessUser's class loader.
    dest.writeParcelable(user(), flags);
    dest.writeInt(comment_count());
    // The boolean travels as an int, 1 for true and 0 for false, and is read back by comparing
    // with 1.
    dest.writeInt(is_hot() ? 1 : 0);
    // Both dates use Java serialization, so readSerializable returns them as Object and the
    // creator casts them back.
    dest.writeSerializable(created_at());
    dest.writeSerializable(updated_at());
    dest.writeInt(has_reward());
    dest.writeInt(reward_user_count());
    if (cover_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(cover_url());
    }
    dest.writeInt(status());
    dest.writeList(relation_users());
    dest.writeInt(view_count());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
