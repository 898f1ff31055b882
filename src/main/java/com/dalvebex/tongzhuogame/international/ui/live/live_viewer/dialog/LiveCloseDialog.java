/*
 * Full-screen overlay offering to minimize or close a live room. Tapping minimize or close
 * notifies the ActionListener given to setListener, if any, and then dismisses. Tapping the outer
 * layout only dismisses.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.tongzhuogame.international.R;

public class LiveCloseDialog extends BaseDialogFragment {

    public static final String TAG = "LiveCloseDialog";
    private ActionListener listener;

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_close;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(view);
    }

    @OnClick(R.id.mLiveCloseLayout)
    public void onLiveLayoutClick() {
        // dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
        // state, where dismiss would throw.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.mMinimizeContainer)
    public void onMinimizeClick() {
        // The listener is optional; with none set, a tap only closes the overlay.
        if (listener != null) {
            listener.onMinimize();
        }
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.mCloseContainer)
    public void onCloseClick() {
        if (listener != null) {
            listener.onClose();
        }
        dismissAllowingStateLoss();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the user's choice. Each method is called before the dialog dismisses itself.
     */
    public interface ActionListener {
        void onMinimize();
        void onClose();
    }

    @Override
    protected void releaseResources() {

    }

}
