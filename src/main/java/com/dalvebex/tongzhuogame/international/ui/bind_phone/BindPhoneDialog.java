/*
 * Shows a fixed-size prompt with close, later and now buttons, and reports outside taps as not
 * allowed. Each button tap reports to an optional ActionListener and then closes the dialog.
 * release drops the listener, so no callback fires after the dialog is released.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import android.view.View;

import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

public class BindPhoneDialog extends BaseDialogFragment {

    private ActionListener listener;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_bind_phone;
    }

    @Override
    protected int getDialogHeight() {
        return DensityUtils.dp2px(325);
    }

    @Override
    protected int getDialogWidth() {
        return DensityUtils.dp2px(285);
    }

    @Override
    protected void releaseViewHelper() {
    }

    @Override
    protected boolean isCancelableOutside() {
        // With outside cancel reported as not allowed, the three buttons are the exits that tell
        // the listener what happened.
        return false;
    }

    @Override
    protected boolean isUserHidden() {
        return false;
    }

    @Override
    protected void bindViews(View view) {
    }

    @Override
    protected void release() {
        listener = null;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.mIvClose)
    public void onCloseClick() {
        // The null check lets the dialog run without a listener; closeDialog runs either way.
        if (listener != null) {
            listener.onClose();
        }
        closeDialog();
    }

    @OnClick(R.id.mBtLater)
    public void onLaterClick() {
        if (listener != null) {
            listener.onLater();
        }
        closeDialog();
    }

    @OnClick(R.id.mBtNow)
    public void onNowClick() {
        if (listener != null) {
            listener.onNow();
        }
        closeDialog();
    }

    /**
     * Each button tap calls exactly one of these, before the dialog closes.
     */
    public interface ActionListener{
        void onClose();
        void onLater();
        void onNow();
    }
}
