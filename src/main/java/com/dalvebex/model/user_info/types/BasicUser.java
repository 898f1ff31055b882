/*
 * Describes a user profile that is Parcelable and also exposes the ExtraVariable fields. The
 * factories build instances through the all-field AutoValue_BasicUser constructor, and typeAdapter
 * gives Gson the nested adapter used for JSON.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.UserInfoModel;

@AutoValue
public abstract class BasicUser implements UserInfoModel, ExtraVariable, Parcelable {

    /**
     * Placeholder user: uid and alias_id are -1; id, username and pretty_id are empty strings;
     * numeric fields are 0; both booleans are false; every object field is null, the VIP flag
     * included.
     */
    public static BasicUser fake() {
        return new AutoValue_BasicUser(-1L, "", -1, "", 0, null, null, null, null,
                null, null, null, null, null, null, 0, null, null, null, null, null,
                0, 0, 0, 0, null, null, null, null, null, null, 0L, "", false, false);
    }

    /**
     * Copies each field from Self in the constructor's order and puts the caller's isVip where
     * fake passes null. A change to the constructor's parameter order has to be mirrored here and
     * in both fake methods.
     */
    public static BasicUser fakeSelf(Self self, boolean isVip) {
        return new AutoValue_BasicUser(self.uid(), self.id(), self.alias_id(), self.username(), self.gender(),
                self.country(), self.province(), self.city(), self.avatar_url(), self.signature(),
                self.birthday(), self.latest_location(), self.voice_url(), self.achievement_level(),
                self.is_follower(), self.level(), self.pendant_decoration_url(), self.background_decoration_url()
                , self.pendant_static_decoration_url(), self.pendant_decoration_small_url(), self.country_icon(),
                self.exp(), self.current_level(), self.next_level_need_exp(), self.current_level_exp(),
                self.medal(), self.bubble_attribute(), isVip, self.vip_expire_at(), self.feature_images(),
                self.achievements(), self.room_live_id(), self.pretty_id(), self.is_ban(),
                self.is_cancel());
    }

    public static TypeAdapter<BasicUser> typeAdapter(Gson gson) {
        return new $AutoValue_BasicUser.GsonTypeAdapter(gson);
    }

    /**
     * Same placeholder as fake(), except the ninth argument, which fakeSelf fills from avatar_url,
     * carries the given avatar.
     */
    public static BasicUser fake(final String avatar) {
        return new AutoValue_BasicUser(-1L, "", -1, "", 0, null, null, null, avatar,
                null, null, null, null, null, null, 0, null, null, null, null, null,
                0, 0, 0, 0, null, null, null, null, null, null, 0L, "", false, false);
    }
}
