/*
 * Binds PostPublishFragment's layout views to its fields and click handlers with ButterKnife, and
 * undoes that in unbind. The constructor finds each view by resource id in source and casts it
 * when the field has a specific type. For clickable views it installs a DebouncingOnClickListener
 * that calls the matching fragment method. All eight clickable views are also kept in this
 * object's own fields, because unbind needs them to remove the listeners. unbind may run only
 * once; a second call throws.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kyleduo.switchbutton.SwitchButton;
import com.dalvebex.tongzhuogame.international.R;

public class PostPublishFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call learns the bindings are already
   * gone.
   */
  private PostPublishFragment target;

  /**
   * Five of these eight references (vote, anchor, addBtn, voteCancel, pic) exist only here,
   * because the fragment has no field for those views. Without them unbind could not reach those
   * views to clear their listeners.
   */
  private View viewCoverView;

  private View doneView;

  private View cancelView;

  private View voteView;

  private View anchorView;

  private View addBtnView;

  private View voteCancelView;

  private View picView;

  @UiThread
  public PostPublishFragment_ViewBinding(final PostPublishFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The message names both the field
    // and the click method that use the view, so a failure shows what depends on that id.
    view = Utils.findRequiredView(source, R.id.mViewCover, "field 'mViewCover' and method 'onSetCoverClick'");
    target.mViewCover = Utils.castView(view, R.id.mViewCover, "field 'mViewCover'", SimpleDraweeView.class);
    viewCoverView = view;
    // The listener keeps the final target and calls onSetCoverClick. DebouncingOnClickListener
    // ignores repeat clicks that arrive before it re-enables, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetCoverClick();
      }
    });
    // From here on, views bound only to fields are found and cast in one step with no listener
    // attached, so unbind just nulls them.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.mEditText, "field 'mEditText'", EditText.class);
    target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.mEditTitle, "field 'mEditTitle'", EditText.class);
    // mBottomBar, like mVoteContent, mLlAnchors, mScrollView and mReward, is typed as a plain View
    // and needs no cast.
    target.mBottomBar = Utils.findRequiredView(source, R.id.mBottomBar, "field 'mBottomBar'");
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.mDelete, "field 'mDelete'", ImageView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.mTvDelete, "field 'mTvDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mDone, "field 'mDone' and method 'onPublish'");
    target.mDone = Utils.castView(view, R.id.mDone, "field 'mDone'", TextView.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublish();
      }
    });
    view = Utils.findRequiredView(source, R.id.mCancel, "field 'mCancel' and method 'onCancelClick'");
    target.mCancel = Utils.castView(view, R.id.mCancel, "field 'mCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    target.mVoteContent = Utils.findRequiredView(source, R.id.mVoteContent, "field 'mVoteContent'");
    target.mVoteContainer = Utils.findRequiredViewAsType(source, R.id.mVoteContainer, "field 'mVoteContainer'", LinearLayout.class);
    target.mLlAnchors = Utils.findRequiredView(source, R.id.mLlAnchors, "field 'mLlAnchors'");
    target.mAnchorsContainer = Utils.findRequiredViewAsType(source, R.id.mAnchorsContainer, "field 'mAnchorsContainer'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mScrollView = Utils.findRequiredView(source, R.id.mScrollView, "field 'mScrollView'");
    target.mSwitchReward = Utils.findRequiredViewAsType(source, R.id.mSwitchReward, "field 'mSwitchReward'", SwitchButton.class);
    target.mReward = Utils.findRequiredView(source, R.id.mReward, "field 'mReward'");
    // Click-only views from here on: nothing is written to the fragment, and the message mentions
    // only the method.
    view = Utils.findRequiredView(source, R.id.mVote, "method 'onVoteClick'");
    voteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mAnchor, "method 'onAddAnchorClick'");
    anchorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAnchorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mAddBtn, "method 'onAddBtnClick'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onVoteCancelClick'");
    voteCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoteCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvPic, "method 'onIvPicClick'");
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvPicClick();
      }
    });
  }

  /**
   * Clears in a fixed order: first target, so a repeated call fails at once; then the fragment's
   * view fields; then each stored view's listener, which drops the listener's reference to the
   * fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    PostPublishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewCover = null;
    target.mRecyclerView = null;
    target.mEditText = null;
    target.mEditTitle = null;
    target.mBottomBar = null;
    target.mDelete = null;
    target.mTvDelete = null;
    target.mDone = null;
    target.mCancel = null;
    target.mVoteContent = null;
    target.mVoteContainer = null;
    target.mLlAnchors = null;
    target.mAnchorsContainer = null;
    target.mTitle = null;
    target.mScrollView = null;
    target.mSwitchReward = null;
    target.mReward = null;

    // Clearing the listener before dropping the reference stops the view from calling into the
    // fragment, even if the view outlives this binding.
    viewCoverView.setOnClickListener(null);
    viewCoverView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    voteView.setOnClickListener(null);
    voteView = null;
    anchorView.setOnClickListener(null);
    anchorView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    voteCancelView.setOnClickListener(null);
    voteCancelView = null;
    picView.setOnClickListener(null);
    picView = null;
  }
}
