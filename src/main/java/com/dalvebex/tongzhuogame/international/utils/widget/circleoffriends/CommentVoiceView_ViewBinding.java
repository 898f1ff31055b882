/*
 * Binds CommentVoiceView's three annotated fields to views found by id under a source view, and
 * clears them again on unbind. When source is omitted, the view itself serves as the search root.
 * Each lookup is required and typed, so a missing id or a view of the wrong class fails at bind
 * time. unbind may run only once and throws on a second call.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class CommentVoiceView_ViewBinding implements Unbinder {
  private CommentVoiceView target;

  @UiThread
  public CommentVoiceView_ViewBinding(CommentVoiceView target) {
    this(target, target);
  }

  @UiThread
  public CommentVoiceView_ViewBinding(CommentVoiceView target, View source) {
    this.target = target;

    target.mBg = Utils.findRequiredViewAsType(source, R.id.mBg, "field 'mBg'", RelativeLayout.class);
    target.mDurationTv = Utils.findRequiredViewAsType(source, R.id.mDurationTv, "field 'mDurationTv'", TextView.class);
    target.mPlayVoice = Utils.findRequiredViewAsType(source, R.id.mPlayVoice, "field 'mPlayVoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentVoiceView target = this.target;
    // Target is nulled before the fields, so a repeated unbind hits this check instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBg = null;
    target.mDurationTv = null;
    target.mPlayVoice = null;
  }
}
