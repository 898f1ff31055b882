/*
 * Small menu anchored at the top-left of the screen with exit and invite actions. onCreate reads
 * the voice-chat and publisher flags from the arguments, and initView changes the exit label when
 * the publisher flag is set. Each action notifies the HeadMoreListener, if set, and then
 * dismisses. EventBus is injected in initListeners.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LiveViewerHeadMoreDialog extends BaseDialogFragment {

    @Inject
    EventBus eventBus;

    @BindView(R.id.mTvExit)
    TextView mTvExit;

    private HeadMoreListener listener;
    private boolean voiceChat;
    private boolean publisher;

    @Override
    protected int getDialogWidth() {
        return DensityUtils.dp2px(170);
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_viewer_head_more;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.TOP | Gravity.LEFT;
    }

    @Override
    protected void initListeners() {
        getComponent(LiveComponent.class).inject(this);
    }

    @Override
    protected void initView(View view) {
        // Otherwise the exit text comes from the layout unchanged.
        if (publisher) {
            mTvExit.setText(R.string.live_exit_live);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys default to false, so without arguments the menu shows the default exit
            // label.
            this.voiceChat = bundle.getBoolean("isVoiceChat", false);
            this.publisher = bundle.getBoolean("isPublisher", false);
        }
    }

    /**
     * The handler is bound to a numeric view id, so it fires only if the inflated layout has a
     * view with exactly this id.
     */
    @OnClick(2131362472)
    public void onExitClick() {
        // The listener runs before dismissDialog, while this dialog is still attached.
        if (listener != null) {
            listener.onExit();
        }
        dismissDialog();
    }

    /**
     * Like onExitClick, this is bound by a numeric id that must exist in the inflated layout.
     */
    @OnClick(2131362669)
    public void onInviteClick() {
        if (listener != null) {
            listener.onInvite();
        }
        dismissDialog();
    }

    public void setListener(HeadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    protected void releaseResources() {

    }

    /**
     * Set through setListener. Each click calls one method at most once, and nothing is called if
     * no listener is set.
     */
    public interface HeadMoreListener {
        void onExit();

        void onInvite();
    }

    public interface HeadMoreCallback {
        void onAction();
    }
}
