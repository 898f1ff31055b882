/*
 * Finds the detail fragment's toolbar, comments list, avatar, comment input and send button by id
 * and assigns them to its fields. It routes debounced clicks on the send button and the voice icon
 * to onSendTvClick and onVoiceIvClick. A missing view throws with the field or method name. unbind
 * may run only once: it nulls the fields and removes both click listeners.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.tongzhuogame.international.R;

public class FeedDetailFragment_ViewBinding implements Unbinder {
  private FeedDetailFragment target;

  private View sendTvView;

  private View voiceInputIvView;

  @UiThread
  public FeedDetailFragment_ViewBinding(final FeedDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    target.mCommentsRv = Utils.findRequiredViewAsType(source, R.id.mCommentsRv, "field 'mCommentsRv'", RecyclerView.class);
    target.mCommentAvatar = Utils.findRequiredViewAsType(source, R.id.mCommentAvatar, "field 'mCommentAvatar'", SimpleDraweeView.class);
    target.mCommentEt = Utils.findRequiredViewAsType(source, R.id.mCommentEt, "field 'mCommentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mSendTv, "field 'mSendTv' and method 'onSendTvClick'");
    target.mSendTv = Utils.castView(view, R.id.mSendTv, "field 'mSendTv'", CustomFontTextView.class);
    sendTvView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the main thread has handled
    // the first, so one tap sends one comment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendTvClick();
      }
    });
    // The voice icon is kept only to bind its click and to clear it later. The fragment gets no
    // field for it.
    view = Utils.findRequiredView(source, R.id.mVoiceInputIv, "method 'onVoiceIvClick'");
    voiceInputIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVoiceIvClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mCommentsRv = null;
    target.mCommentAvatar = null;
    target.mCommentEt = null;
    target.mSendTv = null;

    // Removing the listeners stops the views from keeping the fragment alive through the anonymous
    // click handlers.
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    voiceInputIvView.setOnClickListener(null);
    voiceInputIvView = null;
  }
}
