/*
 * Shows a live-end tips dialog whose title includes an online count. The count goes in through
 * newInstance's argument bundle, is read back in onCreate and is formatted into the title in
 * initView. Only the right button calls the listener, while the left and close buttons just
 * dismiss.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

public class LiveEndTipsFragment extends BaseDialogFragment {
    private ActionListener listener;

    @BindView(R.id.mTitleTv)
    TextView mTitleTv;

    /**
     * Set from the arguments in onCreate; it stays null if the fragment has no arguments.
     */
    String onlineCount;

    public static LiveEndTipsFragment newInstance(String onlineCount) {
        LiveEndTipsFragment fragment = new LiveEndTipsFragment();
        Bundle bundle = new Bundle();
        // Keeping the count in the arguments lets it survive when the system recreates the
        // fragment.
        bundle.putString("onlineCount", onlineCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            onlineCount = bundle.getString("onlineCount");
        }
    }

    @Override
    protected int getDialogWidth() {
        return DensityUtils.dpToPx(285);
    }

    @Override
    protected float getDimAmount() {
        return 0.6f;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dialog_live_end_tips;
    }

    @Override
    protected void injectDependencies() {
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected void release() {
        listener = null;
    }

    @Override
    protected void initView(View view) {
        // The count is substituted into the string's format; a null count is printed as "null".
        mTitleTv.setText(getResources().getString(R.string.live_end_tip_txt, onlineCount));
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.mRightButton)
    public void onRightClick() {
        if (null != listener) {
            listener.onConfirm();
        }
        // The listener runs first, then the dialog closes.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.mLeftButton)
    public void onLeftClick() {
        // Closes without notifying the listener.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.mCancel)
    public void oCloseClick() {
        // Same as the left button: it closes without notifying the listener.
        dismissAllowingStateLoss();
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.fade_dialog_anim;
    }


    public interface ActionListener {
        void onConfirm();
    }
}
