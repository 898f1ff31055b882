/*
 * Builds a padded vertical list of reply blocks under a feed comment, one block for each
 * setComment call. Each block holds a text line naming the replier, and the replied-to user when
 * they differ, followed by a voice bubble when the comment has audio. Taps go to a single Action1
 * callback as one of the TYPE constants. Names report through ReplyClickSpan, and the rest of the
 * block reports TYPE_ITEM. The voice bubble reports play or stop, depending on what
 * FeedCommentsAdapter says is playing.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.feed.FeedComment;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.feed_list.adapter.FeedCommentsAdapter;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;

import rx.functions.Action1;

public class SubCommentView extends LinearLayout {
    public static final int TYPE_ITEM = 0;//点击item
    public static final int TYPE_FROM_USER = 1;//点击回复人
    public static final int TYPE_TO_USER = 2;//点击被回复人
    public static final int TYPE_VOICE_PLAY = 3;//点击播放音频
    public static final int TYPE_VOICE_STOP = 4;//点击停止音频

    public SubCommentView(Context context) {
        this(context, null);
    }

    public SubCommentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubCommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        int padding = DensityUtils.dp2px(10);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Appends a new block instead of replacing earlier ones, so every call adds one more child to
     * this view.
     */
    public void setComment(FeedComment comment, Action1<Integer> callback) {

        LinearLayout subCommentLayout = new LinearLayout(getContext());
        subCommentLayout.setOrientation(VERTICAL);
        // Taps anywhere in the block outside the text and voice views report TYPE_ITEM.
        subCommentLayout.setOnClickListener(view -> callback.call(TYPE_ITEM));

        addTextView(comment, callback, subCommentLayout);
        addVoiceView(comment, callback, subCommentLayout);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(subCommentLayout, params);
    }

    private void addTextView(FeedComment comment, Action1<Integer> callback, LinearLayout subCommentLayout) {
        TextView subCommentTv = new TextView(getContext());

        // Span offsets below use these shortened names, so they match the characters actually
        // placed in the formatted string.
        String fromUserName = TextEllipsis.ellipsize(comment.from_user().username(), 8);
        String toUserName = TextEllipsis.ellipsize(comment.to_user().username(), 8);

        if (comment.from_uid() != comment.to_uid()) {
            // When the comment has a voice URL its text part is blank, since the audio is shown by
            // the voice bubble.
            String content = getContext().getString(R.string.feed_comment_reply_content, fromUserName, toUserName, TextUtils.isEmpty(comment.voice_url()) ? comment.content() :  "");
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ReplyClickSpan(callback, TYPE_FROM_USER), 0, fromUserName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, fromUserName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Fixed offsets: for names "Ann" and "Bo" the to-user span covers [9, 13), which
            // assumes the resource string places the second name at that position.
            spannableString.setSpan(new ReplyClickSpan(callback, TYPE_TO_USER), fromUserName.length() + 6, fromUserName.length() + 7 + toUserName.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), fromUserName.length() + 6, fromUserName.length() + 7 + toUserName.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            subCommentTv.setText(spannableString);
        } else {
            String content = getContext().getString(R.string.feed_comment_reply_myself_content, fromUserName, TextUtils.isEmpty(comment.voice_url()) ? comment.content() :  "");
            SpannableString spannableString = new SpannableString(content);
            // In the self-reply case the bold, clickable range runs one character past the name.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, fromUserName.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ReplyClickSpan(callback, TYPE_FROM_USER), 0, fromUserName.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            subCommentTv.setText(spannableString);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // The current block is not added yet, so any existing child is an earlier block and gets
        // an 8dp gap above this one; the first block gets none.
        if (getChildCount() > 0) {
            params.topMargin = DensityUtils.dp2px(8);
        }

        subCommentTv.setTextSize(13);
        subCommentTv.setTextColor(0xFF282433);

        // Needed for ReplyClickSpan taps to be delivered; the click listener below still reports
        // taps outside the spans as TYPE_ITEM.
        subCommentTv.setMovementMethod(LinkMovementMethod.getInstance());
        subCommentTv.setOnClickListener(view -> callback.call(TYPE_ITEM));
        subCommentLayout.addView(subCommentTv, params);
    }

    private void addVoiceView(FeedComment comment, Action1<Integer> callback, LinearLayout subCommentLayout) {
        if (!TextUtils.isEmpty(comment.voice_url())) {
            CommentVoiceView commentVoiceView = new CommentVoiceView(getContext());
            commentVoiceView.showDuration(comment.voice_second());
            commentVoiceView.setCommentId(comment.id());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtils.dp2px(8);
            commentVoiceView.setOnClickListener(v -> {
                // The stop path does not stop the animation itself; run stops it once the adapter
                // no longer reports this comment as playing.
                if (FeedCommentsAdapter.isPlayingComment(comment.id())) {
                    callback.call(TYPE_VOICE_STOP);
                } else {
                    callback.call(TYPE_VOICE_PLAY);
                    commentVoiceView.startAnimation();
                }
            });
            subCommentLayout.addView(commentVoiceView, params);

            // Restarts the animation for a comment that is already playing when its block is
            // rebuilt, so the icon matches the playback.
            if (FeedCommentsAdapter.isPlayingComment(comment.id())) {
                commentVoiceView.startAnimation();
            }
        }
    }

    /**
     * Reports a fixed TYPE code for the name it covers.
     */
    class ReplyClickSpan extends ClickableSpan {
        private Action1<Integer> callback;
        private int targetType;

        public ReplyClickSpan(Action1<Integer> callback, int targetType) {
            this.callback = callback;
            this.targetType = targetType;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // the text view's own click for this tap is already queued; drop it so only the span acts
            widget.cancelPendingInputEvents();
            callback.call(targetType);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super is not called, so the name keeps the view's text color, and the underline is
            // turned off.
            ds.setUnderlineText(false);
        }
    }
}
