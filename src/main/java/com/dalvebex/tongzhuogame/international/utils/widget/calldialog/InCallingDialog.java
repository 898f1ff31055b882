/*
 * Shows the in-call dialog on top of BaseCallDialog, which takes its body view, tip text, avatar
 * and tag from the overridden getters. newInstance packs the callee's name and avatar into
 * arguments that onCreate unpacks, and onAttach wires an InCallingListener from the host activity
 * or parent fragment. Mute and hands-free clicks flip their button's selected state and report it.
 * Hang-up either notifies the listener at once or, after setOrderId, first updates the call order
 * through PayCallApi.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.calldialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.call.CallOrderPatch;
import com.dalvebex.model.call.PayCallApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationInjectionComponent;

import javax.inject.Inject;

import app.core.log.Logger;

/**
 * 通话中
 */

public class InCallingDialog extends BaseCallDialog {

    /**
     * Assigned only in getOpView, so they are null until the body view has been inflated.
     */
    Button muteButton;
    Button handsfreeButton;

    private InCallingListener listener;

    /**
     * Remembered states applied to the buttons when getOpView inflates them; setMuteState writes
     * them, so it only affects a view built afterwards.
     */
    private boolean muted;
    private boolean handsfree;

    @Inject
    PayCallApi mPayCallApi;

    String toName;
    String toAvatar;

    /**
     * -1 means no order is attached; hang-up then skips the server update and calls onCallEnded
     * directly.
     */
    private int orderId = -1;
    /**
     * Values go into fragment arguments so they survive the system recreating the fragment.
     */
    public static InCallingDialog newInstance(String toName,String toAvatar) {
        InCallingDialog callDialog = new InCallingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("toName",toName);
        bundle.putString("toAvatar",toAvatar);
        callDialog.setArguments(bundle);
        return callDialog;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getToName() {
        return toName;
    }

    @Override
    protected void injectDependencies() {
        ((ConversationInjectionComponent) ((HasComponent) getParentFragment().getActivity()).getComponent()).inject(this);
    }

    @Override
    public View getOpView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_call_calling, null);
        muteButton = (Button) view.findViewById(R.id.mMute);
        // Restores the states last given to setMuteState so a rebuilt view matches the call.
        muteButton.setSelected(muted);
        handsfreeButton = (Button) view.findViewById(R.id.mHandsfree);
        handsfreeButton.setSelected(handsfree);
        Button endButton = (Button) view.findViewById(R.id.mEnd);
        muteButton.setOnClickListener(view1 -> {
            if (listener != null) {
                // The toggle only happens when a listener exists, so without one the button keeps
                // its old look.
                view1.setSelected(!view1.isSelected());
                listener.onMuteChanged(view1.isSelected());
            }
        });

        handsfreeButton.setOnClickListener(view1 -> {
            if (listener != null) {
                view1.setSelected(!view1.isSelected());
                listener.onHandsfreeChanged(view1.isSelected());
            }
        });

        endButton.setOnClickListener(view1 -> {
            if(orderId == -1) {
                if(listener != null){
                    listener.onCallEnded();
                }
            }else {
                // Reports the end only after the order update succeeds; for example, after
                // setOrderId(42) a tap sends updateCallOrder(42, CallOrderPatch.create(2)) and
                // onCallEnded fires once the response arrives.
                addSubscription(mPayCallApi.updateCallOrder(orderId, CallOrderPatch.create(2))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(callOrder -> {
                            Logger.log("update end:" + callOrder.toString());
                            if (listener != null) {
                                listener.onCallEnded();
                            }
                        }, throwable -> {
                            // Only error code 21302 produces a toast; any other failure shows
                            // nothing, and no failure calls onCallEnded.
                            if(RetrofitUtils.getErrorCode(throwable) == 21302){
                                ToastUtils.showToast(R.string.im_call_tips_end_error);
                            }
                        }));
            }
        });
        return view;
    }

    @Override
    public String getTipsText() {
        // Fixed starting text for the timer area; nothing in this class changes it.
        return "00:00";
    }


    @Override
    public String getAvatarUrl() {
        return toAvatar;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity wins over the parent fragment when both implement the listener.
        if (context instanceof InCallingListener) {
            listener = (InCallingListener) context;
        } else if (getParentFragment() instanceof InCallingListener) {
            listener = (InCallingListener) getParentFragment();
        } else {
            // With no listener the dialog closes itself; dismissAllowingStateLoss avoids the
            // exception a plain dismiss raises after state is saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args != null) {
            toName = args.getString("toName");
            toAvatar = args.getString("toAvatar");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        listener.onDismissed();
    }

    @Override
    protected boolean isBackPressDisabled() {
        // Back presses are blocked, so the call is left through the hang-up button.
        return true;
    }

    /**
     * 设置静音和免提按钮的状态
     *
     * @param isMute     是否静音
     * @param isHandsfree 是否免提
     */
    public void setButtonsSelected(boolean isMute, boolean isHandsfree) {
        // Requires getOpView to have run, since both buttons are null before that.
        muteButton.setSelected(isMute);
        handsfreeButton.setSelected(isHandsfree);
    }

    /**
     * Only stores the states; buttons already on screen keep their look, so use setButtonsSelected
     * for those.
     */
    public void setMuteState(boolean isMuted,boolean isHandsfree){
        muted = isMuted;
        handsfree = isHandsfree;
    }

    @Override
    public boolean shouldHideViewHidden() {
        return false;
    }

    @Override
    public String getDialogTag() {
        return "InCallingDialog";
    }

    /**
     * Implemented by the host activity or parent fragment; each callback is triggered by a click
     * on, or the dismissal of, this dialog.
     */
    public interface InCallingListener {
        void onDismissed();

        /**
         * 通话结束
         */
        void onCallEnded();

        /**
         * 点击静音
         *
         * @param isMute 是否静音
         */
        void onMuteChanged(boolean isMute);

        /**
         * 点击免提
         *
         * @param isHandsfree 是否免提
         */
        void onHandsfreeChanged(boolean isHandsfree);
    }

}
