/*
 * Binds both avatar fields and routes clicks on the chat and rematch views to onChatClick and
 * onRematchClick. The two clicked views are kept so that unbind can remove their listeners. unbind
 * also nulls the avatar fields, and it throws if called a second time.
 */
package com.dalvebex.tongzhuogame.international.ui.match;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class MatchResultFragment_ViewBinding implements Unbinder {

    private MatchResultFragment target;

    private View chatView;

    private View rematchView;

    @UiThread
    public MatchResultFragment_ViewBinding(final MatchResultFragment target, View source) {
        this.target = target;

        // One local is reused for both clicked views, and each is stored in its own field before
        // its listener is set.
        View view;
        // Throws if the view is missing or of another type, naming the field in the error message.
        target.mIvAvatarLeft = Utils.findRequiredViewAsType(source, R.id.mIvAvatarLeft, "field 'mIvAvatarLeft'",
                SimpleDraweeView.class);
        target.mIvAvatarRight = Utils.findRequiredViewAsType(source, R.id.mIvAvatarRight, "field 'mIvAvatarRight'",
                SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.mTvChat, "method 'onChatClick'");
        chatView = view;
        // Debounced, so a quick double tap opens at most one chat screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onChatClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvRematch, "method 'onRematchClick'");
        rematchView = view;
        // The rematch view gets its own debounced listener, which calls onRematchClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onRematchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local lets the null check and the clearing below work on one
        // value.
        MatchResultFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatarLeft = null;
        target.mIvAvatarRight = null;

        // Both listeners are removed before the view references are dropped, so the views no
        // longer hold the fragment.
        chatView.setOnClickListener(null);
        chatView = null;
        rematchView.setOnClickListener(null);
        rematchView = null;
    }
}
