/*
 * Friend-request list entry built from an ApiNewFriendRecord. transform copies the ids, status and
 * channel and turns the user into a Person that also carries the phone. updateStatus later takes
 * the id, uids and status from a FriendRequest but keeps the same Person and channel. Equality
 * looks only at the record id, so an updated copy equals an older one exactly when the request ids
 * agree.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.UserInfoModel;

@AutoValue
public abstract class NewFriendRecord {

    public static TypeAdapter<NewFriendRecord> typeAdapter(Gson gson) {
        return new AutoValue_NewFriendRecord.GsonTypeAdapter(gson);
    }

    /**
     * Both public paths funnel here, so every record's user is a Person built by Person.from.
     */
    private static NewFriendRecord create(long id,
                                          long uid,
                                          long friendUid,
                                          int status,
                                          UserInfoModel user,
                                          String phone,
                                          String channel) {
        return new AutoValue_NewFriendRecord(id, uid, friendUid, status, Person.from(user, phone), channel);
    }

    /**
     * record.user() must be non-null, since it is read both as the profile and for its phone.
     */
    public static NewFriendRecord transform(ApiNewFriendRecord record) {
        return create(record.id(),
                record.uid(),
                record.friend_uid(),
                record.status(),
                record.user(),
                record.user().phone(),
                record.channel());
    }

    public abstract long id();

    public abstract long uid();

    public abstract long friend_uid();

    public abstract int status();

    public abstract @Nullable
    Person user();

    public abstract @Nullable
    String channel();

    @Override
    public boolean equals(Object o) {
        // Only id is compared below; status, uid, friend_uid, user and channel are ignored.
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so a subclass instance never equals a plain record.
        if (getClass() != o.getClass()) return false;
        NewFriendRecord that = (NewFriendRecord) o;
        return this.id() == that.id();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // 31 * 1 plus the id's hash, using only what equals compares.
        result = 31 * result + Long.valueOf(id()).hashCode();
        return result;
    }

    /**
     * Takes id, uid, friend_uid and status from friendRequest rather than from this record; user()
     * must be non-null because its phone is read, and Person.from copies the existing Person field
     * by field.
     */
    public NewFriendRecord updateStatus(FriendRequest friendRequest) {
        return NewFriendRecord.create(friendRequest.id(),
                friendRequest.uid(),
                friendRequest.friend_uid(),
                friendRequest.status(),
                user(),
                user().phone(),
                channel());
    }

    @AutoValue
    public static abstract class Person implements UserInfoModel {

        /**
         * A null is_follower becomes false and a null level becomes 0; every other field, the exp
         * figures included, is copied as given.
         */
        static Person from(UserInfoModel userInfoModel, String phone) {
            return new AutoValue_NewFriendRecord_Person(
                    userInfoModel.uid(),
                    userInfoModel.id(),
                    userInfoModel.alias_id(),
                    userInfoModel.username(),
                    userInfoModel.gender(),
                    userInfoModel.country(),
                    userInfoModel.province(),
                    userInfoModel.city(),
                    userInfoModel.avatar_url(),
                    userInfoModel.signature(),
                    userInfoModel.birthday(),
                    userInfoModel.latest_location(),
                    userInfoModel.voice_url(),
                    userInfoModel.achievement_level(),
                    userInfoModel.is_follower() == null ? false : userInfoModel.is_follower(),
                    userInfoModel.level() == null ? 0 : userInfoModel.level(),
                    userInfoModel.pendant_decoration_url(),
                    userInfoModel.background_decoration_url(),
                    userInfoModel.pendant_static_decoration_url(),
                    userInfoModel.pendant_decoration_small_url(),
                    userInfoModel.country_icon(),
                    userInfoModel.exp(),
                    userInfoModel.current_level(),
                    userInfoModel.next_level_need_exp(),
                    userInfoModel.current_level_exp(),
                    userInfoModel.medal(),
                    userInfoModel.bubble_attribute(),
                    userInfoModel.is_vip(),
                    userInfoModel.vip_expire_at(),
                    phone);
        }

        public static TypeAdapter<Person> typeAdapter(Gson gson) {
            return new AutoValue_NewFriendRecord_Person.GsonTypeAdapter(gson);
        }

        /**
         * The one property Person adds beyond UserInfoModel.
         */
        public abstract @Nullable
        String phone();
    }
}
