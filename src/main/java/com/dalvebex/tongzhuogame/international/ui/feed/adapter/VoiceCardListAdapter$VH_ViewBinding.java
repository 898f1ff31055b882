/*
 * Connects the background, content and author views of a VoiceCardListAdapter.VH holder to its
 * fields, and nulls them on unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class VoiceCardListAdapter$VH_ViewBinding implements Unbinder {
    private VoiceCardListAdapter.VH target;

    @UiThread
    public VoiceCardListAdapter$VH_ViewBinding(VoiceCardListAdapter.VH target, View source) {
        this.target = target;

        // mBg must be a SimpleDraweeView and both texts must be TextViews; a missing or mismatched
        // view throws, naming the field.
        target.mBg = Utils.findRequiredViewAsType(source, R.id.mBg, "field 'mBg'", SimpleDraweeView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.mContentTv, "field 'mContentTv'", TextView.class);
        target.mAuthorTv = Utils.findRequiredViewAsType(source, R.id.mAuthorTv, "field 'mAuthorTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceCardListAdapter.VH target = this.target;
        // target is nulled first, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBg = null;
        target.mContentTv = null;
        target.mAuthorTv = null;
    }
}
