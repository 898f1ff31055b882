/*
 * Binds and releases the two views of an EditEmoticonAdapter.VH. The constructor looks each view
 * up by id in the row and stores it on the holder, and unbind clears both.
 */
package com.dalvebex.tongzhuogame.international.ui.add_emoticon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class EditEmoticonAdapter$VH_ViewBinding implements Unbinder {
  private EditEmoticonAdapter.VH target;

  @UiThread
  public EditEmoticonAdapter$VH_ViewBinding(EditEmoticonAdapter.VH target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view found is not an ImageView.
    target.mDraweeView = Utils.findRequiredViewAsType(source, R.id.mDraweeView, "field 'mDraweeView'", ImageView.class);
    target.mSelected = Utils.findRequiredViewAsType(source, R.id.mSelected, "field 'mSelected'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEmoticonAdapter.VH target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDraweeView = null;
    target.mSelected = null;
  }
}
