/*
 * Voice-comment bubble whose width grows with the clip length and whose play icon animates by
 * stepping its drawable level. startAnimation and run repost themselves on a main-looper Handler
 * every 200 ms. Each tick asks isCommentPlayable whether the comment is still playing and stops
 * the animation once it is not. Subclasses change only that check.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.feed_list.adapter.FeedCommentsAdapter;

public class CommentVoiceView extends RelativeLayout implements Runnable {

    /**
     * Durations at or above this value are drawn at the same width as 27 seconds.
     */
    private static final int MAX_VOICE_SECONDS = 27;
    /**
     * Frames are levels 0 to 4, one more than this count, since the cycle takes the next index
     * modulo the count plus one.
     */
    static final int ANIMATION_FRAME_COUNT = 4;
    static final int FRAME_INTERVAL_MS = 200;

    @BindView(R.id.mBg)
    RelativeLayout mBg;

    @BindView(R.id.mDurationTv)
    TextView mDurationTv;

    @BindView(R.id.mPlayVoice)
    ImageView mPlayVoice;

    /**
     * -1 means no comment id was set; isCommentPlayable then keeps animating until stopAnimation
     * is called.
     */
    protected long commentId = -1;

    private Handler handler;
    private Drawable animationDrawable;
    private int frameIndex;
    private boolean playing;

    private int baseWidth;
    private int widthPerSecond;

    public CommentVoiceView(Context context) {
        this(context, null);
    }

    public CommentVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_comment_voice, this);
        ButterKnife.bind(this, this);

        baseWidth = getResources().getDimensionPixelSize(R.dimen.im_gift_message_image_width);
        widthPerSecond = getResources().getDimensionPixelSize(R.dimen.im_voice_message_delta_width_per_second);
        // Bound to the main looper so run, and the drawable updates in it, happen on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper());
        // All animation frames are level changes on this single drawable, so it must react to
        // setLevel.
        animationDrawable = mPlayVoice.getDrawable();
    }

    protected boolean isCommentPlayable() {
        return commentId < 0 || FeedCommentsAdapter.isPlayingComment(commentId);
    }

    public void showDuration(int duration) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBg.getLayoutParams();
        // Width is base plus (duration minus 2) steps, capped at 25 steps: 10 s gives base+8*step,
        // 30 s gives base+25*step, and 1 s gives base-1*step.
        params.width = baseWidth + (duration >= MAX_VOICE_SECONDS ? MAX_VOICE_SECONDS - 2 : duration - 2) * widthPerSecond;
        mDurationTv.setText(getResources().getString(R.string.voice_message_duration_formatter, duration));
        // Level 1 is the idle frame, the same one stopAnimation shows.
        animationDrawable.setLevel(1);
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Shows frame 0 at once, then the first tick comes 200 ms later and moves to frame 1.
     */
    public void startAnimation() {
        playing = true;
        frameIndex = 0;
        animationDrawable.setLevel(frameIndex);
        handler.postDelayed(this, FRAME_INTERVAL_MS);
    }

    /**
     * Removing callbacks cancels the pending tick, so the reposting loop ends here.
     */
    public void stopAnimation() {
        playing = false;
        frameIndex = 1;
        animationDrawable.setLevel(frameIndex);
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!isCommentPlayable()) {
            stopAnimation();
        } else {
            // Cycles 0,1,2,3,4,0... since the modulus is ANIMATION_FRAME_COUNT+1 = 5.
            frameIndex = (frameIndex + 1) % (ANIMATION_FRAME_COUNT + 1);
            animationDrawable.setLevel(frameIndex);
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }
}
