/*
 * Connects FeedVoiceRecordFragment's view fields and click handlers to a view tree, and
 * disconnects them again. The constructor looks up each view by id in source, assigns it to the
 * fragment, and wires the play and retry buttons to onVoiceClick and onRetryClick. unbind reverses
 * all of this and may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.CircleProgressView;

public class FeedVoiceRecordFragment_ViewBinding implements Unbinder {
  private FeedVoiceRecordFragment target;

  private View btPlayView;

  private View btRetryView;

  @UiThread
  public FeedVoiceRecordFragment_ViewBinding(final FeedVoiceRecordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, with the quoted field
    // name in the message.
    target.mCircleCountdown = Utils.findRequiredViewAsType(source, R.id.mCircleCountdown, "field 'mCircleCountdown'", CircleProgressView.class);
    target.mIvRecordVoice = Utils.findRequiredViewAsType(source, R.id.mIvRecordVoice, "field 'mIvRecordVoice'", ImageView.class);
    target.mTvRecordHint = Utils.findRequiredViewAsType(source, R.id.mTvRecordHint, "field 'mTvRecordHint'", TextView.class);
    target.mPlayVoice = Utils.findRequiredViewAsType(source, R.id.mPlayVoice, "field 'mPlayVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mBtPlay, "field 'mBtPlay' and method 'onVoiceClick'");
    target.mBtPlay = view;
    // The play button is also kept here so unbind can remove its listener.
    btPlayView = view;
    // A debouncing listener drops clicks that follow too closely on one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoiceClick();
      }
    });
    target.mPlayingCard = Utils.findRequiredView(source, R.id.mPlayingCard, "field 'mPlayingCard'");
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.mContentTv, "field 'mContentTv'", TextView.class);
    target.mAuthorTv = Utils.findRequiredViewAsType(source, R.id.mAuthorTv, "field 'mAuthorTv'", TextView.class);
    target.mFailContent = Utils.findRequiredViewAsType(source, R.id.mFailContent, "field 'mFailContent'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.mIcon, "field 'mIcon'", ImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.mStatus, "field 'mStatus'", ImageView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.mTips, "field 'mTips'", TextView.class);
    target.mBg = Utils.findRequiredViewAsType(source, R.id.mBg, "field 'mBg'", SimpleDraweeView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    // The retry button has no field in the fragment, only the click handler.
    view = Utils.findRequiredView(source, R.id.mBtRetry, "method 'onRetryClick'");
    btRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedVoiceRecordFragment target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mCircleCountdown = null;
    target.mIvRecordVoice = null;
    target.mTvRecordHint = null;
    target.mPlayVoice = null;
    target.mBtPlay = null;
    target.mPlayingCard = null;
    target.mContentTv = null;
    target.mAuthorTv = null;
    target.mFailContent = null;
    target.mIcon = null;
    target.mStatus = null;
    target.mTips = null;
    target.mBg = null;
    target.mTitleBar = null;

    // Removing the listeners stops the views from holding a reference to the fragment through
    // them.
    btPlayView.setOnClickListener(null);
    btPlayView = null;
    btRetryView.setOnClickListener(null);
    btRetryView = null;
  }
}
