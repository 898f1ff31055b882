/*
 * Shows a fixed-size verification dialog that collects a name and an identity card number, checks
 * both locally against regular expressions, and posts them through UserInfoApi. The host activity
 * decides which Dagger component injects the API, and injection happens only when the host is one
 * of the five activity types tested in injectComponent. The type argument given to newInstance is
 * read back in bindViews and attached to each tracking event the dialog sends. An optional
 * CancelListener receives the cancel tap and also changes what isCancelableOutside reports.
 */
package com.dalvebex.tongzhuogame.international.ui.auth_verification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.TrackParams;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupDetailActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.di.DiscussionGroupComponent;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.ui.dynamic.di.DynamicActComponent;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.di.FeedListComponent;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHomeState;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.di.TopUpComponent;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class AuthDialogFragment extends BaseDialogFragment {

    @Inject
    UserInfoApi mUserInfoApi;

    @BindView(R.id.mNameTV)
    EditText mName;
    @BindView(R.id.mInputTv)
    EditText mInputTv;

    /**
     * When set, isCancelableOutside returns false, and onCancel notifies this listener before the
     * dialog dismisses.
     */
    private CancelListener cancelListener;

    // Chinese characters, optionally joined by middle dots
    String nameRegex = "^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$";
    // 18-digit or 15-digit identity card number
    String idCardRegex = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)" +
            "|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)";
    /**
     * Label read from the arguments in bindViews and passed as the parameter of every tracking
     * event; it stays null if no arguments were set.
     */
    private String type;

    /**
     * Keeps type in the argument bundle rather than in a field, so Android restores it when the
     * fragment is re-created; bindViews reads it back.
     */
    public static AuthDialogFragment newInstance(String type){
        Bundle args = new Bundle();
        args.putString("type", type);
        AuthDialogFragment authDialogFragment = new AuthDialogFragment();
        authDialogFragment.setArguments(args);
        return authDialogFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.auth_dialog_fragment;
    }

    @Override
    protected int getDialogHeight() {
        return DensityUtils.dp2px(393);
    }

    @Override
    protected int getDialogWidth() {
        return DensityUtils.dp2px(285);
    }

    @Override
    protected boolean isCancelableOutside() {
        // Reports false as soon as a CancelListener is set, so with a listener the dialog is
        // described as not cancelable outside and cancellation is left to onCancel, the one path
        // that notifies the listener.
        return cancelListener == null;
    }

    @Override
    protected void injectComponent() {

        // Chooses the injecting component by the concrete host activity type; the checks run in
        // order and the first match wins. If the host is none of these, nothing is injected and
        // mUserInfoApi keeps its default null.
        if (getActivity() instanceof HomeActivity){
            componentOf(HomeActivityComponent.class).inject(this);
        } else if (getActivity() instanceof FeedListActivity) {
            componentOf(FeedListComponent.class).inject(this);
        } else if (getActivity() instanceof TopUpActivity) {
            componentOf(TopUpComponent.class).inject(this);
        } else if (getActivity() instanceof DiscussionGroupDetailActivity) {
            componentOf(DiscussionGroupComponent.class).inject(this);
        } else if (getActivity() instanceof DynamicActActivity) {
            componentOf(DynamicActComponent.class).inject(this);
        }
    }

    @Override
    protected boolean isUserHidden() {
        return false;
    }

    @Override
    protected void release() {

    }

    @Override
    protected void bindViews(View view) {
        // Reads the label before tracking, so the page-view event carries it.
        if (getArguments() != null)
            type = getArguments().getString("type");
        AppLike.getTrackManager().track("auth_page_view", TrackParams.of(type));
    }

    @OnClick(R.id.mCancel)
    public void onCancel(){
        // The listener is told first, then the close event is tracked and the dialog is dismissed
        // with state loss allowed, so cancel still works after the host has saved its state.
        if (cancelListener != null)
            cancelListener.onCancel();
        AppLike.getTrackManager().track("auth_page_close", TrackParams.of(type));
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.mDone)
    public void onDone(){
        // The name is not trimmed but the ID number is, so a leading or trailing space in the name
        // makes the name check below fail.
        final String name = mName.getText().toString();
        final String idCard = mInputTv.getText().toString().trim();
        // Each of the three checks shows the same id_card_tips error and returns without
        // contacting the server.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            ToastUtils.showError(R.string.id_card_tips);
            return;
        }

        // The pattern is compiled on every tap. The name must be one or more characters from the
        // range in nameRegex, optionally in parts joined by a middle dot: two such characters
        // match, but a Latin letter or a leading dot does not.
        if (!Pattern.compile(nameRegex).matcher(name).matches()) {
            ToastUtils.showError(R.string.id_card_tips);
            return;
        }

        // The ID must match one of two forms. One is 18 characters with a year starting 18, 19 or
        // 20 and a final digit or X. The other is 15 digits. Both forms check a month of 01 to 12
        // and a day of 01 to 31.
        if (!Pattern.compile(idCardRegex).matcher(idCard).matches()) {
            ToastUtils.showError(R.string.id_card_tips);
            return;
        }

        // The request is registered with addSubscription and scheduled by
        // RxUtils.rxSchedulerHelper, and network errors go to RxUtils.NetErrorProcessor. Only a
        // result reporting success closes the dialog.
        addSubscription(mUserInfoApi.postIdCardInfo(name, idCard)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(result -> {
                    if (result.isSuccess()){
                        // On success this calls LiveHomeState.setVisible(false) before the toast
                        // and tracking, then dismisses. A failed result only shows a toast and
                        // leaves the dialog open for another attempt.
                        LiveHomeState.setVisible(false);
                        ToastUtils.showMessage(R.string.code_submit_success);
                        AppLike.getTrackManager().track("auth_done", TrackParams.of(type));
                        dismissAllowingStateLoss();
                    } else {
                        ToastUtils.showMessage(R.string.error_default);
                    }

                }, RxUtils.NetErrorProcessor));
    }

    /**
     * Replaces any earlier listener; passing null makes isCancelableOutside report true again.
     */
    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Called only from onCancel; a successful submission dismisses the dialog without calling it.
     */
    public interface CancelListener{
        void onCancel();
    }
}
