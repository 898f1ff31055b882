/*
 * Fills comment rows in a feed's comment list, where each FeedComment may be a text or voice
 * comment with nested replies. convert() runs for each bound row and resets every view from the
 * item and its from_user, because holders are reused between rows. Taps are passed to an optional
 * CommentActionListener, and the id of the voice comment being played is kept in a static field.
 * That field is shared by all instances and is read back on each bind, so a reused row shows the
 * playing state again.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.feed.CommentUser;
import com.dalvebex.model.feed.FeedComment;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends.CommentVoiceView;
import com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends.SubCommentView;

import java.util.List;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class FeedCommentsAdapter extends BaseQuickAdapter<FeedComment, FeedCommentsAdapter.VH> {

    /**
     * -1 means no comment is playing. The field is static, so a playing id set in one adapter
     * instance is seen by every instance.
     */
    private static volatile long playingCommentId = -1;
    private CommentActionListener actionListener;

    /**
     * True only for the comment whose id was last stored by a play tap, until
     * clearPlayingComment() runs.
     */
    public static boolean isPlayingComment(long commentId) {
        return commentId == playingCommentId;
    }

    /**
     * An instance method that resets the shared static field, so it also clears the playing state
     * seen by other adapters.
     */
    public void clearPlayingComment() {
        playingCommentId = -1;
    }

    /**
     * Its fields are filled by FeedCommentsAdapter$VH_ViewBinding when the constructor calls
     * ButterKnife.bind.
     */
    public static class VH extends BaseViewHolder {

        @BindView(R.id.mPendantView)
        PendantView mPendantView;

        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;

        @BindView(R.id.mAchievementTv)
        SimpleDraweeView mAchievementTv;

        @BindView(R.id.mNameTv)
        TextView mNameTv;

        @BindView(R.id.mVipIv)
        SimpleDraweeView mVipIv;

        @BindView(R.id.mGenderIv)
        ImageView mGenderIv;

        @BindView(R.id.mTimeTv)
        TextView mTimeTv;

        @BindView(R.id.mReplyFl)
        FrameLayout mReplyFl;

        @BindView(R.id.mCommentCountTv)
        TextView mCommentCountTv;

        @BindView(R.id.mCommentVoiceView)
        CommentVoiceView mCommentVoiceView;

        @BindView(R.id.mSubCommentView)
        SubCommentView mSubCommentView;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * layoutResId must inflate a layout that contains every id bound in VH, or binding fails when
     * the holder is built.
     */
    public FeedCommentsAdapter(int layoutResId, @Nullable List<FeedComment> data) {
        super(layoutResId, data);
    }

    /**
     * Each branch below sets both the shown and the hidden state of its views, so a reused holder
     * keeps nothing from its previous comment.
     */
    @Override
    protected void convert(final VH helper, final FeedComment item) {

        CommentUser fromUser = item.from_user();
        // The small pendant URL wins; the full-size one is used only when the small one is null or
        // empty.
        if (!TextUtils.isEmpty(fromUser.pendant_decoration_small_url())) {
            helper.mPendantView.setPendantURI(fromUser.pendant_decoration_small_url());
        } else {
            helper.mPendantView.setPendantURI(fromUser.pendant_decoration_url());
        }
        // The avatar URL is asked for at 35dp converted to pixels.
        helper.mAvatar.setImageURI(ImageUrlUtils.sizedUrl(fromUser.avatar_url(), DensityUtils.dpToPx(35)));

        //点击头像
        helper.mPendantView.setOnClickListener(v -> {
            // actionListener is read when the tap happens, not when the row is bound, so a
            // listener set after binding still gets the tap.
            if (actionListener != null) {
                actionListener.onAvatarClick(item.from_uid());
            }
        });

        // 成就
        helper.mAchievementTv.setVisibility(View.GONE);

        // The achievement icon was hidden above. It is shown again only if some achievement has
        // using() true.
        List<AchievementInfo> achievements = fromUser.achievements();
        if (achievements != null && !achievements.isEmpty()) {

            // The loop does not stop at the first match, so if several achievements are in use,
            // the last one in the list sets the icon.
            for (AchievementInfo info : achievements) {
                if (info.using()) {
                    // The width is 14dp in pixels divided by the icon scale, then truncated to
                    // int. For example, with 14dp equal to 42 px and a scale of 2, the width is 21
                    // px.
                    int PxSize = (int) (DensityUtils.dpToPx(14) / (info.icon_scale()));
                    helper.mAchievementTv.getLayoutParams().width = PxSize;
                    helper.mAchievementTv.setImageURI(Uri.parse(info.icon_url()));
                    helper.mAchievementTv.setVisibility(View.VISIBLE);
                }
            }
        }

        //昵称
        helper.mNameTv.setText(fromUser.username());

        // Only gender 1 picks the male icon; any other value, including unknown ones, shows the
        // female icon.
        boolean isMale = fromUser.gender() == 1;
        int genderRes;
        if (isMale) {
            genderRes = R.drawable.ic_group_male;
        } else {
            genderRes = R.drawable.ic_group_female;
        }
        helper.mGenderIv.setImageResource(genderRes);

        // VIP names are pink (0xFFFF1A6E) and other names dark grey (0xFF3D3947), both fully
        // opaque ARGB.
        boolean isVip = fromUser.is_vip();
        if (isVip) {
            AppLike.setVipImage(helper.mVipIv, fromUser.is_vip());
            helper.mNameTv.setTextColor(0xFFFF1A6E);
        } else {
            helper.mVipIv.setVisibility(View.GONE);
            helper.mNameTv.setTextColor(0xFF3D3947);
        }

        // Both times are placed in the same fixed +08:00 offset before being compared, so the
        // short "time ago" text depends only on the gap between them.
        ZonedDateTime created = ZonedDateTime.now(ZoneId.of("UTC+8"));
        ZonedDateTime createAt = ZonedDateTime.ofInstant(item.created_at().toInstant(), ZoneId.of("UTC+8"));

        String time = DateTimeUtils.formatTimeAgoShort(created, createAt);

        helper.mTimeTv.setText(time);

        // true marks a reply to this top-level comment; sub-comment replies below pass false.
        helper.mReplyFl.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onReply(true, item);
            }
        });

        // 语音评论
        if (!TextUtils.isEmpty(item.voice_url())) {
            // A voice comment shows its duration and id in place of text. If its id matches the
            // playing one, the animation is restarted, so a row rebound during playback still
            // shows it.
            helper.mCommentVoiceView.showDuration(item.voice_second());
            helper.mCommentVoiceView.setCommentId(item.id());
            helper.mCommentVoiceView.setVisibility(View.VISIBLE);
            if (isPlayingComment(item.id())) {
                helper.mCommentVoiceView.startAnimation();
            }
            // Each tap toggles the state. A tap on the playing comment stops it and clears the
            // shared id. A tap on any other comment first records its id, so later binds and
            // isPlayingComment see it, then animates and asks the listener to play voice_url.
            helper.mCommentVoiceView.setOnClickListener(v -> {
                if (isPlayingComment(item.id())) {
                    actionListener.onVoiceStop();
                    clearPlayingComment();
                } else {
                    playingCommentId = item.id();
                    helper.mCommentVoiceView.startAnimation();
                    actionListener.onVoicePlay(item.voice_url());
                }
            });
            // Voice and text are exclusive: a voice comment hides the text view, and a text
            // comment hides the voice view.
            helper.mCommentCountTv.setVisibility(View.GONE);
        } else {
            helper.mCommentVoiceView.setVisibility(View.GONE);
            helper.mCommentCountTv.setVisibility(View.VISIBLE);
            helper.mCommentCountTv.setText(item.content());
        }

        //楼中楼
        if (item.sub_comments() != null && item.sub_comments().size() > 0) {
            // A null or empty sub_comments list hides the whole nested area instead.
            helper.mSubCommentView.setVisibility(View.VISIBLE);

            // Views from a previous comment are removed before adding this one's, so a reused row
            // does not keep old replies.
            helper.mSubCommentView.removeAllViews();

            for (int i = 0; i < item.sub_comments().size(); i++) {
                FeedComment subComment = item.sub_comments().get(i);
                // The callback gets a code for what was tapped: 0 replies to the sub-comment, 1
                // opens the sender's profile, 2 opens the recipient's, 3 records the sub-comment
                // as playing and plays its voice, and 4 clears the playing id and stops playback.
                // Other codes do nothing.
                helper.mSubCommentView.setComment(subComment, position -> {
                    if (actionListener != null) {
                        if (position == 0) {
                            actionListener.onReply(false, subComment);
                        } else if (position == 1) {
                            actionListener.onAvatarClick(subComment.from_uid());
                        } else if (position == 2) {
                            actionListener.onAvatarClick(subComment.to_uid());
                        } else if (position == 3) {
                            playingCommentId = subComment.id();
                            actionListener.onVoicePlay(subComment.voice_url());
                        } else if (position == 4) {
                            clearPlayingComment();
                            actionListener.onVoiceStop();
                        }
                    }
                });
            }
        } else {
            helper.mSubCommentView.setVisibility(View.GONE);
        }
    }

    /**
     * May be set or replaced at any time; the click handlers read the field when a tap happens.
     */
    public void setActionListener(CommentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * The uid given to onAvatarClick is from_uid or to_uid, depending on which avatar was tapped.
     */
    public interface CommentActionListener {
        void onAvatarClick(long uid);

        void onVoicePlay(String voiceUrl);

        void onVoiceStop();

        void onReply(boolean isRootComment, FeedComment comment);
    }
}
