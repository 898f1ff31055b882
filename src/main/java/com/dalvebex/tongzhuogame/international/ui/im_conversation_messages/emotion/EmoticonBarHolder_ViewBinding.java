/*
 * Binds EmoticonBarHolder's mEmotionBarLayout field to the LinearLayout with that id inside the
 * source view, and clears the field again on unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class EmoticonBarHolder_ViewBinding implements Unbinder {
  private EmoticonBarHolder target;

  @UiThread
  public EmoticonBarHolder_ViewBinding(EmoticonBarHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view is absent or is not a
    // LinearLayout.
    target.mEmotionBarLayout = Utils.findRequiredViewAsType(source, R.id.mEmotionBarLayout, "field 'mEmotionBarLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmoticonBarHolder target = this.target;
    // unbind works only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmotionBarLayout = null;
  }
}
