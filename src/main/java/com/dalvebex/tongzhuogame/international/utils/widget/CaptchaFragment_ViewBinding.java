/*
 * Wires a CaptchaFragment to its layout. The constructor looks up three views inside source,
 * stores them in the fragment's fields and attaches click listeners that forward to the fragment's
 * handlers, and unbind undoes all of it. The binding keeps its own references to the two clickable
 * views so it can detach their listeners after the fragment's fields are cleared.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class CaptchaFragment_ViewBinding implements Unbinder {
  private CaptchaFragment target;

  private View imageButtonView;

  private View okButtonView;

  @UiThread
  public CaptchaFragment_ViewBinding(final CaptchaFragment target, View source) {
    this.target = target;

    View view;
    target.mInputEditView = Utils.findRequiredViewAsType(source, R.id.mInputEditView, "field 'mInputEditView'", ClearableEditText.class);
    // The required lookup throws if the id is absent, so a layout missing any of these ids fails
    // here at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.mImageButton, "field 'mLeftButton' and method 'onClickImageButton'");
    target.mLeftButton = Utils.castView(view, R.id.mImageButton, "field 'mLeftButton'", SimpleDraweeView.class);
    imageButtonView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onClickImageButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImageButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mOKBtn, "field 'mOKBtn' and method 'onOKButton'");
    target.mOKBtn = Utils.castView(view, R.id.mOKBtn, "field 'mOKBtn'", Button.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOKButton(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptchaFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputEditView = null;
    target.mLeftButton = null;
    target.mOKBtn = null;

    imageButtonView.setOnClickListener(null);
    imageButtonView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
