/*
 * Connects a SettingFragment to its inflated layout. The constructor looks up eight views by id
 * and stores them in the fragment's fields, then finds six clickable rows, keeps them here and
 * attaches debouncing listeners that call the fragment's handlers. unbind reverses this and can
 * succeed only once. Every lookup is required, so a layout without any of these ids makes
 * construction throw.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.dalvebex.tongzhuogame.international.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it and uses that to refuse a second call.
   */
  private SettingFragment target;

  /**
   * The six click targets are kept in this object, not in the fragment, so unbind can later remove
   * their listeners.
   */
  private View aboutUsLayout;

  private View logoutLayout;

  private View blackListLayout;

  private View feedbackLayout;

  private View checkUpgradeLayout;

  private View cleanCacheLayout;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text only names the field in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    target.mSwitchVoice = Utils.findRequiredViewAsType(source, R.id.mSwitchVoice, "field 'mSwitchVoice'", SwitchButton.class);
    target.mSwitchLocation = Utils.findRequiredViewAsType(source, R.id.mSwitchLocation, "field 'mSwitchLocation'", SwitchButton.class);
    // Field names and ids do not always match: mTextCleanSize binds to R.id.clean_size, and
    // mSwitchJSB below binds to R.id.mJsbTest.
    target.mTextCleanSize = Utils.findRequiredViewAsType(source, R.id.clean_size, "field 'mTextCleanSize'", TextView.class);
    target.mJsbTestContainer = Utils.findRequiredView(source, R.id.mJsbTestContainer, "field 'mJsbTestContainer'");
    target.mSwitchJSB = Utils.findRequiredViewAsType(source, R.id.mJsbTest, "field 'mSwitchJSB'", SwitchButton.class);
    target.mLocalTestContainer = Utils.findRequiredView(source, R.id.mLocalTestContainer, "field 'mLocalTestContainer'");
    target.mSwitchLocal = Utils.findRequiredViewAsType(source, R.id.mLocalTest, "field 'mSwitchLocal'", SwitchButton.class);
    // The local view variable is reused for each clickable row, so each row is saved to its own
    // field before its listener is set, letting unbind reach it.
    view = Utils.findRequiredView(source, R.id.mAboutUsLayout, "method 'onAboutUsClick'");
    aboutUsLayout = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // on this row calls onAboutUsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mLogoutLayout, "method 'onLogoutClick'");
    logoutLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mBlackList, "method 'onBlackList'");
    blackListLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlackList();
      }
    });
    view = Utils.findRequiredView(source, R.id.mFeedback, "method 'onFeedback'");
    feedbackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_upgrade, "method 'onCheck'");
    checkUpgradeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_cache, "method 'cleanCache'");
    cleanCacheLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanCache();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // Copying target into a local and nulling the field first makes any later unbind throw instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mSwitchVoice = null;
    target.mSwitchLocation = null;
    target.mTextCleanSize = null;
    target.mJsbTestContainer = null;
    target.mSwitchJSB = null;
    target.mLocalTestContainer = null;
    target.mSwitchLocal = null;

    // Listeners are removed before the references are dropped, so views that outlive this binding
    // no longer call into the fragment.
    aboutUsLayout.setOnClickListener(null);
    aboutUsLayout = null;
    logoutLayout.setOnClickListener(null);
    logoutLayout = null;
    blackListLayout.setOnClickListener(null);
    blackListLayout = null;
    feedbackLayout.setOnClickListener(null);
    feedbackLayout = null;
    checkUpgradeLayout.setOnClickListener(null);
    checkUpgradeLayout = null;
    cleanCacheLayout.setOnClickListener(null);
    cleanCacheLayout = null;
  }
}
