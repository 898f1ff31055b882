/*
 * Models a user as a mutable record whose @Expose fields are the Gson-mapped data, while the two
 * transient fields hold a presence status and a cached initial letter that Gson skips by default.
 * Getters for wrapper-typed flags and counts turn null into false or 0, so callers get usable
 * values even when the JSON left a field out. Identity rests on uid alone through equals and
 * hashCode, so a User can change every other field while sitting in a hash-based collection.
 * getRelationship and getFirstLetterOfName derive a relationship rank and an initial letter from
 * the starred, is_friend, friend_remark and username fields.
 */
package com.dalvebex.model.legacy_user;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.dalvebex.common.utils.text.PinyinIndex;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.NewFriendRecord;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class User {
    /**
     * STATUS_ONLINE (0) is also mStatus's starting value and what getStatus returns when mStatus
     * is null.
     */
    public static final int STATUS_ONLINE = 0;
    public static final int STATUS_OFFLINE = 1;

    // 好友关系(星标好友，好友，非好友)
    public static final int RELATIONSHIP_STAR = 0;
    public static final int RELATIONSHIP_FRIEND = 1;
    public static final int RELATIONSHIP_NON_FRIEND = 2;

    @Expose String id;
    @Expose Long uid;
    @Expose String username;
    /**
     * The field starts with a fallback string, but setAvatar_url or deserialized data can replace
     * it with null or empty, which is why getAvatar_url checks again.
     */
    @Expose String avatar_url = "https://static.example/default/avatar.png";
    @Expose String phone;
    @Expose String friend_remark;
    @Expose Boolean is_friend;
    @Expose Integer friends_count;
    @Expose Long friend_uid;
    @Expose Date created_at;
    @Expose Date updated_at;
    @Expose String token;
    @Expose String code;
    @Expose String signature;
    @Expose String mac_key;
    @Expose String im_password;
    @Expose Integer gender;
    @Expose String country_code;
    @Expose String formatted_phone;
    @Expose Boolean has_phone;
    @Expose Boolean is_new;
    @Expose String country;
    @Expose String province;
    @Expose String city;
    @Expose Boolean has_block_bc_invite;
    @Expose Boolean has_block_worldwide_bc;
    @Expose Boolean has_modified_yolo_id;             //是否修改过 Yolo 号
    /**
     * Only the value 1 counts as starred in isStarred; null, 0 or any other number reads as not
     * starred.
     */
    @Expose Integer starred;                          //是否是星标好友,1:是

    @Expose private Integer type;                               // 用户类型
    @Expose private String wxpay_account;                       // 微信支付绑定微信号
    @Expose private Boolean has_followed;                       // 是否关注过用户
    @Expose NewFriendRecord from_me_friendship_request;
    @Expose NewFriendRecord to_me_friendship_request;

    transient Integer mStatus = 0;
    /**
     * A value of 0 means the letter has not been computed yet; nothing resets it, so later changes
     * to friend_remark or username leave the old letter cached.
     */
    private transient char mFirstLetterOfName = 0;

    public User() {
    }

    /**
     * Copies only avatar, username and uid from the model; every other field keeps its default, so
     * is_friend() returns false and getFriends_count() returns 0.
     */
    public static User of(UserInfoModel model) {
        User user = new User();
        user.setAvatar_url(model.avatar_url());
        user.setUsername(model.username());
        user.setUid(model.uid());
        return user;
    }

    /**
     * Setting uid alone is enough for this object to equal any other User with the same uid.
     */
    public User(Long uid) {
        this.uid = uid;
    }

    public boolean hasModifiedYoloId() {
        // Unboxing a null Boolean would throw, so null is checked first and read as false; the
        // other flag getters follow the same pattern.
        return has_modified_yolo_id != null && has_modified_yolo_id;
    }

    public void setHas_modified_yolo_id(Boolean has_modified_yolo_id) {
        this.has_modified_yolo_id = has_modified_yolo_id;
    }

    public boolean isHas_followed() {
        return has_followed != null && has_followed;
    }

    public void setHas_followed(boolean has_followed) {
        this.has_followed = has_followed;
    }

    /**
     * Declared as Boolean, but the null check means it never returns null.
     */
    public Boolean getHas_block_worldwide_bc() {
        return has_block_worldwide_bc != null && has_block_worldwide_bc;
    }

    public void setHas_block_worldwide_bc(Boolean has_block_worldwide_bc) {
        this.has_block_worldwide_bc = has_block_worldwide_bc;
    }

    public Boolean getHas_block_bc_invite() {
        return has_block_bc_invite != null && has_block_bc_invite;
    }

    public void setHas_block_bc_invite(Boolean has_block_bc_invite) {
        this.has_block_bc_invite = has_block_bc_invite;
    }

    public void setIs_friend(Boolean is_friend) {
        this.is_friend = is_friend;
    }

    public int getFriends_count() {
        return friends_count == null ? 0 : friends_count;
    }

    public void setFriends_count(Integer friends_count) {
        this.friends_count = friends_count;
    }

    public Long getFriend_uid() {
        return friend_uid;
    }

    public void setFriend_uid(Long friend_uid) {
        this.friend_uid = friend_uid;
    }

    public String getFormatted_phone() {
        return formatted_phone;
    }

    public void setFormatted_phone(String formatted_phone) {
        this.formatted_phone = formatted_phone;
    }

    public boolean isHas_phone() {
        return has_phone != null && has_phone;
    }

    public void setHas_phone(Boolean has_phone) {
        this.has_phone = has_phone;
    }

    /**
     * Unlike the flag getters, this returns the raw Integer, so it is null when gender was never
     * set or deserialized.
     */
    public Integer getGender() {
        return gender;
    }

    /**
     * Takes a primitive, so this setter cannot put gender back to null.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public int getStatus() {
        return mStatus == null ? STATUS_ONLINE : mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @NonNull
    public String getAvatar_url() {
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the fixed string and
        // the @NonNull promise holds.
        if (TextUtils.isEmpty(avatar_url)) {
            return "https://static.example/default/avatar.png";
        }
        return avatar_url;
    }

    public String getFriend_remark() {
        return friend_remark;
    }

    public void setFriend_remark(String friend_remark) {
        this.friend_remark = friend_remark;
    }

    public void setIs_new(Boolean is_new) {
        this.is_new = is_new;
    }

    public boolean is_friend() {
        return is_friend != null && is_friend;
    }

    public boolean is_new() {
        return is_new != null && is_new;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public Date getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getMac_key() {
        return mac_key;
    }

    public void setMac_key(String mac_key) {
        this.mac_key = mac_key;
    }

    public String getIm_password() {
        return im_password;
    }

    public void setIm_password(String im_password) {
        this.im_password = im_password;
    }

    public NewFriendRecord getTo_me_friendship_request() {
        return to_me_friendship_request;
    }

    public void setTo_me_friendship_request(NewFriendRecord to_me_friendship_request) {
        this.to_me_friendship_request = to_me_friendship_request;
    }

    public NewFriendRecord getFrom_me_friendship_request() {
        return from_me_friendship_request;
    }

    public void setFrom_me_friendship_request(NewFriendRecord from_me_friendship_request) {
        this.from_me_friendship_request = from_me_friendship_request;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public char getFirstLetterOfName() {
        if (mFirstLetterOfName == 0) {
            // When friend_remark is empty, getUsernameOrRemark returns username, so the else
            // branch takes the initial of the username.
            if (!TextUtils.isEmpty(getFriend_remark())) {
                mFirstLetterOfName = PinyinIndex.initialLetter(getFriend_remark());
            } else {
                mFirstLetterOfName = PinyinIndex.initialLetter(getUsernameOrRemark());
            }
        }
        return mFirstLetterOfName;
    }

    public String getUsernameOrRemark() {
        // A non-empty remark wins over username; if both are missing, the result is username,
        // which may be null.
        return TextUtils.isEmpty(friend_remark) ? username : friend_remark;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing exact classes means a subclass instance never equals a plain User, which keeps
        // equals symmetric.
        if (User.class != o.getClass()) return false;
        User that = (User) o;
        // Every field but uid is ignored, so two records with the same uid and different names are
        // equal, and two records with null uid are equal as well.
        if (uid == null) {
            return that.uid == null;
        } else {
            return (that.uid != null) && uid.equals(that.uid);
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes uid only, matching equals; for a null uid the result is 31 * 1 + 0 = 31.
        result = prime * result + ((uid == null) ? 0 : uid.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists only some of the fields and prints the raw avatar_url field, which can be null,
        // not the fallback from getAvatar_url.
        return "User{" +
                "uid=" + uid +
                ", username='" + username + '\'' +
                ", phone='" + phone + '\'' +
                ", avatar_url='" + avatar_url + '\'' +
                ", created_at=" + created_at +
                ", updated_at=" + updated_at +
                ", friends_count=" + friends_count +
                '}';
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public boolean isStarred() {
        // The Integer is compared with an int literal, so it is unboxed and compared by value once
        // null has been ruled out.
        return starred != null && starred == 1;
    }

    public void setStarred(boolean starred) {
        // Stores 1 or 0, the two values isStarred tells apart.
        this.starred = starred ? 1 : 0;
    }

    public int getRelationship() {
        // Starring takes priority: starred = 1 with is_friend false still gives RELATIONSHIP_STAR
        // (0), and RELATIONSHIP_NON_FRIEND (2) comes only when neither holds.
        if (isStarred()) {
            return RELATIONSHIP_STAR;
        } else if (is_friend()) {
            return RELATIONSHIP_FRIEND;
        } else {
            return RELATIONSHIP_NON_FRIEND;
        }
    }

    public String getWxpay_account() {
        return wxpay_account;
    }

    public void setWxpay_account(String wxpay_account) {
        this.wxpay_account = wxpay_account;
    }

    /**
     * SOURCE retention keeps this annotation out of the runtime; it declares no elements, and
     * nothing in this class applies it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PresenceStatus {

    }
}
