package com.dalvebex.tongzhuogame.international.ui.chat.adapters;

import android.animation.Animator;

/**
 * Animator listener for subclasses that mostly override onAnimationEnd; every callback does
 * nothing unless overridden.
 */
public abstract class AnimatorEndListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
