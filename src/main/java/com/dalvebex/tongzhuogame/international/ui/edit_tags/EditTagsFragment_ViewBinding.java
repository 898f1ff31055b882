/*
 * Connects an EditTagsFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's field, and attaches click listeners that forward to
 * onCreateTagsClick, onAddTagClick and onBgClick. unbind reverses this by nulling the fields and
 * detaching the listeners, and it works only once.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_tags;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.dalvebex.tongzhuogame.international.R;

public class EditTagsFragment_ViewBinding implements Unbinder {
    private EditTagsFragment target;

    /**
     * Kept only so unbind can detach the click listener. The mBg view has no field in the
     * fragment, so bgView is the sole reference to it.
     */
    private View createTagsView;

    private View addTagView;

    private View bgView;

    @UiThread
    public EditTagsFragment_ViewBinding(EditTagsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so the layout
        // must contain all of these views.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.mBack, "field 'mBack'", ImageView.class);
        target.mSave = Utils.findRequiredViewAsType(source, R.id.mSave, "field 'mSave'", TextView.class);
        target.mTagsView = Utils.findRequiredViewAsType(source, R.id.mTagsView, "field 'mTagsView'", FlexboxLayout.class);
        View view = Utils.findRequiredView(source, R.id.mCreateTags, "field 'mCreateTags' and method 'onCreateTagsClick'");
        target.mCreateTags = Utils.castView(view, R.id.mCreateTags, "field 'mCreateTags'", Button.class);
        createTagsView = view;
        // The debouncing listener ignores a click that comes right after another before its reset
        // is posted, so rapid taps run the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCreateTagsClick();
            }
        });
        target.mInputLl = Utils.findRequiredViewAsType(source, R.id.mInputLl, "field 'mInputLl'", LinearLayout.class);
        target.mInputEt = Utils.findRequiredViewAsType(source, R.id.mInputEt, "field 'mInputEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mAddBtn, "field 'mAddBtn' and method 'onAddTagClick'");
        target.mAddBtn = Utils.castView(view, R.id.mAddBtn, "field 'mAddBtn'", Button.class);
        addTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddTagClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mBg, "method 'onBgClick'");
        bgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBgClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditTagsFragment target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of touching
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mSave = null;
        target.mTagsView = null;
        target.mCreateTags = null;
        target.mInputLl = null;
        target.mInputEt = null;
        target.mAddBtn = null;

        // Detaching the listeners drops their references to the fragment.
        createTagsView.setOnClickListener(null);
        createTagsView = null;
        addTagView.setOnClickListener(null);
        addTagView = null;
        bgView.setOnClickListener(null);
        bgView = null;
    }
}
