/*
 * Screen where a user types a group join application and submits it. Typing enables the right
 * title button only while the trimmed text is non-empty. Pressing that button shows progress,
 * hands the group id and text to the presenter, hides the keyboard and records a tracking event.
 * The presenter answers through showReasonRejected or onApplyResult, which stop the progress and
 * then show an error, or show success and close the hosting activity. newInstance writes the group
 * id into the arguments, and onCreate reads it back.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.TrackParams;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.injection.GroupIntroductionComponent;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupMembersPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupMembersView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditGroupApplicationFragment extends BaseFragment<GroupMembersView, GroupMembersPresenter> implements GroupMembersView {
    /**
     * Set only when the attaching activity implements GroupIntroductionHost; the back click
     * delegates to it.
     */
    GroupIntroductionHost host;
    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvTitleRight)
    TextView mTvTitleRight;
    @BindView(R.id.mEtGroupInfo)
    EditText mEtGroupInfo;



    /**
     * Read from the "group_id" argument in onCreate; stays 0 when there are no arguments.
     */
    long groupId;

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        GroupIntroductionComponent component = componentOf(GroupIntroductionComponent.class);
        component.inject(this);
        // The base class's presenter field is filled from the same component that injected the
        // fields, not through @Inject.
        presenter = component.getMembersPresenter();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mEtGroupInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means whitespace-only input, such as three spaces, leaves the submit
                // button disabled.
                String info = s.toString().trim();
                mTvTitleRight.setEnabled(!TextUtils.isEmpty(info));
            }
        });
        setThrottledClickListener(mTvTitleRight, view1 -> {
            showProgress();
            // The untrimmed text is submitted, although only the trimmed text decides whether the
            // button is enabled.
            presenter.submitApplication(groupId, mEtGroupInfo.getText().toString());
            KeyboardUtils.hideKeyboard(mEtGroupInfo);
            AppLike.getTrackManager().track("group_join_apply", TrackParams.create(groupId));
        });
    }



    @Override
    public void showReasonRejected() {
        // Stops progress with false, the same value onApplyResult passes when the result is false.
        stopProgress(false);
        ToastUtils.showError(R.string.danmu_content_hint);
    }

    @Override
    public void onApplyResult(boolean isLoading) {
        stopProgress(isLoading);
        // Only a true result shows the success toast and finishes the activity; false just stops
        // progress and leaves the text in place for another try.
        if (isLoading){
            ToastUtils.showSuccess(R.string.group_apply_succes);
            getActivity().finish();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_edit_group_application;
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GroupIntroductionHost) {
            host = (GroupIntroductionHost) activity;
        }
    }



    /**
     * Stores the id under "group_id", the key onCreate reads back.
     */
    public static EditGroupApplicationFragment newInstance(long groupId) {
        EditGroupApplicationFragment fragment = new EditGroupApplicationFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }



    @OnClick(R.id.mIvBack)
    public void onBackClick() {
        host.popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle argument = getArguments();
        if (argument != null) {
            groupId = argument.getLong("group_id");
        }

    }
}
