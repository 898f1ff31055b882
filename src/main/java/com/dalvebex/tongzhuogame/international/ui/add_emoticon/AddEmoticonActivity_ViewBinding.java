/*
 * Looks up the activity's three views by id and assigns them to its fields, then sets them back to
 * null on unbind. The one-argument constructor searches the window's decor view, and a missing or
 * mistyped view makes the lookup throw.
 */
package com.dalvebex.tongzhuogame.international.ui.add_emoticon;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class AddEmoticonActivity_ViewBinding implements Unbinder {
  private AddEmoticonActivity target;

  @UiThread
  public AddEmoticonActivity_ViewBinding(AddEmoticonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEmoticonActivity_ViewBinding(AddEmoticonActivity target, View source) {
    this.target = target;

    target.mAddEmoticon = Utils.findRequiredViewAsType(source, R.id.mAddEmoticon, "field 'mAddEmoticon'", Button.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.mBack, "field 'mBack'", ImageView.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.mPhotoView, "field 'mPhotoView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmoticonActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddEmoticon = null;
    target.mBack = null;
    target.mPhotoView = null;
  }
}
