/*
 * Builds web page URLs by filling String.format templates with a fixed host prefix and, for some
 * pages, IDs and the current user's details. The templates live in UrlFormats. Each builder picks
 * a template and a host string and runs free text through encodeParam before it goes into a query
 * string. The current user's uid, name, avatar and token are read from AppLike's static accessors
 * at call time.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.net.Uri;

import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.app.AppLike;

public final class WebUrls {

    private WebUrls() {

    }

    /**
     * Each %s is filled in argument order; extra arguments are ignored, while a missing one makes
     * String.format throw MissingFormatArgumentException.
     */
    interface UrlFormats {

        String liveShareIndexFormat = "%s/activity/live_share_index.html?room_id=%s";
        String chatRoomFormat = "%s/share/chatRoom?room_id=%s";

        String groupShareFormat = "%s/activity/group-share.html?group_id=%s&uid=%s";

        String inviteFormat = "%s/dynamic_activity/brickInvite/index.html?uid=%s&username=%s&avatar_url=%s&id=%s";
        String dressFormat = "%s/dress";
        String vipOpenFormat = "%s/vip/open";
        String giftRankFormat = "%s/gift_rank?uid=%s&token=%s&username=%s&avatar_url=%s&to_uid=%s";
        String roomGiftRankFormat = "%s/room_gift_rank?room_id=%s&uid=%s&token=%s&username=%s&avatar_url=%s";
        String visitorRecordFormat = "%s/visitor-record";
        String realtimeReceiptFormat = "%s/portal/realtimeReceipt";
        String gameActivityFormat = "%s/game-activity";
        String activityListFormat = "%s/activity/sample-list.html";
        String achievementFormat = "%s/achievement?uid=%s&token=%s";
        String chatRoomRuleFormat = "%s/rule/chatRoom";
        String discussionGroupFormat = "%s/share/discussionGroup?post_id=%s";
        String coinFormat = "%s/coin";
        String withdrawalsFormat = "%s/activity/withdrawals.html";
        String charmValueFormat = "%s/activity/mycharmvalue.html";
        String digCoinsFormat = "%s/digCoins/index.html#/start";
        String signDialogFormat = "%s/portal/SignDialog";
    }

    /**
     * uid and id go in unencoded, while username and avatar URL are percent-encoded; for example,
     * a username "a b" becomes a%20b.
     */
    public static String inviteUrl(UserInfoModel info) {
        return String.format(UrlFormats.inviteFormat, "https://web.app.example",
                info.uid(), encodeParam(info.username()), encodeParam(info.avatar_url()), info.id());
    }

    /**
     * The long room ID is written through %s as its decimal string.
     */
    public static String liveShareUrl(long roomId) {
        return String.format(UrlFormats.liveShareIndexFormat, "https://web.activity.app.example", roomId);
    }

    public static String chatRoomShareUrl(long roomId){
        return String.format(UrlFormats.chatRoomFormat, "https://web.decoration.app.example", roomId);
    }

    /**
     * The host string already ends in a /user path segment, which the template extends.
     */
    public static String dressUrl() {
        return String.format(UrlFormats.dressFormat, "https://web.decoration.app.example/user");
    }

    public static String gameActivityUrl() {
        return String.format(UrlFormats.gameActivityFormat, "https://web.decoration.app.example");
    }

    public static String chatRoomRuleUrl() {
        return String.format(UrlFormats.chatRoomRuleFormat, "https://web.decoration.app.example");
    }

    public static String digCoinsUrl() {
        return String.format(UrlFormats.digCoinsFormat, "https://web-activity.example/release");
    }

    public static String charmValueUrl() {
        return String.format(UrlFormats.charmValueFormat, "https://web.activity.app.example");
    }

    /**
     * Returns exactly what realtimeReceiptUrl returns.
     */
    public static String realtimeReceiptPageUrl() {
        return realtimeReceiptUrl();
    }

    public static String realtimeReceiptUrl() {
        return String.format(UrlFormats.realtimeReceiptFormat, "https://web.decoration.app.example");
    }

    public static String signDialogUrl() {
        return String.format(UrlFormats.signDialogFormat, "https://web.decoration.app.example");
    }

    public static String vipOpenUrl() {
        return String.format(UrlFormats.vipOpenFormat, "https://web.decoration.app.example/user");
    }

    public static String visitorRecordUrl() {
        return String.format(UrlFormats.visitorRecordFormat, "https://web.decoration.app.example/user");
    }

    public static String activityListUrl() {
        return String.format(UrlFormats.activityListFormat, "https://web.activity.app.example");
    }

    public static String coinUrl() {
        return String.format(UrlFormats.coinFormat, "https://web.decoration.app.example");
    }

    /**
     * postId is inserted as given, with no encoding.
     */
    public static String discussionGroupShareUrl(String postId) {
        return String.format(UrlFormats.discussionGroupFormat, "https://web.decoration.app.example", postId);
    }

    /**
     * groupId and the current user's uid are inserted unencoded.
     */
    public static String groupShareUrl(long groupId) {
        return String.format(UrlFormats.groupShareFormat, "https://web.activity.app.example", groupId, AppLike.selfUid());
    }

    /**
     * Only the target uid comes from the model; the uid, name and avatar are the current user's,
     * and the token is encoded along with them.
     */
    public static String giftRankUrl(String token, UserInfoModel userInfoModel) {
        return String.format(UrlFormats.giftRankFormat, "https://web.decoration.app.example/user",
                AppLike.selfUid(), encodeParam(token), encodeParam(AppLike.selfName()), encodeParam(AppLike.selfAvatar()), userInfoModel.uid());
    }

    /**
     * Unlike giftRankUrl, the room ID comes first and no target user is included.
     */
    public static String roomGiftRankUrl(long roomId, String token) {
        return String.format(UrlFormats.roomGiftRankFormat, "https://web.decoration.app.example/user",
                roomId, AppLike.selfUid(), encodeParam(token), encodeParam(AppLike.selfName()), encodeParam(AppLike.selfAvatar()));
    }

    /**
     * Takes no arguments; both uid and token are read from AppLike.
     */
    public static String achievementUrl() {
        return String.format(UrlFormats.achievementFormat, "https://web.decoration.app.example/user",
                AppLike.selfUid(), encodeParam(AppLike.token()));
    }

    /**
     * Uri.encode percent-encodes everything except letters, digits and _-!.~'()*; a null input
     * returns null, which String.format then writes as the text null.
     */
    public static String encodeParam(String s) {
        return Uri.encode(s);
    }

    /**
     * These three URLs are fixed strings with no template or parameters.
     */
    public static String hobbyLabelUrl() {
        return "https://web.decoration.app.example/special/hobbylabel";
    }

    public static String vipPayUrl() {
        return "https://web.decoration.app.example/special/vippay";
    }

    public static String vipLegalUrl() {
        return "https://web.decoration.app.example/special/viplegal?navigationbar_type=1&title_text=VIP";
    }
}
