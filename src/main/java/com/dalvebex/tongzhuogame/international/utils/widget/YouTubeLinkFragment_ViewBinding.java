/*
 * Binds a fragment's views and click handlers with Butter Knife. The constructor stores the title,
 * content field and two buttons in the fragment's fields and attaches debounced click listeners to
 * the left, right and clear buttons. unbind reverses this by nulling the fields and removing the
 * listeners, and it may run only once.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class YouTubeLinkFragment_ViewBinding implements Unbinder {
    private YouTubeLinkFragment target;

    /**
     * The clicked views are kept so unbind can detach their listeners; the clear button has no
     * field on the fragment.
     */
    private View rightButtonView;

    private View leftButtonView;

    private View clearButtonView;

    @UiThread
    public YouTubeLinkFragment_ViewBinding(final YouTubeLinkFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an error naming the field if the layout lacks that view or
        // it has the wrong type.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
        target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mLeftButton, "field 'mLeftButton' and method 'onLeftButtonClick'");
        target.mLeftButton = Utils.castView(view, R.id.mLeftButton, "field 'mLeftButton'", TextView.class);
        leftButtonView = view;
        // A second tap that arrives before the first one has been handled is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftButtonClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRightButton, "field 'mRightButton' and method 'onRightButton'");
        target.mRightButton = Utils.castView(view, R.id.mRightButton, "field 'mRightButton'", TextView.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightButton(v);
            }
        });
        // Only the click method is bound for this view; no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.mClearBtn, "method 'onClearEditText'");
        clearButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearEditText();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YouTubeLinkFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as cleared even if a later step fails.
        this.target = null;

        target.mTitleTv = null;
        target.mContentTV = null;
        target.mLeftButton = null;
        target.mRightButton = null;

        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        clearButtonView.setOnClickListener(null);
        clearButtonView = null;
    }
}
