/*
 * Connects IMSettingActivity's annotated fields and handlers to its layout. The constructor looks
 * up each required view by id in the source view, assigns it to the activity field, and attaches
 * listeners. The two switches get checked-change listeners that call onBackListCheck and
 * onMuteCheck, and five views get debounced click listeners. The views that carry listeners are
 * kept in private fields so unbind can detach them after the activity's fields are cleared. unbind
 * can run once; a second call throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_setting;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.dalvebex.tongzhuogame.international.R;

public class IMSettingActivity_ViewBinding implements Unbinder {
    private IMSettingActivity target;

    /**
     * Views that received listeners, kept so unbind can remove exactly those listeners even after
     * the activity's fields are nulled.
     */
    private View addBlackListView;
    private View muteSwitchView;
    private View userInfoView;
    private View remarkView;
    private View backgroundView;
    private View clearMessagesView;
    private View reportView;

    @UiThread
    public IMSettingActivity_ViewBinding(IMSettingActivity target) {
        // Searches the window's decor view, so the layout must already be set. IMSettingActivity
        // calls ButterKnife.bind only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IMSettingActivity_ViewBinding(final IMSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing or the view has the wrong type, and the
        // description string names the field in that failure.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        target.muteView = Utils.findRequiredViewAsType(source, R.id.muteView, "field 'muteView'", LinearLayout.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
        target.mUserNameTV = Utils.findRequiredViewAsType(source, R.id.mUserNameTV, "field 'mUserNameTV'", TextView.class);
        target.mNumberTV = Utils.findRequiredViewAsType(source, R.id.mNumberTV, "field 'mNumberTV'", TextView.class);
        target.mTVRemark = Utils.findRequiredViewAsType(source, R.id.mTVRemark, "field 'mTVRemark'", TextView.class);
        // Looked up as a plain View first so the same instance can be cast for the field and also
        // given the listener.
        view = Utils.findRequiredView(source, R.id.mAddBlackList, "field 'mAddBlackList' and method 'onBackListCheck'");
        target.mAddBlackList = Utils.castView(view, R.id.mAddBlackList, "field 'mAddBlackList'", SwitchButton.class);
        addBlackListView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onBackListCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mMuteSwitch, "field 'mMuteSwitch' and method 'onMuteCheck'");
        target.mMuteSwitch = Utils.castView(view, R.id.mMuteSwitch, "field 'mMuteSwitch'", SwitchButton.class);
        muteSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onMuteCheck(isChecked);
            }
        });
        target.mCancelFollowing = Utils.findRequiredViewAsType(source, R.id.mCancelFollowing, "field 'mCancelFollowing'", TextView.class);
        target.mRemoveFollower = Utils.findRequiredViewAsType(source, R.id.mRemoveFollower, "field 'mRemoveFollower'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mUserInfoRl, "field 'mUserInfoRl' and method 'skipToUserInfo'");
        target.mUserInfoRl = view;
        userInfoView = view;
        // A debouncing listener drops rapid repeat clicks, so, for example, the profile screen is
        // not opened twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.skipToUserInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.set_remark, "field 'mRemark' and method 'setRemarkClick'");
        target.mRemark = view;
        remarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setRemarkClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.background, "field 'mBackgroundView' and method 'setBackgroundViewClick'");
        target.mBackgroundView = view;
        backgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setBackgroundViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_messages, "field 'mClearMessages' and method 'clearMessages'");
        target.mClearMessages = view;
        clearMessagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearMessages();
            }
        });
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.mTipsTv, "field 'mTipsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.report, "field 'mReport' and method 'report'");
        target.mReport = view;
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.report();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared, so a second unbind sees null
        // and throws.
        IMSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every bound field drops the activity's references to the views.
        target.mTitleBar = null;
        target.muteView = null;
        target.mAvatar = null;
        target.mUserNameTV = null;
        target.mNumberTV = null;
        target.mTVRemark = null;
        target.mAddBlackList = null;
        target.mMuteSwitch = null;
        target.mCancelFollowing = null;
        target.mRemoveFollower = null;
        target.mUserInfoRl = null;
        target.mRemark = null;
        target.mBackgroundView = null;
        target.mClearMessages = null;
        target.mTipsTv = null;
        target.mReport = null;

        ((CompoundButton) addBlackListView).setOnCheckedChangeListener(null);
        addBlackListView = null;
        ((CompoundButton) muteSwitchView).setOnCheckedChangeListener(null);
        muteSwitchView = null;
        // Listeners are detached through the saved views because the activity's own fields are
        // already null at this point.
        userInfoView.setOnClickListener(null);
        userInfoView = null;
        remarkView.setOnClickListener(null);
        remarkView = null;
        backgroundView.setOnClickListener(null);
        backgroundView = null;
        clearMessagesView.setOnClickListener(null);
        clearMessagesView = null;
        reportView.setOnClickListener(null);
        reportView = null;

    }
}
