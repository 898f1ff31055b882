/*
 * Looks up the five views GameGiftDialog uses (the gift pager, page indicator, coin count, charge
 * label and recipient row) in the given root and assigns them to its fields. unbind sets them back
 * to null and detaches from the dialog.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.LiveGiftSendToView;
import com.dalvebex.tongzhuogame.international.utils.widget.indicator.IndicatorLayout;

public class GameGiftDialog_ViewBinding implements Unbinder {
    private GameGiftDialog target;

    @UiThread
    public GameGiftDialog_ViewBinding(GameGiftDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has another type, and names the
        // quoted field in the error. The pager comes from id mChatGiftContainer.
        target.mGiftContainer = Utils.findRequiredViewAsType(source, R.id.mChatGiftContainer, "field 'mGiftContainer'", ViewPager.class);
        target.mIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicatorLayout'", IndicatorLayout.class);
        target.mTvTzBeanCount = Utils.findRequiredViewAsType(source, R.id.mTzBeanCount, "field 'mTvTzBeanCount'", TextView.class);
        target.mChargeTv = Utils.findRequiredViewAsType(source, R.id.mChargeTv, "field 'mChargeTv'", TextView.class);
        target.mSendToLayout = Utils.findRequiredViewAsType(source, R.id.mSendToLayout, "field 'mSendToLayout'", LiveGiftSendToView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameGiftDialog target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGiftContainer = null;
        target.mIndicatorLayout = null;
        target.mTvTzBeanCount = null;
        target.mChargeTv = null;
        target.mSendToLayout = null;
    }
}
