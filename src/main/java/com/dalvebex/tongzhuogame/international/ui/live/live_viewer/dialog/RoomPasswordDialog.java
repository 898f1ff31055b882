/*
 * Room password dialog with two modes, chosen by the init method the caller runs before showing
 * it. After initForPassword, the right button checks the entry locally against the known password:
 * a match reports success with null, and a mismatch clears the input. After initForRoom, the right
 * button sends the entry to the server as the room's new password and reports the entered text
 * once the request succeeds. Injection uses the live or home component depending on the parent
 * fragment. The dialog cannot be cancelled with back or by touching outside it.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.PatchRoomParams;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHotFragment;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.VoiceChatFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.verificationcode.VerificationCodeView;

import javax.inject.Inject;

public class RoomPasswordDialog extends BaseDialogFragment {

    @Inject
    ScreenLiveApi screenLiveApi;
    @BindView(R.id.mVerificationCodeView)
    VerificationCodeView mVerificationCodeView;
    @BindView(R.id.mRightButton)
    TextView mRightButton;
    @BindView(R.id.mTitleTv)
    TextView mTitle;

    /**
     * Blocks duplicate set-password requests while one is in flight; it is reset only on failure,
     * because success dismisses the dialog.
     */
    private boolean submitting;
    private long roomId;
    /**
     * A non-empty value selects verify mode in both initView and onRightClick; null or empty
     * selects set-password mode.
     */
    private String password;
    private PasswordListener listener;

    public interface PasswordListener {
        void onSuccess(String password);

        void onCancel();
    }

    @Override
    protected void initInjector() {
        // If the parent is neither fragment type, nothing is injected and screenLiveApi stays
        // null, so set-password mode depends on one of these parents.
        if (getParentFragment() instanceof VoiceChatFragment) {
            getComponent(LiveComponent.class).inject(this);
        } else if (getParentFragment() instanceof LiveHotFragment) {
            getComponent(HomeActivityComponent.class).inject(this);
        }
    }

    @Override
    protected int getDialogHeight() {
        return DensityUtils.dp2px(193);
    }

    @Override
    protected int getDialogWidth() {
        return DensityUtils.dp2px(290);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_room_password;
    }

    @Override
    protected float getDimAmount() {
        return 0.4F;
    }

    @Override
    protected boolean isDialogCancelable() {
        return false;
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }

    @Override
    protected void releaseResources() {
    }

    @Override
    protected void initView(View view) {
        mVerificationCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void deleteContent() {
                mRightButton.setEnabled(false);
            }

            @Override
            public void inputComplete() {
                // Enables the button only for exactly six characters after trimming, so a shorter
                // entry cannot be submitted.
                mRightButton.setEnabled(mVerificationCodeView.getInputContent().trim().length() == 6);
            }
        });

        if (!TextUtils.isEmpty(password)) {
            mTitle.setText(R.string.enter_room_password);
        }
    }

    @OnClick(R.id.mRightButton)
    public void onRightClick() {
        if (!TextUtils.isEmpty(password)) {
            if (TextUtils.equals(password, mVerificationCodeView.getInputContent())) {
                // Verify mode passes null; only the set-password path reports the entered text.
                listener.onSuccess(null);
                dismissAllowingStateLoss();
            } else {
                ToastUtils.showError(getString(R.string.room_password_error));
                mVerificationCodeView.clearInputContent();
                mRightButton.setEnabled(false);
            }
        } else {
            if (submitting) {
                return;
            }
            submitting = true;
            // roomId is sent as a decimal string, and the request runs through the shared
            // scheduler helper.
            addSubscription(screenLiveApi.patchRoom(roomId + "", PatchRoomParams.setRoomPassword(mVerificationCodeView.getInputContent()))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(response -> {
                        if (listener != null) {
                            listener.onSuccess(mVerificationCodeView.getInputContent());
                        }
                        ToastUtils.showSuccess(R.string.room_lock_success);
                        dismissAllowingStateLoss();
                    }, throwable -> {
                        submitting = false;
                        // On error the dialog stays open with submitting cleared, so the user can
                        // try again.
                        RxUtils.IgnoreErrorProcessor.call(throwable);
                    }));
        }
    }

    @OnClick(R.id.mLeftButton)
    public void onLeftButtonClick() {
        // Cancel notifies the listener when one is set and closes the dialog in every case.
        if (listener != null){
            listener.onCancel();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Set-password mode: call before showing, leaving password unset.
     */
    public void initForRoom(long roomId, PasswordListener listener) {
        this.roomId = roomId;
        this.listener = listener;
    }

    public void initForPassword(String password, PasswordListener listener) {
        this.password = password;
        this.listener = listener;
    }
}
