/*
 * Voice bubble for feed notices: it keeps all drawing and timing from CommentVoiceView and
 * replaces only the check that keeps the animation running.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticeInfoAdapter;

public class FeedNoticeVoiceView extends CommentVoiceView {

    public FeedNoticeVoiceView(Context context) {
        this(context, null);
    }

    public FeedNoticeVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedNoticeVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isCommentPlayable() {
        // Unlike the parent, an unset id of -1 gets no special case and is passed straight to the
        // adapter check.
        return FeedNoticeInfoAdapter.isVoicePlaying(commentId);
    }
}
