/*
 * ButterKnife-style binding for the discussion detail fragment. The constructor looks up each
 * required view in the source view, stores it in the target fragment's field, and attaches
 * debounced click listeners that forward to the fragment's handler methods. unbind reverses this:
 * it clears the fragment's fields, detaches every listener and drops its own references. A binding
 * can be unbound only once.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class DiscussionDetailFragment_ViewBinding implements Unbinder {
  private DiscussionDetailFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View viewIvShare;

  private View viewIvChoosePhotos;

  private View viewIvMore;

  private View viewSendTv;

  @UiThread
  public DiscussionDetailFragment_ViewBinding(final DiscussionDetailFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is missing from the layout or
    // the view has a different type.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    // Looked up once and then cast, because the same view both fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.mIvShare, "field 'mIvShare' and method 'onShare'");
    target.mIvShare = Utils.castView(view, R.id.mIvShare, "field 'mIvShare'", ImageView.class);
    viewIvShare = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap calls onShare
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    target.mCommentsRv = Utils.findRequiredViewAsType(source, R.id.mCommentsRv, "field 'mCommentsRv'", RecyclerView.class);
    target.mRvPhotos = Utils.findRequiredViewAsType(source, R.id.mRvPhotos, "field 'mRvPhotos'", RecyclerView.class);
    target.mTvVoteCotent = Utils.findRequiredViewAsType(source, R.id.mTvVoteCotent, "field 'mTvVoteCotent'", TextView.class);
    target.mCommentAvatar = Utils.findRequiredViewAsType(source, R.id.mCommentAvatar, "field 'mCommentAvatar'", SimpleDraweeView.class);
    target.mCommentEt = Utils.findRequiredViewAsType(source, R.id.mCommentEt, "field 'mCommentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mIvChoosePhotos, "field 'mIvChoosePhotos' and method 'onChoosePhotosClick'");
    target.mIvChoosePhotos = Utils.castView(view, R.id.mIvChoosePhotos, "field 'mIvChoosePhotos'", ImageView.class);
    viewIvChoosePhotos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoosePhotosClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mSendTv, "field 'mSendTv' and method 'onSendTvClick'");
    target.mSendTv = Utils.castView(view, R.id.mSendTv, "field 'mSendTv'", TextView.class);
    viewSendTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendTvClick();
      }
    });
    // mIvMore is bound only for its click handler; the fragment has no field for it, so unbind
    // only detaches its listener.
    view = Utils.findRequiredView(source, R.id.mIvMore, "method 'onMoreClick'");
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionDetailFragment target = this.target;
    // A second unbind fails here instead of running into the null view references left by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above catches any later call.
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mCommentsRv = null;
    target.mRvPhotos = null;
    target.mTvVoteCotent = null;
    target.mCommentAvatar = null;
    target.mCommentEt = null;
    target.mIvChoosePhotos = null;
    target.mSendTv = null;

    // Removing the listeners releases the anonymous classes that hold the fragment, so the views
    // no longer keep it reachable.
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvChoosePhotos.setOnClickListener(null);
    viewIvChoosePhotos = null;
    viewSendTv.setOnClickListener(null);
    viewSendTv = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}
