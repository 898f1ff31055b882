/*
 * Connects EditGroupNameFragment's two view fields to views in the inflated layout, and clears
 * them again in unbind. Each lookup uses findRequiredViewAsType with the field's id and type, so
 * the layout must contain both ids with matching view types.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.ClearableEditText;

public class EditGroupNameFragment_ViewBinding implements Unbinder {

    private EditGroupNameFragment target;

    @UiThread
    public EditGroupNameFragment_ViewBinding(EditGroupNameFragment target, View source) {
        this.target = target;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        target.mEtGroupName = Utils.findRequiredViewAsType(source, R.id.mEtGroupName, "field 'mEtGroupName'", ClearableEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditGroupNameFragment target = this.target;
        // Unbinding a second time throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleBar = null;
        target.mEtGroupName = null;
    }
}
