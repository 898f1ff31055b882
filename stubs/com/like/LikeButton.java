// Stand-in for LikeButton (com.like.LikeButton): an icon button that toggles "liked" on click with a
// short pop animation, then tells the OnAnimationEndListener.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Extends ImageView in this stub, while the library's LikeButton is a FrameLayout that holds an
 * icon and burst views.
 */
public class LikeButton extends ImageView implements View.OnClickListener {

    private boolean liked;
    private OnAnimationEndListener animationEndListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setLiked(Boolean status) {
        liked = status;
        setSelected(status);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnAnimationEndListener(OnAnimationEndListener listener) {
        animationEndListener = listener;
    }

    @Override
    public void onClick(View v) {
        setLiked(!liked);
        animate().cancel();
        setScaleX(0.6f);
        setScaleY(0.6f);
        animate().scaleX(1f).scaleY(1f).setDuration(300).withEndAction(() -> {
            if (animationEndListener != null) animationEndListener.onAnimationEnd(this);
        }).start();
    }
}
