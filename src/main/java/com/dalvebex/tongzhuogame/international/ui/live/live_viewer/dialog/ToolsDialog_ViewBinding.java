/*
 * Binds ToolsDialog's mRvTools field to the RecyclerView with id mRvTools in the given layout.
 * unbind clears that field and throws if the binding was already cleared.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class ToolsDialog_ViewBinding implements Unbinder {
  private ToolsDialog target;

  @UiThread
  public ToolsDialog_ViewBinding(ToolsDialog target, View source) {
    this.target = target;

    // Fails if the view is missing or is not a RecyclerView.
    target.mRvTools = Utils.findRequiredViewAsType(source, R.id.mRvTools, "field 'mRvTools'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTools = null;
  }
}
