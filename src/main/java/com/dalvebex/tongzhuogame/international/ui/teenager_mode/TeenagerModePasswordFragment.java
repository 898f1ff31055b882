/*
 * Runs the four-digit password screen for teenager mode in one of three steps. Turning the mode on
 * takes two passes: SET records the first entry and moves to CONFIRM, and CONFIRM asks the
 * presenter to open the mode only when both entries match. CLOSE sends the entry straight to the
 * presenter. When the presenter reports success, the fragment posts a TeenagerModeEvent on the
 * injected bus and then either finishes the activity (close) or asks the host for the status
 * screen (open). Done is switched on when the input reaches four digits and off when a deletion
 * leaves fewer.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountActivity;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.di.TeenagerModeComponent;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.password.TeenagerModePresenter;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.password.TeenagerModeView;
import com.dalvebex.tongzhuogame.international.utils.widget.verificationcode.VerificationCodeView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TeenagerModePasswordFragment extends BaseFragment<TeenagerModeView, TeenagerModePresenter> implements TeenagerModeView {

    @Inject
    EventBus mBus;

    public static final int PASSWORD_STEP_SET = 0;
    public static final int PASSWORD_STEP_CONFIRM = 1;
    public static final int PASSWORD_STEP_CLOSE = 2;
    /**
     * Holds 0 for SET, 1 for CONFIRM or 2 for CLOSE, and is written by TeenagerModeActivity before
     * the commit; if nothing writes it, the default 0 means SET.
     */
    int step;
    /**
     * First entry kept from the SET pass for CONFIRM to compare against; it stays null until SET
     * has finished.
     */
    private String firstPassword;
    private TeenagerModeCallback callback;
    @BindView(R.id.mVerificationCodeView)
    VerificationCodeView mVerificationCodeView;
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mDone)
    TextView mDone;
    @BindView(R.id.mTips)
    TextView mTips;

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        // Field injection and the presenter both come from the host's TeenagerModeComponent; the
        // presenter is taken from the component, not built here.
        TeenagerModeComponent component = componentOf(TeenagerModeComponent.class);
        component.inject(this);
        presenter = component.presenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_teenager_passward;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        KeyboardUtils.showKeyboard(mVerificationCodeView.getEditText());
        mVerificationCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void deleteContent() {
                if (mVerificationCodeView.getInputContent().length() != 4) {
                    mDone.setEnabled(false);
                }
            }

            @Override
            public void inputComplete() {
                if (mVerificationCodeView.getInputContent().length() == 4) {
                    mDone.setEnabled(true);
                }
            }
        });
        // Only the close step shows the tip link that leads to AdminAccountActivity.
        if (step == PASSWORD_STEP_CLOSE) {
            mTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement TeenagerModeCallback;
        // TeenagerModeActivity does.
        callback = (TeenagerModeCallback) activity;
    }

    @OnClick(R.id.mIvBack)
    public void onBackClick() {
        getActivity().finish();
    }

    @OnClick(R.id.mDone)
    public void onDoneClick() {
        // The literal cases 0 and 1 carry the same values as PASSWORD_STEP_SET and
        // PASSWORD_STEP_CONFIRM.
        switch (step) {
            case 0:
                // Example: entering 1234 during SET stores "1234", empties the boxes, changes the
                // title to the repeat prompt and disables Done until four new digits arrive.
                step = 1;
                firstPassword = mVerificationCodeView.getInputContent();
                mVerificationCodeView.clearInputContent();
                mTvTitle.setText(R.string.text_set_password_repeat);
                KeyboardUtils.showKeyboard(mVerificationCodeView.getEditText());
                mDone.setEnabled(false);
                break;
            case 1:
                // Example: 1234 against 1234 opens the mode. 1234 against 1243 empties the boxes
                // and shows an error but stays in CONFIRM, so the retry is checked against the
                // same first entry.
                if (firstPassword.equals(mVerificationCodeView.getInputContent())) {
                    presenter.openTeenagerMode(firstPassword);
                } else {
                    mVerificationCodeView.clearInputContent();
                    ToastUtils.showError(R.string.password_not_same);
                }
                break;
            case PASSWORD_STEP_CLOSE:
                // Closing has no confirm pass; the presenter shows a toast when the server reports
                // a wrong password.
                presenter.closeTeenagerMode(mVerificationCodeView.getInputContent());
                break;
        }
    }

    @Override
    public void onTeenagerModeChangeFailed() {

    }

    @Override
    public void onTeenagerModeChanged() {
        // At this point step is still CLOSE or CONFIRM, so it tells which request succeeded.
        if (step == PASSWORD_STEP_CLOSE) {
            mBus.post(new TeenagerModeEvent(false));
            ToastUtils.showSuccess(R.string.teenager_mode_closed);
            getActivity().finish();
            AppLike.getTrackManager().track("teenager_mode_close");
        } else {
            mBus.post(new TeenagerModeEvent(true));
            // The open path keeps the activity and returns to a new status fragment, which reads
            // the flag the presenter has just stored as true.
            callback.showStatus();
            AppLike.getTrackManager().track("teenager_mode_open");
        }
    }

    @OnClick(R.id.mTips)
    public void onTipClick() {
        // With FLAG_ACTIVITY_CLEAR_TOP, if AdminAccountActivity is already in the task, the
        // activities above it are closed instead of a second copy being stacked.
        startActivity(new Intent(getActivity(), AdminAccountActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
