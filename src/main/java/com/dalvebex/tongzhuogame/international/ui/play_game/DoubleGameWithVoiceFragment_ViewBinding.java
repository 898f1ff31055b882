/*
 * Connects DoubleGameWithVoiceFragment's mic icon, label and mic container to views in the given
 * layout, and routes clicks on the container to onMicClicked. unbind reverses this before handing
 * on to the parent binding.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class DoubleGameWithVoiceFragment_ViewBinding extends PlayGameFragment_ViewBinding {

    private DoubleGameWithVoiceFragment target24;

    private View micParentView;

    @UiThread
    public DoubleGameWithVoiceFragment_ViewBinding(final DoubleGameWithVoiceFragment target24, View source) {
        super(target24, source);
        this.target24 = target24;

        target24.mIvMic = Utils.findRequiredViewAsType(source, R.id.mIvMic, "field 'mIvMic'", ImageView.class);
        target24.mTvMic = Utils.findRequiredViewAsType(source, R.id.mTvMic, "field 'mTvMic'", TextView.class);
        // A missing view makes these lookups throw, with the field named in the message.
        View micParent = Utils.findRequiredView(source, R.id.mGameMicParent, "field 'mGameMicParent' and method 'onMicClicked'");
        target24.mGameMicParent = micParent;
        micParentView = micParent;
        // The debouncing listener ignores clicks that arrive too soon after the last one, so a
        // quick double tap toggles the mic only once.
        micParent.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target24.onMicClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DoubleGameWithVoiceFragment target2 = this.target24;
        // A second unbind throws instead of clearing the fields twice.
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target24 = null;

        target2.mIvMic = null;
        target2.mTvMic = null;
        target2.mGameMicParent = null;

        // The saved container view lets the click listener be removed after the target's field has
        // been cleared.
        micParentView.setOnClickListener(null);
        micParentView = null;

        super.unbind();
    }
}
