/*
 * Attaches the two image views of an image-grid row to FeedImagesAdapter.VH and clears them on
 * unbind. Because the lookups are optional, a row whose layout lacks either id still binds, with
 * that field left null.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class FeedImagesAdapter$VH_ViewBinding implements Unbinder {
    private FeedImagesAdapter.VH target;

    @UiThread
    public FeedImagesAdapter$VH_ViewBinding(FeedImagesAdapter.VH target, View source) {
        this.target = target;

        target.mDraweeView = Utils.findOptionalViewAsType(source, R.id.mDraweeView, "field 'mDraweeView'", SimpleDraweeView.class);
        target.mIconIv = Utils.findOptionalViewAsType(source, R.id.mIconIv, "field 'mIconIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedImagesAdapter.VH target = this.target;
        // A repeated unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDraweeView = null;
        target.mIconIv = null;
    }
}
