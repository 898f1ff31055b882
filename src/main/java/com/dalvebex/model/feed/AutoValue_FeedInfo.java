/*
 * Carries a feed post with 28 properties through an Android Parcel. writeToParcel and
 * createFromParcel must list the fields in exactly the same order, because a Parcel is read by
 * position: adding, removing or reordering a field on only one side shifts every later read.
 * Booleans are written as 1 for true, and nullable strings as a marker int followed by the string
 * only when it is present. Nested objects go as Parcelables, lists use writeList, and the creation
 * time uses Java serialization.
 */
package com.dalvebex.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.model.user_info.types.FeedBusinessUser;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_FeedInfo extends $AutoValue_FeedInfo {

    public static final Parcelable.Creator<AutoValue_FeedInfo> CREATOR = new Parcelable.Creator<AutoValue_FeedInfo>() {
        @Override
        public AutoValue_FeedInfo createFromParcel(Parcel in) {
            // Each argument is read in writeToParcel's order. A "readInt() == 0 ? readString() :
            // null" pair matches the null marker, where 0 means a string follows and 1 means the
            // value was null, which is the reverse of the boolean fields.
            return new AutoValue_FeedInfo(
                    in.readLong(),
                    in.readLong(),
                    in.readInt(),
                    in.readString(),
                    (ZonedDateTime) in.readSerializable(),
                    in.readFloat(),
                    in.readArrayList(String.class.getClassLoader()),
                    in.readInt(),
                    in.readString(),
                    in.readInt() == 1,
                    in.readString(),
                    in.readParcelable(FeedBusinessUser.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readParcelable(VoiceCardInfo.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readParcelable(FeedFrame.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readParcelable(RecommendRoomItem.class.getClassLoader()),
                    in.readArrayList(TopicInfo.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readInt());
        }

        @Override
        public AutoValue_FeedInfo[] newArray(int size) {
            return new AutoValue_FeedInfo[size];
        }
    };

    /**
     * Passes all 28 values to the superclass unchanged in declaration order, so the Parcel creator
     * and any other caller must supply them in exactly this order.
     */
    AutoValue_FeedInfo(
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
            FeedBusinessUser feed_user,
            String promotion_logo,
            String promotion_main_title,
            String promotion_vice_title,
            String promotion_to_url,
            String voice_url,
            VoiceCardInfo song_card,
            boolean is_super,
            String content_v2,
            String location,
            FeedFrame feed_frame,
            boolean recommend_first,
            RecommendRoomItem room_item,
            List<TopicInfo> topics,
            String video_url,
            int gift_count,
            int ad_index) {
        super(uid,
                id,
                comment_count,
                content,
                created_at,
                pic_1_scale,
                pic_urls,
                star_count,
                type,
                stared,
                uniq_id,
                feed_user,
                promotion_logo,
                promotion_main_title,
                promotion_vice_title,
                promotion_to_url,
                voice_url,
                song_card,
                is_super,
                content_v2,
                location,
                feed_frame,
                recommend_first,
                room_item,
                topics,
                video_url,
                gift_count,
                ad_index);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid());
        dest.writeLong(id());
        dest.writeInt(comment_count());
        dest.writeString(content());
        // created_at goes through Java serialization and is cast back to ZonedDateTime on read.
        dest.writeSerializable(created_at());
        dest.writeFloat(pic_1_scale());
        // pic_urls is written as a generic list, and createFromParcel reads it back with
        // readArrayList, so the rebuilt instance holds an ArrayList whatever list type was
        // written.
        dest.writeList(pic_urls());
        dest.writeInt(star_count());
        dest.writeString(type());
        // Stored as 1 or 0, and read back by comparing with 1, so any other int becomes false.
        dest.writeInt(stared() ? 1 : 0);
        dest.writeString(uniq_id());
        // feed_user, song_card, feed_frame and room_item go through writeParcelable, which records
        // the class name so that readParcelable can rebuild them with the given class loader. A
        // null object comes back as null.
        dest.writeParcelable(feed_user(), flags);
        // Null marker example: a null promotion_logo writes only the int 1, and createFromParcel
        // reads 1, skips readString and passes null. A present logo writes 0 and then the string.
        if (promotion_logo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(promotion_logo());
        }
        if (promotion_main_title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(promotion_main_title());
        }
        if (promotion_vice_title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(promotion_vice_title());
        }
        if (promotion_to_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(promotion_to_url());
        }
        if (voice_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(voice_url());
        }
        dest.writeParcelable(song_card(), flags);
        dest.writeInt(is_super() ? 1 : 0);
        if (content_v2() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(content_v2());
        }
        if (location() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(location());
        }
        dest.writeParcelable(feed_frame(), flags);
        dest.writeInt(recommend_first() ? 1 : 0);
        dest.writeParcelable(room_item(), flags);
        // topics is read back with TopicInfo's class loader, so its elements must be of a kind
        // that Parcel.writeList supports.
        dest.writeList(topics());
        if (video_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(video_url());
        }
        dest.writeInt(gift_count());
        dest.writeInt(ad_index());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written directly here.
        return 0;
    }

}
