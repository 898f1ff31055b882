/*
 * Confirmation dialog that shows how many recommendation times remain and runs a caller-supplied
 * callback when the user confirms. newInstance stores the count in the arguments bundle, onCreate
 * reads it back into times, and initView formats it into the description text. The recommend
 * button runs the callback only when times is positive and a callback was set, then dismisses in
 * every case; the close button only dismisses.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

import rx.functions.Action0;

public class RecommendRoomConfirmDialog extends BaseDialogFragment {

    @BindView(R.id.mTvDesc)
    TextView mTvDesc;

    /**
     * Stays 0 when no arguments are present, and a value of 0 or less keeps onRecommendClick from
     * running the callback.
     */
    int times;

    private Action0 callback;

    public static RecommendRoomConfirmDialog newInstance(int times) {
        RecommendRoomConfirmDialog dialog = new RecommendRoomConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("mTimes", times);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Not kept in the arguments bundle, so it must be set on each instance before the user taps
     * recommend.
     */
    public void setCallback(Action0 action) {
        this.callback = action;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_recommend_room_confirm;
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        return DensityUtils.dp2px(285);
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initView(View view) {
        mTvDesc.setText(getString(R.string.live_recommend_to_feed_times, times));
    }

    @OnClick(R.id.mIvClose)
    public void onCloseClick() {
        dismissDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            times = bundle.getInt("mTimes");
        }
    }

    @OnClick(R.id.mBtnRecommend)
    public void onRecommendClick() {
        if (times > 0 && callback != null) {
            callback.call();
        }
        dismissDialog();
    }
}
