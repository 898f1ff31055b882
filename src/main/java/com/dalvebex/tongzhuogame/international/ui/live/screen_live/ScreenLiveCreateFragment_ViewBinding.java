/*
 * Wires the fragment's views and click handlers by resource id: the constructor looks up each
 * required view, assigns it to the matching fragment field, attaches debounced listeners that call
 * the click handlers, and loads the stock title array. unbind reverses this once by nulling the
 * fragment's fields and detaching the listeners; a second call throws.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.anbetter.danmuku.DanMuView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dalvebex.tongzhuogame.international.R;

public class ScreenLiveCreateFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear the fragment's fields; null after unbind.
     */
    private ScreenLiveCreateFragment target;

    /**
     * Views carrying click listeners, kept so unbind can detach them.
     */
    private View iconView;
    private View cancelView;
    private View startView;
    private View randomView;

    @UiThread
    public ScreenLiveCreateFragment_ViewBinding(final ScreenLiveCreateFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with a message naming the field when the layout lacks the id.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.mEditText, "field 'mEditText'", EditText.class);
        target.mTagsView = Utils.findRequiredViewAsType(source, R.id.mTagsView, "field 'mTagsView'", FlexboxLayout.class);
        target.mTagsLl = Utils.findRequiredView(source, R.id.mTagsLl, "field 'mTagsLl'");
        target.mDanMuView = Utils.findRequiredViewAsType(source, R.id.mDanMuView, "field 'mDanMuView'", DanMuView.class);
        view = Utils.findRequiredView(source, R.id.mIcon, "field 'mIcon' and method 'onIconClick'");
        target.mIcon = Utils.castView(view, R.id.mIcon, "field 'mIcon'", SimpleDraweeView.class);
        iconView = view;
        // Debouncing drops further clicks until the main thread re-enables them, so a quick double
        // tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mCancel, "method 'onCancelClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mBtStart, "method 'onStartClick'");
        startView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mRandom, "method 'onRandomTitleClick'");
        randomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRandomTitleClick();
            }
        });

        // Read from the source view's context; bindViews picks its random starting title from this
        // array.
        target.mTitles = source.getContext().getResources().getStringArray(R.array.screen_live_start_title);
    }

    @CallSuper
    @Override
    public void unbind() {
        ScreenLiveCreateFragment target = this.target;
        // Unbinding twice is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.mTagsView = null;
        target.mTagsLl = null;
        target.mDanMuView = null;
        target.mIcon = null;

        // Removing the listeners stops the views from referencing the fragment.
        iconView.setOnClickListener(null);
        iconView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        startView.setOnClickListener(null);
        startView = null;
        randomView.setOnClickListener(null);
        randomView = null;
    }
}
