/*
 * A banner anchored to the top of the screen with a message, a close icon and a confirm button.
 * Closing it finishes the host activity rather than only dismissing the dialog. inject pulls a
 * ConversationManager and an EventBus from a NotifyComponent that it looks up through the base
 * class. A tap on the banner or on the confirm button for type 5 ends any call that is not idle
 * and posts a FinishEvent. After six seconds with no action, the timer finishes the activity.
 */
package com.dalvebex.tongzhuogame.international.ui.notify;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.notify.di.NotifyComponent;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.FinishEvent;

import app.chat.notify.ConversationManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TopNotifyWithIconFragment extends BaseDialogFragment {
    /**
     * 6 × 1000 = 6000 ms before the host activity is finished automatically.
     */
    private final static long DISMISS_DELAY_MILLIS = 6 * 1000;

    private Runnable dismissRunnable;
    LinearLayout rootLayout;
    TextView contentText;
    ImageView closeImage;
    ImageView avatarView;
    TextView sureButton;

    @Inject
    ConversationManager imProvider;
    @Inject
    EventBus eventBus;
    String content;
    String nickname;
    long userId;
    int type;

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_top_notify_with_icon;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected boolean isTouchOutsideEnabled() {
        return false;
    }


    /**
     * The call is ended and a FinishEvent posted only for type 5; every type then finishes the
     * host activity.
     */
    private void onConfirm() {
        if (type == 5) {
            if (isInCall()) {
                imProvider.endCall();
            }
            eventBus.post(new FinishEvent());
        }
        finish();
    }

    private boolean isInCall() {
        // Any call state other than IDLE counts as in a call, including states before the call is
        // accepted.
        return EMClient.getInstance().callManager().getCallState() != EMCallStateChangeListener.CallState.IDLE;
    }

    /**
     * Returns early when the fragment has no activity or the activity is already finishing, so the
     * timer and the buttons can each reach this without finishing twice.
     */
    private void finish() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().finish();
    }

    @Override
    protected void inject() {
        // A NotifyComponent must be reachable through the base class's getComponent before this
        // runs.
        getComponent(NotifyComponent.class).inject(this);
    }

    @Override
    protected void clearViews() {
        closeImage.setOnClickListener(null);
        rootLayout.setOnClickListener(null);
        // The pending finish must be removed before rootLayout is set to null.
        rootLayout.removeCallbacks(dismissRunnable);
        rootLayout = null;
        contentText = null;
        closeImage = null;
    }

    @Override
    protected void bindViews(View view) {
        rootLayout = (LinearLayout) view.findViewById(R.id.mRoot);
        contentText = (TextView) view.findViewById(R.id.mContentTV);
        closeImage = (ImageView) view.findViewById(R.id.mCloseImage);
        avatarView = (ImageView) view.findViewById(R.id.mAvatar);
        sureButton = (TextView) view.findViewById(R.id.mSureBtn);

        // Unlike TopNotifyFragment, the timer finishes the whole activity.
        dismissRunnable = this::finish;
        contentText.setText(content);
        closeImage.setOnClickListener(v -> {
            rootLayout.removeCallbacks(dismissRunnable);
            finish();
        });
        // The banner and the confirm button share one action.
        rootLayout.setOnClickListener(v -> onConfirm());
        sureButton.setOnClickListener(v -> onConfirm());
        // auto-close after a fixed delay
        rootLayout.postDelayed(dismissRunnable, DISMISS_DELAY_MILLIS);
    }
}
