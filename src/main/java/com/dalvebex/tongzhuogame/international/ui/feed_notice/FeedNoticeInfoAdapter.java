/*
 * Binds FeedNoticeInfo items to notice rows and turns row taps into navigation or listener calls.
 * Holders are reused across items, so convert resets every view that differs between notice kinds
 * before setting it: voice text, feed picture, voice view visibility, content text and the
 * agree/reject area. A static playingCommentId, shared by every adapter instance, marks which
 * comment's voice is playing; setupVoice reads it to restart the animation on rebind and toggles
 * it on tap. Agree and reject taps notify the listener first, then switch the row to a finished
 * look.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_notice;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListActivity;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroductionActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends.CommentVoiceView;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.ZoneId;

public class FeedNoticeInfoAdapter extends BaseQuickAdapter<FeedNoticeInfo, FeedNoticeInfoAdapter.VH> {

    private OnNoticeActionListener listener;

    public FeedNoticeInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(VH holder, FeedNoticeInfo item) {
        holder.mAvatar.setImageURI(item.avatar_url());
        holder.userName.setText(item.username());
        if ("voice".equals(item.feed_type())) {
            holder.mVoice.setText(item.voice_content());
            // Clears the feed picture so a reused holder does not keep the previous item's image.
            holder.mIconIv.setImageURI("");
        } else {
            holder.mVoice.setText("");
            holder.mIconIv.setImageURI(item.feed_first_pic_url());
        }
        // Hidden by default; setupVoice below shows it again only when the item has a voice url.
        holder.mVoiceView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.content_v2())) {
            holder.mContent.setText(item.content_v2());
        } else {
            // Reached only when content_v2 is empty, and picks a fixed or formatted string by
            // notice type.
            switch (item.type()) {
                case "star":
                    holder.mContent.setText(R.string.feed_notice_star);
                    break;
                case "reply":
                    setNoticeText(holder, item, R.string.feed_notice_reply);
                    break;
                case "message":
                    setNoticeText(holder, item, R.string.feed_notice_message);
                    break;
                case "star_post_comment":
                    holder.mContent.setText(R.string.feed_notice_star_post_comment);
                    break;
                case "gift":
                    holder.mContent.setText("gave a gift to you +50Exp");
                    break;
            }
        }
        setupVoice(holder, item);
        // Both the current time and the creation time are converted to the UTC+8 zone before
        // formatTimeAgoShort compares them.
        holder.mTimeTv.setText(DateTimeUtils.formatTimeAgoShort(ZonedDateTime.now(ZoneId.of("UTC+8")),
                ZonedDateTime.ofInstant(item.created_at().toInstant(), ZoneId.of("UTC+8"))));

        holder.mAvatar.setOnClickListener(v -> {

        });

        // The type checks come before the feed_type check, so a group_apply item opens the profile
        // even if its feed_type is post_notice.
        holder.itemView.setOnClickListener(v -> {
            if ("group_apply_reply".equals(item.type())) {
                mContext.startActivity(GroupIntroductionActivity.getInstance(item.group_id(), "search"));
            } else if ("group_apply".equals(item.type())) {
                mContext.startActivity(ProfileActivity.newInstance(item.uid(), "", ""));
            } else if ("post_notice".equals(item.feed_type())) {
                // uniq_id must parse as a decimal long here, or parseLong throws when the row is
                // tapped.
                mContext.startActivity(DiscussionActivity.newIntent(Long.parseLong(item.uniq_id())));
            } else {
                mContext.startActivity(FeedListActivity.getInstance(
                        item.uniq_id(),
                        "feed",
                        item.comment_id(),
                        false)
                );
            }
        });

        // Runs after the content switch, so for group_apply items this apply-reason text replaces
        // whatever was set above.
        if ("group_apply".equals(item.type())) {
            holder.mContent.setText(mContext.getResources().getString(R.string.group_apply_reason_formart, item.voice_content(), item.content_v2()));
            holder.mOperateLayout.setVisibility(View.VISIBLE);
            // voice_second holds the apply state here: 0 pending, 1 agreed, 2 rejected
            switch (item.voice_second()) {
                // Pending state: every agree-button property is set again because the holder may
                // last have shown an agreed or rejected row. setOnClickListener also makes the
                // button clickable again after showAgreedState or showRejectedState turned that
                // off.
                case 0:
                    holder.mAgree.setText(R.string.text_agree);
                    holder.mAgree.setBackgroundResource(R.drawable.theme_corner_button_selector);
                    holder.mAgree.setTextColor(Color.WHITE);
                    holder.mReject.setVisibility(View.VISIBLE);
                    holder.mAgree.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onAgree(item);
                        }
                        // The row changes its look at once, without waiting for new data.
                        showAgreedState(holder);
                    });
                    holder.mReject.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onReject(item);
                        }
                        showRejectedState(holder);
                    });
                    break;
                case 1:
                    showAgreedState(holder);
                    break;
                case 2:
                    showRejectedState(holder);
                    break;
                default:
            }
        } else {
            holder.mOperateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Greys out the agree button with the rejected label, hides reject while keeping its space,
     * and stops further taps.
     */
    private void showRejectedState(VH holder) {
        holder.mAgree.setText(R.string.feed_notice_group_apply_rejected);
        holder.mAgree.setBackgroundResource(R.drawable.shape_f7f9f8);
        holder.mAgree.setTextColor(Color.parseColor("#BEBDC1"));
        holder.mReject.setVisibility(View.INVISIBLE);
        holder.mAgree.setClickable(false);
    }

    // id of the comment whose voice is playing, -1 when none
    private static volatile long playingCommentId = -1;

    public static boolean isVoicePlaying(long commentId) {
        return playingCommentId == commentId;
    }

    /**
     * Only the shared static id changes, for every adapter; no view is touched here.
     */
    public void resetPlaying() {
        playingCommentId = -1;
    }

    private void setupVoice(VH holder, FeedNoticeInfo item) {
        // Items without a voice url keep the voice view hidden by convert and get no click
        // listener.
        if (!TextUtils.isEmpty(item.voice_url())) {

            if (item.voice_second() != null) {
                holder.mVoiceView.showDuration(item.voice_second());
            }
            holder.mVoiceView.setCommentId(item.id());

            holder.mVoiceView.setVisibility(View.VISIBLE);
            // Restores the animation when the playing row scrolls back into view and is rebound.
            if (isVoicePlaying(item.id())) {
                holder.mVoiceView.startAnimation();
            }
            holder.mVoiceView.setOnClickListener(v -> {
                // Tapping the playing row stops it; tapping any other row takes the mark, starts
                // its animation and asks the listener to play its url. Example: with
                // playingCommentId 7, tapping item 7 sets it to -1, while tapping item 9 sets it
                // to 9.
                if (isVoicePlaying(item.id())) {
                    listener.onStopVoice();
                    resetPlaying();
                } else {
                    playingCommentId = item.id();
                    holder.mVoiceView.startAnimation();
                    listener.onPlayVoice(item.voice_url());
                }
            });
        }
    }

    private void showAgreedState(VH holder) {
        holder.mAgree.setText(R.string.feed_notice_group_apply_agreed);
        holder.mAgree.setBackgroundResource(R.drawable.shape_f7f9f8);
        holder.mAgree.setTextColor(Color.parseColor("#BEBDC1"));
        holder.mReject.setVisibility(View.INVISIBLE);
        holder.mAgree.setClickable(false);
    }

    private void setNoticeText(VH holder, FeedNoticeInfo item, int resId) {
        // Voice notices pass an empty string as the format argument, so only the fixed part of
        // resId's text is shown.
        String content = TextUtils.isEmpty(item.voice_url()) ? item.content() : "";
        holder.mContent.setText(mContext.getString(resId, content));
    }

    public void setActionListener(OnNoticeActionListener actionListener) {
        this.listener = actionListener;
    }

    /**
     * Implemented by FeedNoticeFragment. onPlayVoice and onStopVoice are called without a null
     * check, so a listener must be set before any voice row is tapped.
     */
    interface OnNoticeActionListener {
        void onAgree(FeedNoticeInfo action);

        void onReject(FeedNoticeInfo action);

        void onPlayVoice(String url);

        void onStopVoice();
    }

    public static class VH extends BaseViewHolder {

        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;

        @BindView(R.id.mIconIv)
        SimpleDraweeView mIconIv;

        @BindView(R.id.mNameTV)
        TextView userName;

        @BindView(R.id.mTimeTv)
        TextView mTimeTv;

        @BindView(R.id.mContent)
        TextView mContent;

        @BindView(R.id.mVoiceView)
        CommentVoiceView mVoiceView;
        @BindView(R.id.mVoice)
        TextView mVoice;

        @BindView(R.id.mOperateLayout)
        View mOperateLayout;
        @BindView(R.id.mAgree)
        TextView mAgree;
        @BindView(R.id.mReject)
        TextView mReject;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
