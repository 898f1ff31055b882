/*
 * Binds the five views of a recommended-user row holder to its fields by resource id, and clears
 * them again on unbind. The constructor runs on the UI thread with the row's root view. Each
 * lookup throws if the id is missing or the view has another type, and the message names the
 * field. unbind works once: it nulls its own target first, so a second call throws
 * IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class RecommendFollowAdapter$VH_ViewBinding implements Unbinder {
    private RecommendFollowAdapter.VH target;

    @UiThread
    public RecommendFollowAdapter$VH_ViewBinding(RecommendFollowAdapter.VH target, View source) {
        this.target = target;

        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
        target.mIvMale = Utils.findRequiredViewAsType(source, R.id.mIvMale, "field 'mIvMale'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.mDesc, "field 'mDesc'", TextView.class);
        target.mNotice = Utils.findRequiredViewAsType(source, R.id.mNotice, "field 'mNotice'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendFollowAdapter.VH target = this.target;
        // Because target is nulled before the fields, any second call to unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatar = null;
        target.mIvMale = null;
        target.mName = null;
        target.mDesc = null;
        target.mNotice = null;
    }
}
