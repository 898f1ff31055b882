/*
 * Binds EditDescriptionDialog's text field and publish button by id and routes close-icon taps to
 * onCloseClick. Publish taps are wired by the dialog itself in initView, not here. unbind clears
 * both fields and the close listener.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class EditDescriptionDialog_ViewBinding implements Unbinder {
  private EditDescriptionDialog target;

  private View closeView;

  @UiThread
  public EditDescriptionDialog_ViewBinding(final EditDescriptionDialog target, View source) {
    this.target = target;

    View view;
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.mEtDesc, "field 'mEtDesc'", EditText.class);
    target.mBtPublish = Utils.findRequiredViewAsType(source, R.id.mBtPublish, "field 'mBtPublish'", Button.class);
    // Only the close view is kept, because it needs its listener removed in unbind. The other two
    // are just assigned to fields.
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDescriptionDialog target = this.target;
    // target is cleared on the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDesc = null;
    target.mBtPublish = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
