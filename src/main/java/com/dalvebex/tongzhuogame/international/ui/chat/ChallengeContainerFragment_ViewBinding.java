/*
 * Connects ChallengeContainerFragment's annotated fields to views found under the given root and
 * wires the right button's click to onRightBtClick. unbind() reverses this exactly once, clearing
 * the fields and the listener.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;

public class ChallengeContainerFragment_ViewBinding implements Unbinder {
    private ChallengeContainerFragment target;

    /**
     * Kept separately so unbind() can still remove the click listener after the fragment's field
     * has been nulled.
     */
    private View rightBtView;

    @UiThread
    public ChallengeContainerFragment_ViewBinding(final ChallengeContainerFragment fragment, View source) {
        target = fragment;
        // Each lookup throws IllegalStateException naming the field when the id is missing or the
        // view has another type, so binding stops at the first bad view.
        fragment.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", RelativeLayout.class);
        fragment.mCompleteInfoGuide = Utils.findRequiredViewAsType(source, R.id.mCompleteInfoGuide, "field 'mCompleteInfoGuide'", ViewStub.class);
        View view = Utils.findRequiredView(source, R.id.mRightBt, "field 'mRightBt' and method 'onRightBtClick'");
        fragment.mRightBt = view;
        rightBtView = view;
        // Butterknife's DebouncingOnClickListener drops further clicks until the current one has
        // been handled, so rapid taps reach onRightBtClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                fragment.onRightBtClick();
            }
        });
        fragment.mRightLayout = Utils.findRequiredViewAsType(source, R.id.mRightLayout, "field 'mRightLayout'", ImageView.class);
        fragment.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.mTabIndicator, "field 'mTabIndicator'", TabPageIndicator.class);
        fragment.mContent = Utils.findRequiredViewAsType(source, R.id.mContent, "field 'mContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChallengeContainerFragment fragment = target;
        // A second unbind() throws instead of quietly doing nothing.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the guard above trips on any later call.
        target = null;

        fragment.mTitleBar = null;
        fragment.mCompleteInfoGuide = null;
        fragment.mRightBt = null;
        fragment.mRightLayout = null;
        fragment.mTabIndicator = null;
        fragment.mContent = null;

        // Removes the listener so the view no longer calls back into the fragment.
        rightBtView.setOnClickListener(null);
        rightBtView = null;
    }
}
