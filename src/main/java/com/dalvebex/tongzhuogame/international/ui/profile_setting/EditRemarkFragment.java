/*
 * Lets the user edit a remark of at most 20 characters for the user given by the uid argument.
 * When the views are bound, it asks the presenter for the current remark, which comes back through
 * showRemark and becomes the baseline. The save button is enabled only while the trimmed text
 * differs from that baseline. Saving calls presenter.saveUserRemark, and onRemarkSaved then posts
 * an IdNamePair on the event bus before popping back through the host's ProfileSettingController.
 * The host activity must implement that controller, and the uid must be in the arguments, as
 * newInstance puts it there.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting;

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
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.model.IdNamePair;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.injection.ProfileSettingComponent;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.ProfileNamePresenter;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.ProfileNameView;
import com.dalvebex.tongzhuogame.international.utils.widget.ClearableEditText;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class EditRemarkFragment extends BaseFragment<ProfileNameView, ProfileNamePresenter>
        implements ProfileNameView {

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mEtRemark)
    ClearableEditText mEtRemark;

    @Inject
    EventBus mBus;
    @Inject
    Resources mResources;

    /**
     * Target user id, read from the "uid" argument in onCreate and used by bindViews for both
     * loading and saving.
     */
    long uid;
    /**
     * The last remark loaded through showRemark. It starts empty and is the baseline the save
     * button compares against.
     */
    String remark = "";

    private ProfileSettingController controller;

    /**
     * Stores the uid under the "uid" key that onCreate reads back; onCreate needs this argument
     * bundle to be present.
     */
    public static EditRemarkFragment newInstance(long uid) {

        Bundle args = new Bundle();
        args.putLong("uid", uid);
        EditRemarkFragment fragment = new EditRemarkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_edit_remark;
    }

    @Override
    public void onRemarkSaveFailed() {
        Timber.e("update user remark error");
    }

    @Override
    protected void initInjection() {
        // Field injection fills mBus and mResources, and the presenter is taken from the same
        // component as a separate call.
        ProfileSettingComponent allComponent = componentOf(ProfileSettingComponent.class);
        allComponent.inject(this);
        presenter = allComponent.profileNamePresenter();
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        // Drops the activity reference set in onAttach.
        controller = null;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // The back button leaves without saving, hiding the keyboard after the pop.
        mTitleBar.setLeftButtonClickListener(view1 -> {
            controller.popBack();
            KeyboardUtils.hideKeyboard(mEtRemark);
        });
        // Save starts disabled, and only the text-change subscription below can enable it.
        mTitleBar.setRightButtonEnable(false);
        // The reply arrives through showRemark, which sets the baseline and may prefill the field.
        presenter.loadUserRemark(uid);
        // Caps input at 20 characters, so the saved remark is never longer than 20 after trimming.
        mEtRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        addSubscription(mEtRemark.textChanges().subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // Example: with baseline "Tom", typing "Tom " trims to "Tom" and keeps save
                    // disabled, while "Tomy" enables it. Until showRemark runs, the baseline is
                    // "", so any non-blank text enables save. Errors from the stream are ignored.
                    mTitleBar.setRightButtonEnable(!TextUtils.equals(charSequence.toString().trim(), remark));
                }, RxUtils.IgnoreErrorProcessor));
        mTitleBar.setRightButtonClickListener(view1 -> {
            // The trimmed text is saved, so an all-space entry saves an empty remark.
            presenter.saveUserRemark(uid, mEtRemark.getText().toString().trim());
        });

        // Opens the keyboard 400 ms after binding; the null check covers views that were released
        // before the delayed call runs.
        mEtRemark.postDelayed(() -> {
            if (mEtRemark != null) {
                mEtRemark.showKeyboard();
            }
        }, 400);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails fast when the host cannot provide popBack and setUserRemark.
        if (!(activity instanceof ProfileSettingController)) {
            throw new IllegalStateException("Parent activity must implement ProfileSettingController.");
        }

        controller = (ProfileSettingController) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getArguments().getLong("uid");
    }

    @Override
    public void onRemarkSaved(String name) {
        // Bus subscribers get the uid and the new remark before the fragment pops back.
        mBus.post(new IdNamePair(uid, name));
        controller.popBack();
        KeyboardUtils.hideKeyboard(mEtRemark);
    }

    @Override
    public void showRemark(String remark) {
        // The baseline is updated on every call, but the field is filled only while it is empty,
        // so text the user already typed is not overwritten. The cursor is placed at the end of
        // the loaded remark.
        this.remark = remark;
        if (TextUtils.isEmpty(mEtRemark.getText())) {
            mEtRemark.setText(remark);
            mEtRemark.setSelection(remark.length());
        }
    }

}
