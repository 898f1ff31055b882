/*
 * Shows a fixed-size dialog inflated from fragment_charm_tips whose right button closes it; the
 * size, layout and setup hooks are handed to BaseDialogFragment through these overrides.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

public class CharmHelpDialog extends BaseDialogFragment {

    @BindView(R.id.mContentTv)
    TextView mContentTv;
    @BindView(R.id.mRightButton)
    TextView mRightButton;

    @Override
    protected int getWidth() {
        return DensityUtils.dp(500);
    }

    @Override
    protected int getHeight() {
        return DensityUtils.dp(285);
    }

    @Override
    protected void initView(View view) {
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where a plain dismiss would throw.
        mRightButton.setOnClickListener(v -> this.dismissAllowingStateLoss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charm_tips;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDismissed() {

    }
}
