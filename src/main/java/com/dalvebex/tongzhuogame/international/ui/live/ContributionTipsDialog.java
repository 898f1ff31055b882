/*
 * Shows a small fixed-width tip dialog whose title and body depend on an int type passed in the
 * arguments bundle. Its only action is a close button that dismisses it.
 */
package com.dalvebex.tongzhuogame.international.ui.live;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

public class ContributionTipsDialog extends BaseDialogFragment {
    @BindView(R.id.mTitleTv)
    TextView mTitleTv;
    @BindView(R.id.mContentTV)
    TextView mContentTV;

    /**
     * Stores type under "type" so initView can read it back from the arguments, which survive the
     * fragment being recreated.
     */
    public static ContributionTipsDialog newInstance(int type) {
        ContributionTipsDialog contributionTipsDialog = new ContributionTipsDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        contributionTipsDialog.setArguments(args);
        return contributionTipsDialog;
    }

    @Override
    protected float getDialogDimAmount() {
        return 0.4f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_contribution_tips;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        // 285 dp converted to pixels for the current screen density.
        return DensityUtils.dp2px(285);
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initView(View rootView) {
        int type = getArguments().getInt("type");
        // Type 2 selects the contribution texts; any other value, including 0 when the key is
        // missing, selects the charm texts.
        mTitleTv.setText(type == 2 ? R.string.user_rank_contribution_tips_title : R.string.user_rank_charm_tips_title);
        mContentTV.setText(type == 2 ? R.string.user_rank_contribution_content : R.string.user_rank_glamour_content);
    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.mRightButton)
    public void onClose() {
        // Allowing state loss lets the dialog close even after the host has saved its state, where
        // plain dismiss would throw.
        dismissAllowingStateLoss();
    }
}
