/*
 * Lets the group owner rename a group in a single text field and submit the new name through the
 * injected presenter. onCreate reads the GroupInfo from the arguments, and bindViews then fills
 * the field and wires the title bar. The confirm button first runs the sensitive-word check, then
 * shows progress and passes the field's text to presenter.updateGroupName. The presenter replies
 * through onGroupNameUpdated. On success, a GroupUpdateEvent goes onto the event bus and the host
 * activity pops this screen.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.group_setting.di.GroupSettingComponent;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupUpdateEvent;
import com.dalvebex.tongzhuogame.international.utils.widget.ClearableEditText;
import app.config.common.SensitiveWordFilter;
import rx.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditGroupNameFragment extends BaseFragment<GroupSettingContract.GroupNameView, GroupSettingContract.GroupNamePresenter> implements GroupSettingContract.GroupNameView {
    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;
    @Inject
    SensitiveWordFilter inputChecker;
    /**
     * Holds the group being edited, set from the "mGroupInfo" argument. bindViews reads it without
     * a null check, so the fragment must be created through newInstance.
     */
    GroupInfo groupInfo;
    /**
     * Holds the navigator used to leave the screen. It is set only between onAttach with a
     * GroupSettingNavigator activity and onDetach.
     */
    GroupSettingNavigator host;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mEtGroupName)
    ClearableEditText mEtGroupName;

    /**
     * The "mGroupInfo" key written here must match the key onCreate reads back.
     */
    public static EditGroupNameFragment newInstance(GroupInfo groupInfo) {
        EditGroupNameFragment fragment = new EditGroupNameFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroupInfo", groupInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        // Injection has to run before eventBus or inputChecker are used.
        GroupSettingComponent component = componentOf(GroupSettingComponent.class);
        component.inject(this);
        presenter = component.groupNamePresenter();
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        KeyboardUtils.showSoftInput(mEtGroupName);
        mTitleBar.setLeftButtonClickListener(v -> {
            KeyboardUtils.hideSoftInput(mEtGroupName);
            host.popBackStack();
        });
        mTitleBar.setRightButtonClickListener(v -> {
            KeyboardUtils.hideSoftInput(mEtGroupName);
            // The name is checked before showProgress, so a rejected name never starts the
            // progress UI. onGroupNameVerifyFailed still calls stopProgress(false).
            if (!inputChecker.isTextSafe(mEtGroupName.getText().toString())) {
                onGroupNameVerifyFailed();
                return;
            }
            showProgress();
            presenter.updateGroupName(groupInfo, mEtGroupName.getText().toString());
        });
        mEtGroupName.setText(groupInfo.name());
        mEtGroupName.setSelection(mEtGroupName.getText().length());
        // Caps the name at 25 characters.
        int maxLength = 25;
        mEtGroupName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // the confirm button only shows for a non-blank name that differs from the current one
        addSubscription(mEtGroupName.textChanges()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(name -> {
                    // Example: if the current name is "Team", typing "  Team " trims to "Team" and
                    // hides the button, and so does an all-space entry. "Team2" shows it.
                    // INVISIBLE keeps the button's space in the toolbar. The text sent on confirm
                    // is the untrimmed field content.
                    mTitleBar.setRightButtonVisible(TextUtils.isEmpty(name.toString().trim()) ||
                            TextUtils.equals(name.toString().trim(), groupInfo.name()) ? View.INVISIBLE : View.VISIBLE);

                }, RxUtils.IgnoreErrorProcessor));

        // Asks for the keyboard a second time after 400 ms. The null check skips this if unbind
        // has already cleared the view within that delay.
        mEtGroupName.postDelayed(() -> {
            if (mEtGroupName != null) {
                mEtGroupName.showSoftInput();
            }
        }, 400);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any other activity leaves host null.
        if (activity instanceof GroupSettingNavigator) {
            host = (GroupSettingNavigator) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            groupInfo = (GroupInfo) bundle.getSerializable("mGroupInfo");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_edit_group_name;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the activity reference makes replies that arrive after detach skip the event
        // and the pop.
        host = null;
    }

    @Override
    public void onGroupNameUpdated(boolean success, GroupInfo groupInfo) {
        // Progress stops whatever the result. The success toast shows even without a host, but the
        // event and navigation need an attached host. Here the groupInfo parameter shadows the
        // field, so the event carries the presenter's returned values.
        stopProgress(success);
        if (success) {
            ToastUtils.showShort(R.string.im_group_name_had_been_modify);
        }
        if (success && host != null) {
            eventBus.post(GroupUpdateEvent.createWithName(groupInfo.im_group_id(), groupInfo.name()));
            host.popBackStack();
        }
    }

    @Override
    public void onGroupNameVerifyFailed() {
        // Called directly by the confirm listener when the local word check rejects the name. It
        // warns with the danmu_content_hint string.
        stopProgress(false);
        ToastUtils.showWarning(R.string.danmu_content_hint);
    }
}
