/*
 * Assigns VoiceCardsFragment's toolbar, tag container and pager fields from the inflated view by
 * id, and each lookup requires the view to exist with the stated type. unbind first clears its own
 * reference to the fragment and then nulls the three fields. Calling it a second time therefore
 * throws IllegalStateException instead of touching the fragment again.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.google.android.flexbox.FlexboxLayout;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.NoScrollViewPager;

public class VoiceCardsFragment_ViewBinding implements Unbinder {
    private VoiceCardsFragment target;

    @UiThread
    public VoiceCardsFragment_ViewBinding(VoiceCardsFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        target.mTagsView = Utils.findRequiredViewAsType(source, R.id.mTagsView, "field 'mTagsView'", FlexboxLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceCardsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mTagsView = null;
        target.mViewPager = null;
    }
}
