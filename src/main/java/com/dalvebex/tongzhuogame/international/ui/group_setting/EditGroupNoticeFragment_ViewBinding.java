/*
 * Connects EditGroupNoticeFragment's eight view fields to views in the given layout, and clears
 * them all in unbind. Each lookup uses findRequiredViewAsType with the field's id and expected
 * type, so the layout must define all eight ids with matching view types for binding to succeed.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class EditGroupNoticeFragment_ViewBinding implements Unbinder {

    private EditGroupNoticeFragment target;

    @UiThread
    public EditGroupNoticeFragment_ViewBinding(EditGroupNoticeFragment target, View source) {
        this.target = target;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.mTvTitleRight, "field 'mTvTitleRight'", TextView.class);
        target.mRlOwner = Utils.findRequiredViewAsType(source, R.id.mRlOwner, "field 'mRlOwner'", RelativeLayout.class);
        target.mGroupOwnerHead = Utils.findRequiredViewAsType(source, R.id.mGroupOwnerHead, "field 'mGroupOwnerHead'", SimpleDraweeView.class);
        target.mTvGroupOwnerName = Utils.findRequiredViewAsType(source, R.id.mTvGroupOwnerName, "field 'mTvGroupOwnerName'", TextView.class);
        target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.mTvUpdateTime, "field 'mTvUpdateTime'", TextView.class);
        target.mEtGroupInfo = Utils.findRequiredViewAsType(source, R.id.mEtGroupInfo, "field 'mEtGroupInfo'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditGroupNoticeFragment target = this.target;
        // A second unbind throws here, because the first call set target to null before clearing
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvTitleRight = null;
        target.mRlOwner = null;
        target.mGroupOwnerHead = null;
        target.mTvGroupOwnerName = null;
        target.mTvUpdateTime = null;
        // The field is nulled here, and the fragment's delayed keyboard callback checks for null
        // before using the view.
        target.mEtGroupInfo = null;
    }
}
