/*
 * Immutable, parcelable description of content to share inside the app, with static factories for
 * posts, groups, live rooms, feed web pages, pictures, web pages and web activities. Each factory
 * fills the generated constructor positionally and passes its own fixed type literal. The isX
 * methods answer by comparing type() to those same literals, so adding a kind means adding both a
 * factory and a check that use one identical string. Gson reads and writes instances through the
 * generated adapter.
 */
package com.dalvebex.model.game_live;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ShareInnerInfo implements Parcelable {

    public static TypeAdapter<ShareInnerInfo> typeAdapter(Gson gson) {
        return new $AutoValue_ShareInnerInfo.GsonTypeAdapter(gson);
    }

    public abstract String title();

    @Nullable
    public abstract String name();

    public abstract long room_id();

    @Nullable
    public abstract String item_id();

    @Nullable
    public abstract String type();

    public abstract long uid();

    public abstract int memeber_count();

    public abstract String icon_url();

    @Nullable
    public abstract String innerPath();//二级路径



    @Nullable
    public abstract String url();

    @Nullable
    public abstract String qrPath();



    public static ShareInnerInfo createPost(String name, String postName, String coverUrl, String innerPath, String postId, long uId) {
        return new AutoValue_ShareInnerInfo(name, postName, uId, "post", postId, coverUrl, 0, 0, innerPath, null, null);
    }

    /**
     * Groups and live rooms pass null for the three trailing optional values, so innerPath(),
     * url() and qrPath() come back null for them.
     */
    public static ShareInnerInfo createGroup(long roomId, String name, String groupName, int memberCount, long ownerId) {
        return new AutoValue_ShareInnerInfo(name, groupName, roomId, "group", null, null, ownerId, memberCount, null,null, null);
    }

    public static ShareInnerInfo createLive(long roomId, String name, String liveName, long ownerId) {
        return new AutoValue_ShareInnerInfo(name, liveName, roomId,
                "live", null, null, ownerId, 0, null,null, null);
    }

    // feed中网页
    public static ShareInnerInfo createFeedAndWeb(String title, String content, String url, String image_url) {
        return new AutoValue_ShareInnerInfo(title, content, 0,
                "feed_web", url, image_url, 0, 0,"",null,null);
    }

    public static ShareInnerInfo createPicture(String title, String content, String url, String image_url, String iconUrl) {
        return new AutoValue_ShareInnerInfo(title, content, 0,
                "pic", url, "", 0, 0,"",image_url,iconUrl);
    }

    public static ShareInnerInfo createWeb(String title, String content, String url, String image_url, String innerPath) {
        return new AutoValue_ShareInnerInfo(title, content, 0,
                "web", url, image_url, 0, 0,innerPath,null,null);
    }

    public static ShareInnerInfo createWebActivity(String title, String content, String url, String image_url, String innerPath) {
        return new AutoValue_ShareInnerInfo(title, content, 0,
                "web_activity", url, image_url, 0, 0,innerPath,null,null);
    }

    /**
     * equals is called on the literal, so a null type() makes this and every other isX check
     * return false instead of throwing.
     */
    public boolean isGroup() {
        return "group".equals(type());
    }

    public boolean isLive() {
        return "live".equals(type());
    }

    public boolean isFeedWeb() {
        return "feed_web".equals(type());
    }

    public boolean isPicture() {
        return "pic".equals(type());
    }

    public boolean isPost() {
        return "post".equals(type());
    }

    public boolean isWeb() {
        return "web".equals(type());
    }

    public boolean isWebActivity() {
        return "web_activity".equals(type());
    }
}
