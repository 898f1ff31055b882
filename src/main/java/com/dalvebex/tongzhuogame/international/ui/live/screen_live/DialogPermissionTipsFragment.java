/*
 * Shows a fixed-width permission tips dialog with one confirm button. A tap on that button
 * notifies the optional listener and then closes the dialog, and touching outside the dialog does
 * not close it.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

public class DialogPermissionTipsFragment extends BaseDialogFragment {
    private ActionListener listener;


    @Override
    protected int getDialogWidth() {
        // 282 dp converted to pixels for the screen density; the height follows the layout.
        return DensityUtils.dpToPx(282);
    }

    @Override
    protected float getDimAmount() {
        // Dims the screen behind the dialog to 60 percent.
        return 0.6f;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dialog_live_permission_tips;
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
        // Dropping the listener on release keeps the dialog from holding the host after it closes.
        listener = null;
    }

    @Override
    protected void initView(View view) {
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.mRightButton)
    public void onRightClick() {
        if (null != listener) {
            listener.onConfirm();
        }
        // Unlike dismiss, dismissAllowingStateLoss still works after the host has saved its state.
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
