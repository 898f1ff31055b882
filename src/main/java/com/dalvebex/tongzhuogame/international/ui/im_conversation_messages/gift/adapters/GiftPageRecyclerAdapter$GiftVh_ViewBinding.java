/*
 * Finds the seven child views of a gift grid cell by id and assigns them to the view holder's
 * fields, then sets them back to null on unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class GiftPageRecyclerAdapter$GiftVh_ViewBinding implements Unbinder {
    private GiftPageRecyclerAdapter.GiftVh target;

    @UiThread
    public GiftPageRecyclerAdapter$GiftVh_ViewBinding(GiftPageRecyclerAdapter.GiftVh target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type, naming
        // the field in the message, so a cell layout missing any of these ids fails when the
        // holder is created.
        target.mTvCharm = Utils.findRequiredViewAsType(source, R.id.mTvCharm, "field 'mTvCharm'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
        target.mTvRemainCount = Utils.findRequiredViewAsType(source, R.id.mTvRemainCount, "field 'mTvRemainCount'", TextView.class);
        target.mGift = Utils.findRequiredViewAsType(source, R.id.mGift, "field 'mGift'", SimpleDraweeView.class);
        target.mGiftName = Utils.findRequiredViewAsType(source, R.id.mGiftName, "field 'mGiftName'", TextView.class);
        target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.mIvPrice, "field 'mIvPrice'", ImageView.class);
        target.mGiftPrice = Utils.findRequiredViewAsType(source, R.id.mGiftPrice, "field 'mGiftPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftPageRecyclerAdapter.GiftVh target = this.target;
        // Unbinding is allowed once; target is nulled right after, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCharm = null;
        target.mTvTime = null;
        target.mTvRemainCount = null;
        target.mGift = null;
        target.mGiftName = null;
        target.mIvPrice = null;
        target.mGiftPrice = null;
    }
}
