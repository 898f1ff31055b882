/*
 * Second account-deletion screen: tapping one of four reason rows checks only that row's box and
 * opens a confirm dialog. Confirming shows progress and sends the chosen reason key to the
 * presenter's logoutAccount; the presenter answers through onLogoutResult, which on success
 * launches LoginActivity in a cleared task and finishes this one. Declining pops back through the
 * navigator set in onAttach. The presenter and injected fields come from the host's
 * LogoutAccountComponent in initInjection.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.ui.logout_account.contract.LogoutAccountPresenter;
import com.dalvebex.tongzhuogame.international.ui.logout_account.contract.LogoutAccountView;
import com.dalvebex.tongzhuogame.international.ui.logout_account.di.LogoutAccountComponent;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销账号
 */

public class LogoutReasonFragment extends BaseFragment<LogoutAccountView, LogoutAccountPresenter> implements LogoutAccountView{
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    /**
     * Order is reason 1 to 4; getSelectedReasonId scans this list in that order.
     */
    @BindViews({R.id.mReportReason_1, R.id.mReportReason_2, R.id.mReportReason_3, R.id.mReportReason_4})
    List<CheckBox> mReasonCheckBox;
    /**
     * The clickable rows, in the same 1 to 4 order as the checkboxes.
     */
    @BindViews({R.id.reason1, R.id.reason2, R.id.reason3, R.id.reason4})
    List<View> mReason;

    /**
     * Index-aligned with mReason: row i contains the checkbox whose id is reasonIds[i], which
     * onCheckBoxClick relies on.
     */
    int[] reasonIds = new int[]{R.id.mReportReason_1, R.id.mReportReason_2, R.id.mReportReason_3, R.id.mReportReason_4};

    @Inject
    Resources resources;
    @Inject
    EventBus eventBus;

    private LogoutAccountNavigator controller;

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_logout_reason;
    }

    @Override
    protected void initInjection() {
        // Requires the host to provide a LogoutAccountComponent; the presenter comes from the
        // component rather than from a field injection.
        LogoutAccountComponent component = componentOf(LogoutAccountComponent.class);
        component.inject(this);
        presenter = component.getPresenter();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mTitleBar.setLeftButtonClickListener(view1 -> controller.popBackStack());
    }

    @Override
    public void onLogoutResult(boolean success) {
        // Passes the result on, so progress ends on both success and failure before any
        // navigation.
        stopProgress(success);
        if (success) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // NEW_TASK with CLEAR_TASK drops every activity in the task, so back cannot return to
            // the deleted account's screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setAction("com.dalvebex.EXIT");
            startActivity(intent);
            // getActivity() is dereferenced here, so this assumes the fragment is still attached
            // when the result arrives.
            getActivity().finish();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Same concrete-class check as in LogoutAccountFragment; other hosts throw before the
        // cast.
        if (!(activity instanceof LogoutAccountActivity)) {
            throw new IllegalStateException("Parent activity must implement LogoutAccountNavigator.");
        }
        controller = (LogoutAccountNavigator) activity;
    }

    @OnClick({R.id.reason1, R.id.reason2, R.id.reason3, R.id.reason4})
    public void onCheckBoxClick(View view) {
        // Walks rows and checkbox ids in parallel. Example: tapping reason3 checks the box at
        // index 2 and unchecks indexes 0, 1 and 3, giving single-choice behaviour.
        for (int i = 0; i < mReason.size(); i++) {
            // The cast needs the view with reasonIds[i] inside row i to be a CheckBox.
            CheckBox c = (CheckBox) mReason.get(i).findViewById(reasonIds[i]);
            if (mReason.get(i).getId() == (view.getId())) {
                c.setChecked(true);
            } else {
                c.setChecked(false);
            }
        }
        // Opens on every tap, including a tap on the row that was already checked.
        showLogoutConfirmDialog();
    }

    /**
     * The right button is the no choice and pops the whole screen back rather than only closing
     * the dialog; the left button is the yes choice and starts the logout.
     */
    private void showLogoutConfirmDialog() {
        new TipsFragment.Builder(getContext())
                .setTitle(R.string.logout_account_confirm_title)
                .setContent(R.string.logout_account_confirm_content)
                .setRightButtonText(R.string.logout_account_confirm_no)
                .setLeftButtonText(R.string.logout_account_confirm_yes)
                .setRightClickListener(view -> {
                    controller.popBackStack();
                })
                .setLeftClickListener(view -> {
                    //注销账号接口
                    showProgress();
                    // The key is read when the button is pressed, so it reflects whichever box is
                    // checked at that moment.
                    presenter.logoutAccount(getSelectedReasonKey());
                })
                .show(getChildFragmentManager());
    }

    /**
     * Returns the id of the first checked box in list order, or -1 when none is checked.
     */
    private int getSelectedReasonId() {
        for (CheckBox c : mReasonCheckBox) {
            if (c.isChecked()) {
                return c.getId();
            }
        }
        return -1;
    }

    /**
     * Maps the checked id to the key sent to the presenter, for example mReportReason_2 gives
     * be_harassed; -1 matches no case and yields the empty string.
     */
    private String getSelectedReasonKey() {
        String result = "";
        switch (getSelectedReasonId()) {
            case R.id.mReportReason_1:
                result = "uninterested";
                break;
            case R.id.mReportReason_2:
                result = "be_harassed";
                break;
            case R.id.mReportReason_3:
                result = "dislike";
                break;
            case R.id.mReportReason_4:
                result = "other";
                break;
        }
        return result;
    }
}
