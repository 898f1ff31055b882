/*
 * Binds the edit screen's five views to the activity's fields. Clicks on the done, move and delete
 * views go to onDone, onGoAhead and onDelete. Each clickable view is also kept in its own field so
 * unbind can detach its listener after clearing the activity's fields. The back view is only
 * looked up here; the activity sets its click handler itself.
 */
package com.dalvebex.tongzhuogame.international.ui.add_emoticon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class EditEmoticonActivity_ViewBinding implements Unbinder {
  private EditEmoticonActivity target;

  /**
   * Kept only so unbind can remove the listener set below.
   */
  private View doneView;

  private View goAheadView;

  private View deleteView;

  @UiThread
  public EditEmoticonActivity_ViewBinding(EditEmoticonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEmoticonActivity_ViewBinding(final EditEmoticonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mDone, "field 'mDone' and method 'onDone'");
    target.mDone = Utils.castView(view, R.id.mDone, "field 'mDone'", TextView.class);
    doneView = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts on the first
    // click has run, so a fast double tap reaches onDone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
    target.mBack = Utils.findRequiredViewAsType(source, R.id.mBack, "field 'mBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mGoAhead, "field 'mGoAhead' and method 'onGoAhead'");
    target.mGoAhead = Utils.castView(view, R.id.mGoAhead, "field 'mGoAhead'", TextView.class);
    goAheadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoAhead();
      }
    });
    view = Utils.findRequiredView(source, R.id.mDelete, "field 'mDelete' and method 'onDelete'");
    target.mDelete = Utils.castView(view, R.id.mDelete, "field 'mDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEmoticonActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDone = null;
    target.mBack = null;
    target.mGoAhead = null;
    target.mDelete = null;
    target.mRecyclerView = null;

    doneView.setOnClickListener(null);
    doneView = null;
    goAheadView.setOnClickListener(null);
    goAheadView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
