// Stand-in for LikeButton (com.like.OnAnimationEndListener).
package com.like;

public interface OnAnimationEndListener {

    void onAnimationEnd(LikeButton likeButton);
}
