/*
 * Shows a full-screen, undimmed guide overlay whose layout and tap action depend on an integer
 * type passed through the fragment arguments. newInstance stores the type in the arguments bundle
 * and attaches a listener. onCreate reads the type back before getLayoutId and initViews run, so
 * the inflated layout matches it. A tap on the child with id click goes to onClick, which asks the
 * listener to confirm game or mic for accounts that are not restricted, or opens a web page for
 * the gift type; a tap anywhere else on the root only dismisses.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationInjectionComponent;
import com.dalvebex.tongzhuogame.international.utils.AccountRestrictions;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;

public class GuideDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Stays -1 until onCreate fills it; getLayoutId falls back to the game layout for any value it
     * does not match, and onClick then does nothing but dismiss.
     */
    private int guideType = -1;
    private GuideDialogListener listener;

    public interface GuideDialogListener {
        void onGuideDismiss();

        void onGameConfirm();

        void onMicConfirm();
    }

    public GuideDialogFragment() {

    }

    public static final int TYPE_GAME = 0;
    public static final int TYPE_MIC = 1;

    public static final int TYPE_GIFT = 3;


    @Override
    protected void injectDependencies() {
        getComponent(ConversationInjectionComponent.class).inject(this);
    }

    @Override
    protected void clearListener() {
        listener = null;
    }

    @Override
    public void onClick(View v) {
        // With no listener the click is ignored and the dialog stays open, because the dismiss
        // below is never reached; this holds for the gift type too, even though that branch never
        // calls the listener.
        if (null == listener) {
            return;
        }

        switch (guideType) {
            case GuideDialogFragment.TYPE_GAME:
                if (!AccountRestrictions.isRestricted(AppLike.selfInfo())) {
                    listener.onGameConfirm();
                }
                break;
            case GuideDialogFragment.TYPE_MIC:
                if (!AccountRestrictions.isRestricted(AppLike.selfInfo())) {
                    listener.onMicConfirm();
                }
                break;
            case GuideDialogFragment.TYPE_GIFT:
                startActivity(DynamicActActivity.newDecorationIntent(getContext(), WebUrls.realtimeReceiptPageUrl()));
                break;
        }

        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt yields 0, the game type, when the key is absent, so the fragment expects
        // to be built through newInstance, which always sets the arguments.
        guideType = getArguments().getInt("type");
    }

    public static GuideDialogFragment newInstance(int type, GuideDialogListener listener) {
        GuideDialogFragment dialog = new GuideDialogFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        dialog.setListener(listener);
        return dialog;
    }

    public void setListener(GuideDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        switch (guideType) {
            case TYPE_MIC:
                return R.layout.guide_mic_layout;
            case TYPE_GAME:
                return R.layout.guide_game_layout;
            case TYPE_GIFT:
                return R.layout.guide_gift_receive_layout;
        }
        return R.layout.guide_game_layout;
    }

    @Override
    protected void initViews(View rootView) {
        // Taps that land outside the child with id click reach the root and only dismiss, without
        // calling the listener.
        rootView.setOnClickListener(v -> dismissAllowingStateLoss());
        rootView.findViewById(R.id.click).setOnClickListener(this);
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
