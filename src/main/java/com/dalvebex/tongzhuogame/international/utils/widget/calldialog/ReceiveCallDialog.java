/*
 * Shows the incoming-call dialog with reject and accept buttons on top of BaseCallDialog, which
 * reads its body, tip text, avatar and tag from the overridden getters. The caller's name and
 * avatar travel through fragment arguments from newInstance to onCreate, and onAttach binds a
 * ReceiveCallListener from the host activity or parent fragment. Reject tells the listener at
 * once; accept does too when no order is set, otherwise it first updates the order through
 * PayCallApi and passes on the returned order id. Any dismissal reports onCallEnded.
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
 * 来电
 */
public class ReceiveCallDialog extends BaseCallDialog {

    @Inject
    PayCallApi mPayCallApi;
    String toName;
    String toAvatar;

    private ReceiveCallListener listener;
    /**
     * -1 marks that no order is attached, which makes accept skip the server call and pass -1 to
     * onAccepted.
     */
    private int orderId = -1;

    public static ReceiveCallDialog newInstance(String toNameStr, String toAvatarUrl) {
        ReceiveCallDialog callDialog = new ReceiveCallDialog();
        Bundle bundle = new Bundle();
        // These keys must match those read in onCreate; they differ from the keys InCallingDialog
        // uses.
        bundle.putString("toNameStr", toNameStr);
        bundle.putString("toAvatarUrl", toAvatarUrl);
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_call_from, null);
        Button rejectButton = (Button) view.findViewById(R.id.mReject);
        Button acceptButton = (Button) view.findViewById(R.id.mAccept);
        rejectButton.setOnClickListener(view1 -> {
            if (listener != null) {
                // Rejecting leaves the call order untouched; only the listener is told.
                listener.onRejected();
            }
        });
        acceptButton.setOnClickListener(view1 -> {
            Logger.log("update start:" + orderId );
            if(orderId == -1) {
                if(listener != null){
                    listener.onAccepted(-1);
                }
            }else {
                // Example: after setOrderId(7), a tap sends updateCallOrder(7,
                // CallOrderPatch.create(1)), and onAccepted receives the id from the response
                // rather than the stored 7.
                addSubscription(mPayCallApi.updateCallOrder(orderId, CallOrderPatch.create(1))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(callOrder -> {
                            Logger.log("update start:" + callOrder.toString());
                            if (listener != null) {
                                listener.onAccepted(callOrder.id());
                            }
                        }, throwable -> {
                            // Only error code 21302 shows a toast; no failure notifies the
                            // listener or closes the dialog.
                            if (RetrofitUtils.getErrorCode(throwable) == 21302) {
                                ToastUtils.showToast(R.string.im_call_tips_accept_error);
                            }
                        }));
            }
        });
        return view;
    }

    @Override
    public String getTipsText() {
        return getString(R.string.im_receive_call_tips);
    }

    @Override
    public String getAvatarUrl() {
        return toAvatar;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity wins over the parent fragment when both implement the listener.
        if (context instanceof ReceiveCallListener) {
            listener = (ReceiveCallListener) context;
        } else if (getParentFragment() instanceof ReceiveCallListener) {
            listener = (ReceiveCallListener) getParentFragment();
        } else {
            // With no listener the dialog closes itself, without the state-loss exception a plain
            // dismiss could raise.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments are read without a null check, so the dialog has to be created through
        // newInstance.
        toName = args.getString("toNameStr");
        toAvatar = args.getString("toAvatarUrl");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            // Fires on every dismissal, so the listener also hears it after an accept or reject
            // that leads to the dialog closing.
            listener.onCallEnded();
        }
    }

    @Override
    public String getDialogTag() {
        return "ReceiveCallDialog";
    }

    @Override
    public boolean shouldHideViewHidden() {
        // Returns true where InCallingDialog returns false; BaseCallDialog decides what this flag
        // changes.
        return true;
    }

    public interface ReceiveCallListener {
        /**
         * 被叫方接听
         */
        void onAccepted(int orderId);

        /**
         * 被叫方挂断电话
         */
        void onRejected();

        /**
         * 来电弹窗关闭
         */
        void onCallEnded();
    }
}
