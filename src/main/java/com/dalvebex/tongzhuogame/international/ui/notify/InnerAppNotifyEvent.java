/*
 * Carries the data for an in-app top notification between components as a Parcelable. Each
 * constructor fills a different subset of fields. Fields a constructor does not set keep Java
 * defaults: null for strings, 0 for numbers, false for vip. style can be set through setStyle or
 * read from a parcel, and no constructor sets it. writeToParcel and the Parcel constructor move
 * all sixteen fields in one fixed order, which is what lets an event sent through an Intent or a
 * Bundle come back intact.
 */
package com.dalvebex.tongzhuogame.international.ui.notify;

import android.os.Parcel;
import android.os.Parcelable;

public class InnerAppNotifyEvent implements Parcelable {

    /**
     * The fullest constructor. collaborationId is stored in the timestamp field and read back by
     * getCollaborationId. subtitle and source are set here and in no other constructor, while
     * remark is left null.
     */
    public InnerAppNotifyEvent(String content, long userId, String nickname, String avatarUrl,
                               int type, String subtitle, String location, long collaborationId, int level,
                               boolean isVip, int age, int gender, String distance, String source) {
        this.content = content;
        this.userId = userId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.type = type;
        this.subtitle = subtitle;
        this.location = location;
        this.timestamp = collaborationId;
        this.level = level;
        this.vip = isVip;
        this.age = age;
        this.gender = gender;
        this.distance = distance;
        this.source = source;

    }

    /**
     * Leaves userId at 0, the strings at null and age at 0. TopNotifyFragment treats any age above
     * -1 as present, so it would show "0" for such an event.
     */
    public InnerAppNotifyEvent(String content, int type) {
        this.content = content;
        this.type = type;

    }


    /**
     * Sets remark and location, but not subtitle, timestamp or source.
     */
    public InnerAppNotifyEvent(String content, long userId, String nickname, String avatarUrl, int type,
                               String location, String remark, int level, boolean isVip, int age, int gender,
                               String distance) {
        this.content = content;
        this.userId = userId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.type = type;
        this.location = location;
        this.remark = remark;
        this.level = level;
        this.vip = isVip;
        this.age = age;
        this.gender = gender;
        this.distance = distance;
    }

    /**
     * Profile-only form: location, remark, subtitle and source stay null, and level stays 0.
     */
    public InnerAppNotifyEvent(String content, long userId, String nickname, String avatarUrl, int type,
                               boolean isVip, int age, int gender, String distance) {
        this.content = content;
        this.userId = userId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.type = type;
        this.vip = isVip;
        this.age = age;
        this.gender = gender;
        this.distance = distance;
    }

    public int getAge() {
        return age;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getCollaborationId() {
        return timestamp;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getGender() {
        return gender;
    }

    public String getDistance() {
        return distance;
    }

    public int getLevel() {
        return level;
    }

    /**
     * 0 unless setStyle was called or a parceled value was read; BigTopNotifyActivity switches to
     * landscape for 2.
     */
    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getLocation() {
        return location;
    }

    public String getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * The fields are package-private, so TopNotifyFragment reads several of them directly instead
     * of through the getters.
     */
    String content;
    long userId;
    String nickname;
    String avatarUrl;
    int type;
    String subtitle;
    String location;
    String remark;
    long timestamp;
    int level;
    boolean vip;
    int age;
    int gender;
    String distance;
    private int style;
    String source;

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeLong(this.userId);
        dest.writeString(this.nickname);
        dest.writeString(this.avatarUrl);
        dest.writeInt(this.type);
        dest.writeString(this.subtitle);
        dest.writeString(this.location);
        dest.writeString(this.remark);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.level);
        dest.writeByte(this.vip ? (byte) 1 : (byte) 0);
        dest.writeInt(this.age);
        dest.writeInt(this.gender);
        dest.writeString(this.distance);
        dest.writeInt(this.style);
        dest.writeString(this.source);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them; a mismatch would shift every
     * later value into the wrong field.
     */
    protected InnerAppNotifyEvent(Parcel in) {
        this.content = in.readString();
        this.userId = in.readLong();
        this.nickname = in.readString();
        this.avatarUrl = in.readString();
        this.type = in.readInt();
        this.subtitle = in.readString();
        this.location = in.readString();
        this.remark = in.readString();
        this.timestamp = in.readLong();
        this.level = in.readInt();
        // Any nonzero byte reads as true.
        this.vip = in.readByte() != 0;
        this.age = in.readInt();
        this.gender = in.readInt();
        this.distance = in.readString();
        this.style = in.readInt();
        this.source = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild the event when getParcelableExtra or
     * getParcelable is called.
     */
    public static final Parcelable.Creator<InnerAppNotifyEvent> CREATOR = new Parcelable.Creator<InnerAppNotifyEvent>() {
        @Override
        public InnerAppNotifyEvent createFromParcel(Parcel source) {
            return new InnerAppNotifyEvent(source);
        }

        @Override
        public InnerAppNotifyEvent[] newArray(int size) {
            return new InnerAppNotifyEvent[size];
        }
    };
}
