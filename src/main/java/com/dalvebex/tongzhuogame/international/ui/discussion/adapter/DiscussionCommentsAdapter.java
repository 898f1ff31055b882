/*
 * Binds each comment row: the author's avatar and name, the comment text, and a vertical list of
 * reply text views inflated fresh on every bind. The listener is optional and every tap checks it,
 * so taps before setCommentActionListener do nothing.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.model.discussion_group.DiscussionComment;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

/**
 * Comments of a discussion, each with its replies listed under it. Taps on the avatar and on a
 * comment or reply go to the {@link CommentActionListener}.
 */
public class DiscussionCommentsAdapter extends BaseQuickAdapter<DiscussionComment, DiscussionCommentsAdapter.VH> {

    public interface CommentActionListener {
        void onAvatarClick(long uid);

        void onImageClick(View view, List<String> photos, int position, String propic);

        /**
         * fromParent is true for a tap on the comment itself, false for a tap on one of its replies.
         */
        void onCommentSelected(boolean fromParent, DiscussionComment comment);

        void onCommentLikeClick(DiscussionComment comment, boolean isLike, long parentCommentId);
    }

    private CommentActionListener commentActionListener;

    public DiscussionCommentsAdapter(@Nullable List<DiscussionComment> data) {
        super(R.layout.item_discussion_comment, data);
    }

    public void setCommentActionListener(CommentActionListener commentActionListener) {
        this.commentActionListener = commentActionListener;
    }

    @Override
    protected void convert(VH holder, final DiscussionComment comment) {
        FeedBusinessUser user = comment.from_user();
        // Rows are recycled, so a missing author must clear the avatar and name, or the previous
        // row's values stay on screen.
        if (user != null) {
            holder.mAvatar.setImageURI(user.avatar_url());
            holder.mName.setText(user.username());
        } else {
            // The cast picks the String overload of setImageURI; a bare null would be ambiguous
            // with the Uri overload.
            holder.mAvatar.setImageURI((String) null);
            holder.mName.setText("");
        }
        holder.mAvatar.setOnClickListener(v -> {
            if (commentActionListener != null) {
                // Uses the comment's from_uid rather than the user object, so it works even when
                // from_user is null.
                commentActionListener.onAvatarClick(comment.from_uid());
            }
        });
        holder.mContent.setText(comment.content());
        holder.mContent.setOnClickListener(v -> {
            if (commentActionListener != null) {
                commentActionListener.onCommentSelected(true, comment);
            }
        });

        // Cleared before anything else because the holder may have shown another comment's
        // replies.
        holder.mReplies.removeAllViews();
        List<DiscussionComment> replies = comment.sub_comments();
        if (replies == null || replies.isEmpty()) {
            holder.mReplies.setVisibility(View.GONE);
            // The early return skips inflation when there is nothing to list.
            return;
        }
        holder.mReplies.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        for (final DiscussionComment reply : replies) {
            // Inflated against the container to get its layout params, but not attached; it is
            // added by hand below.
            TextView replyView = (TextView) inflater.inflate(R.layout.item_discussion_reply, holder.mReplies, false);
            FeedBusinessUser from = reply.from_user();
            FeedBusinessUser to = reply.to_user();
            String name = from == null ? "" : from.username();
            // A reply aimed at the comment's own author, or at no one, uses the plain format; any
            // other target names that user. Example: for a comment by uid 5, a reply to uid 5
            // gives the plain form, and a reply to uid 8 adds user 8's name.
            String text = to == null || to.uid() == comment.from_uid()
                    ? mContext.getString(R.string.discussion_reply_format, name, reply.content())
                    : mContext.getString(R.string.discussion_reply_to_format, name, to.username(), reply.content());
            replyView.setText(text);
            replyView.setOnClickListener(v -> {
                if (commentActionListener != null) {
                    // Passes the reply itself, not its parent comment.
                    commentActionListener.onCommentSelected(false, reply);
                }
            });
            holder.mReplies.addView(replyView);
        }
    }

    public static class VH extends BaseViewHolder {

        SimpleDraweeView mAvatar;
        TextView mName;
        TextView mContent;
        LinearLayout mReplies;

        public VH(View view) {
            super(view);
            mAvatar = (SimpleDraweeView) view.findViewById(R.id.mAvatar);
            mName = (TextView) view.findViewById(R.id.mNameTV);
            mContent = (TextView) view.findViewById(R.id.mContentTv);
            mReplies = (LinearLayout) view.findViewById(R.id.mRepliesLayout);
        }
    }
}
