/*
 * Connects FeedPublishFragment's fields to views found in an inflated layout, and sends taps on
 * ten of those views to the fragment's handler methods. The constructor looks up each view by
 * resource id and casts it where the field has a specific type. It also keeps each clickable view
 * in a private field of its own, and unbind later uses those same references to detach the
 * listeners. The binding must be built after the layout exists, and unbind may be called only
 * once, because a second call finds the target cleared and throws.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.views.flowlayout.flowlayout.TagFlowLayout;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.MentionEditText;

public class FeedPublishFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private FeedPublishFragment target;

  /**
   * These ten fields hold each view that got a click listener, including four that have no
   * matching field on the fragment. With them, unbind can remove the listeners without searching
   * the layout again.
   */
  private View doneButton;
  private View cancelButton;
  private View shareLayoutView;
  private View amazingLayoutView;
  private View frameLayoutView;
  private View atLayoutView;
  private View shareGroupLayoutView;
  private View locationLayoutView;
  private View voicePlayView;
  private View topicLayoutView;

  /**
   * Must run on the UI thread, with source being the root of the already inflated fragment layout.
   * If any required id is missing, the Butter Knife lookup throws, so the layout and this list of
   * ids must stay in step.
   */
  @UiThread
  public FeedPublishFragment_ViewBinding(final FeedPublishFragment target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field assignment and a click listener.
    View view;
    // findRequiredViewAsType looks the id up under source and casts it to the given class. The
    // quoted text names the field in the exception thrown when the view is missing or is of
    // another type.
    target.mRlSuperTip = Utils.findRequiredViewAsType(source, R.id.mRlSuperTip, "field 'mRlSuperTip'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.mEditText, "field 'mEditText'", MentionEditText.class);
    // Bound as a plain View, so no type is checked for this field.
    target.mBottomBar = Utils.findRequiredView(source, R.id.mBottomBar, "field 'mBottomBar'");
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.mDelete, "field 'mDelete'", ImageView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.mTvDelete, "field 'mTvDelete'", TextView.class);
    // The description names both the field and onPublish because this one view serves both, so a
    // lookup failure reports both uses.
    view = Utils.findRequiredView(source, R.id.mDone, "field 'mDone' and method 'onPublish'");
    target.mDone = Utils.castView(view, R.id.mDone, "field 'mDone'", ImageButton.class);
    // Kept apart from target.mDone because unbind nulls the fragment fields before it detaches
    // listeners.
    doneButton = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before its shared
    // debounce flag is reset. A fast double tap therefore calls onPublish once, and a
    // near-simultaneous tap on another debounced view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublish();
      }
    });
    target.mMention = Utils.findRequiredViewAsType(source, R.id.mMention, "field 'mMention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mCancel, "field 'mCancel' and method 'onCancelClick'");
    target.mCancel = Utils.castView(view, R.id.mCancel, "field 'mCancel'", ImageButton.class);
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    target.mPlayVoice = Utils.findRequiredViewAsType(source, R.id.mPlayVoice, "field 'mPlayVoice'", ImageView.class);
    target.mAmazingPulish = Utils.findRequiredViewAsType(source, R.id.mAmazingPulish, "field 'mAmazingPulish'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.mContentTv, "field 'mContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mShareLayout, "field 'mShareLayout' and method 'onShareLayoutClick'");
    // mShareLayout is a plain View, so the view found is assigned directly without castView.
    target.mShareLayout = view;
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareLayoutClick();
      }
    });
    target.mMoreContent = Utils.findRequiredView(source, R.id.mMoreContent, "field 'mMoreContent'");
    target.mAuthorTv = Utils.findRequiredViewAsType(source, R.id.mAuthorTv, "field 'mAuthorTv'", TextView.class);
    target.mCardIV = Utils.findRequiredView(source, R.id.mCardIV, "field 'mCardIV'");
    target.mPostContainer = Utils.findRequiredView(source, R.id.mPostContainer, "field 'mPostContainer'");
    target.mPostIcon = Utils.findRequiredViewAsType(source, R.id.mPostIcon, "field 'mPostIcon'", SimpleDraweeView.class);
    target.mPostText = Utils.findRequiredViewAsType(source, R.id.mPostText, "field 'mPostText'", TextView.class);
    target.mBg = Utils.findRequiredViewAsType(source, R.id.mBg, "field 'mBg'", SimpleDraweeView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.mLocationTv, "field 'mLocationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mAmazingLayout, "field 'mAmazingLayout' and method 'clickGooglePay'");
    target.mAmazingLayout = Utils.castView(view, R.id.mAmazingLayout, "field 'mAmazingLayout'", RelativeLayout.class);
    amazingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGooglePay();
      }
    });
    target.mFrameName = Utils.findRequiredViewAsType(source, R.id.mFrameName, "field 'mFrameName'", TextView.class);
    target.mFrameNew = Utils.findRequiredViewAsType(source, R.id.mFrameNew, "field 'mFrameNew'", TextView.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.mIvPic, "field 'mIvPic'", ImageView.class);
    target.mTopicTagsLayout = Utils.findRequiredViewAsType(source, R.id.mTopicTagsLayout, "field 'mTopicTagsLayout'", TagFlowLayout.class);
    target.mYoutubeView = Utils.findRequiredViewAsType(source, R.id.mYoutubeView, "field 'mYoutubeView'", RelativeLayout.class);
    target.mYoutubeThumbnail = Utils.findRequiredViewAsType(source, R.id.mYoutubeThumbnail, "field 'mYoutubeThumbnail'", SimpleDraweeView.class);
    target.mYoutubeTitleTextView = Utils.findRequiredViewAsType(source, R.id.mYoutubeTitleTextView, "field 'mYoutubeTitleTextView'", TextView.class);
    target.mYoutubeAuthorNameTextView = Utils.findRequiredViewAsType(source, R.id.mYoutubeAuthorNameTextView, "field 'mYoutubeAuthorNameTextView'", TextView.class);
    // The fragment field and the layout id have different names here, and the lookup uses
    // banner_container.
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mAdContainer'", LinearLayout.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.mLlContainer, "field 'mLlContainer'", LinearLayout.class);
    // The ViewStub itself is bound, not the content it inflates. Once inflated, the stub leaves
    // the hierarchy, and this field still points at the detached stub.
    target.mLlMenu = Utils.findRequiredViewAsType(source, R.id.mLlMenu, "field 'mLlMenu'", ViewStub.class);
    // From here on, views are bound only for clicks. The fragment has no field for them, so this
    // binding holds the only reference used to detach their listeners.
    view = Utils.findRequiredView(source, R.id.mFrameLayout, "method 'onFrameClick'");
    frameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mAtLayout, "method 'onAtLayoutClick'");
    atLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mGroupLayout, "method 'onShareGroupClick'");
    shareGroupLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareGroupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mLocationRv, "method 'onLocationLayoutClick'");
    locationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtPlay, "method 'onVoiceClick'");
    voicePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTopicLayout, "method 'onTopicClick'");
    topicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopicClick();
      }
    });
  }

  /**
   * Releases every view reference the constructor gave the fragment and detaches all ten click
   * listeners, so the fragment no longer holds views once they are gone. Subclasses that override
   * it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedPublishFragment target = this.target;
    // A second call finds target already null and throws here, before it could fail on the already
    // nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the check above fails on any later call even if a step
    // below throws.
    this.target = null;

    target.mRlSuperTip = null;
    target.mRecyclerView = null;
    target.mEditText = null;
    target.mBottomBar = null;
    target.mDelete = null;
    target.mTvDelete = null;
    target.mDone = null;
    target.mMention = null;
    target.mCancel = null;
    target.mPlayVoice = null;
    target.mAmazingPulish = null;
    target.mScrollView = null;
    target.mContentTv = null;
    target.mShareLayout = null;
    target.mMoreContent = null;
    target.mAuthorTv = null;
    target.mCardIV = null;
    target.mPostContainer = null;
    target.mPostIcon = null;
    target.mPostText = null;
    target.mBg = null;
    target.mLocationTv = null;
    target.mAmazingLayout = null;
    target.mFrameName = null;
    target.mFrameNew = null;
    target.mIvPic = null;
    target.mTopicTagsLayout = null;
    target.mYoutubeView = null;
    target.mYoutubeThumbnail = null;
    target.mYoutubeTitleTextView = null;
    target.mYoutubeAuthorNameTextView = null;
    target.mAdContainer = null;
    target.mLlContainer = null;
    target.mLlMenu = null;

    // Removing the listener breaks the link from the view back to the anonymous listener, which
    // holds the fragment through the captured target.
    doneButton.setOnClickListener(null);
    doneButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    amazingLayoutView.setOnClickListener(null);
    amazingLayoutView = null;
    frameLayoutView.setOnClickListener(null);
    frameLayoutView = null;
    atLayoutView.setOnClickListener(null);
    atLayoutView = null;
    shareGroupLayoutView.setOnClickListener(null);
    shareGroupLayoutView = null;
    locationLayoutView.setOnClickListener(null);
    locationLayoutView = null;
    voicePlayView.setOnClickListener(null);
    voicePlayView = null;
    topicLayoutView.setOnClickListener(null);
    topicLayoutView = null;
  }
}
