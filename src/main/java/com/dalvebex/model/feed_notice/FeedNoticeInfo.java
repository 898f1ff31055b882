/*
 * Defines the immutable notice value, hands Gson its JSON adapter, and offers static builders for
 * notices created on the device or derived from group applications. Each builder calls the
 * concrete value constructor with sixteen positional arguments, and several place group data into
 * the voice and content_v2 slots. Type holds the string values that the builders put in type and
 * feed_type.
 */
package com.dalvebex.model.feed_notice;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.group.GroupApplyInfo;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class FeedNoticeInfo implements FeedNoticeInfoModel, Serializable {

    public static TypeAdapter<FeedNoticeInfo> typeAdapter(Gson gson) {
        return new AutoValue_FeedNoticeInfo.GsonTypeAdapter(gson);
    }

    /**
     * A locally built notice: id 0, voice_url null, voice_second 0 and group_id 0. created_at
     * comes from ZonedDateTime.now().
     */
    public static FeedNoticeInfo create(String uuid, long uid, String uname, String avatar, String firstPicUrl, String type, String content, long comment_id, String feedType, String voiceContent, String contentV2) {
        return new AutoValue_FeedNoticeInfo(0L, uid, uname, avatar, firstPicUrl, type, content, uuid, comment_id, ZonedDateTime.now(), feedType, voiceContent, null, 0, contentV2, 0L);
    }

    /**
     * Same shape as the create above, but by position audio lands in voice_content, imGroupName in
     * voice_url, isAgree in voice_second and reason in content_v2.
     */
    public static FeedNoticeInfo create(String uuid, long uid, String uname, String avatar, String firstPicUrl, String type, String content, long comment_id, String feedType, String audio, String imGroupName, int isAgree, String reason) {
        return new AutoValue_FeedNoticeInfo(0L, uid, uname, avatar, firstPicUrl, type, content, uuid, comment_id, ZonedDateTime.now(), feedType, audio, imGroupName, isAgree, reason, 0L);
    }

    /**
     * Copies the picture URL, created_at and group_id from info, stores audio in content_v2, and
     * sets both type and feed_type to GROUP_APPLY_REPLY, with empty strings and zeros elsewhere.
     */
    public static FeedNoticeInfo createGroupApplyReply(FeedNoticeInfo info, long uid, String uname, String avatar, String audio) {
        return new AutoValue_FeedNoticeInfo(0L, uid, uname, avatar,
                info.feed_first_pic_url(), Type.GROUP_APPLY_REPLY, "", "", 0L, info.created_at(), Type.GROUP_APPLY_REPLY, "", "", 0, audio, info.group_id());
    }

    /**
     * id and group_id both come from info.group_id().
     */
    public static FeedNoticeInfo create(GroupApplyInfo info) {
        // The application's im_group_id goes into uniq_id, the group name into voice_content,
        // is_agree into voice_second and introduce into content_v2.
        return new AutoValue_FeedNoticeInfo(info.group_id(), info.uid(), info.user().username(), info.user().avatar_url(),
                info.group().icon_url(), Type.GROUP_APPLY, "", info.im_group_id(), 0L, info.created_at(), Type.GROUP_APPLY, info.group().name(), "", info.is_agree(), info.introduce(), info.group_id());
    }

    public static FeedNoticeInfo fakeGroupApply(String content) {
        // The content is stored twice, in content and content_v2, while feed_type stays empty.
        return new AutoValue_FeedNoticeInfo(0L, 0L, "", "", "", Type.GROUP_APPLY, content, "", 0L, ZonedDateTime.now(), "", "", "", 0, content, 0L);
    }

    public static class Type {
        public static final String GIFT = "gift";
        public static final String REPLY = "reply";
        public static final String VOTE = "vote";
        public static final String STAR = "star";
        public static final String MENTION = "mention";
        public static final String MESSAGE = "message";
        public static final String STAR_POST_COMMENT = "star_post_comment";
        public static final String GROUP_APPLY = "group_apply";
        public static final String GROUP_APPLY_REPLY = "group_apply_reply";
    }
}
