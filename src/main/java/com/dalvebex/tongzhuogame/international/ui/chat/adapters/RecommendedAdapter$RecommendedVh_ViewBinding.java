/*
 * Binds the recommended-user row holder's view fields to views in its item layout, and clears them
 * again. The constructor looks up each view by id in the source view and casts it to the field's
 * type. Required lookups throw if the id is absent, while the VIP icon lookup may leave its field
 * null. unbind nulls every field and drops the stored target, so it can run only once per binding.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class RecommendedAdapter$RecommendedVh_ViewBinding implements Unbinder {
    private RecommendedAdapter.RecommendedVh target;

    @UiThread
    public RecommendedAdapter$RecommendedVh_ViewBinding(RecommendedAdapter.RecommendedVh target, View source) {
        this.target = target;

        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.recommend_name, "field 'mName'", TextView.class);
        target.mReOnline = Utils.findRequiredViewAsType(source, R.id.mReOnline, "field 'mReOnline'", TextView.class);
        target.mReDistance = Utils.findRequiredViewAsType(source, R.id.mReDistance, "field 'mReDistance'", TextView.class);
        // The optional lookup lets layouts without a vip view still bind, leaving mVip null in
        // that case.
        target.mVip = Utils.findOptionalViewAsType(source, R.id.vip, "field 'mVip'", ImageView.class);
        target.mLiveLable = Utils.findRequiredViewAsType(source, R.id.mLiveLable, "field 'mLiveLable'", SimpleDraweeView.class);
        target.mIvOnline = Utils.findRequiredViewAsType(source, R.id.mIvOnline, "field 'mIvOnline'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecommendedAdapter.RecommendedVh target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatar = null;
        target.mName = null;
        target.mReOnline = null;
        target.mReDistance = null;
        target.mVip = null;
        target.mLiveLable = null;
        target.mIvOnline = null;
    }
}
