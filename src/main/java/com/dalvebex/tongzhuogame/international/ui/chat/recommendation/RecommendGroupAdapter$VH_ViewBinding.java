/*
 * Binds the avatar, name and join-button views of a recommended-group row holder to its fields by
 * id, throwing if any view is missing or of the wrong type. unbind clears those fields once; its
 * target is nulled first, so a second call throws IllegalStateException.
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

public class RecommendGroupAdapter$VH_ViewBinding implements Unbinder {
    private RecommendGroupAdapter.VH target;

    @UiThread
    public RecommendGroupAdapter$VH_ViewBinding(RecommendGroupAdapter.VH target, View source) {
        this.target = target;

        // SimpleDraweeView is required here, so the layout's mAvatar view must be of that type or
        // the lookup throws.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
        target.mNotice = Utils.findRequiredViewAsType(source, R.id.mNotice, "field 'mNotice'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendGroupAdapter.VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatar = null;
        target.mName = null;
        target.mNotice = null;
    }
}
