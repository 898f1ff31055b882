/*
 * Extends the binding of the shared viewer base to LiveViewerFragment. After the superclass binds
 * its views, the constructor fills the fragment's view fields and attaches debounced click
 * listeners that call the fragment's handlers. Clickable views are also kept in private fields, so
 * unbind can detach their listeners after the fragment's fields are cleared. unbind ends by
 * calling the superclass, so its bindings are released too. Several views share one handler: both
 * gift icons call onGiftIvCopyClick, and both star icons plus the container call onStarClick.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.views.refresh_header.RefreshLoadView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.like.PeriscopeLayout;
import com.dalvebex.tongzhuogame.international.utils.widget.live.BatterMenuView;

public class LiveViewerFragment_ViewBinding extends BasicViewerFragment_ViewBinding {
  /**
   * This class's own reference to the fragment, typed as LiveViewerFragment. unbind checks and
   * clears it before delegating to the superclass.
   */
  private LiveViewerFragment target;

  private View applyForVoiceView;

  private View containerView;

  private View giftView;

  private View giftCopyView;

  private View starView;

  private View starCopyView;

  private View gotoGameView;

  private View inviteView;

  @UiThread
  public LiveViewerFragment_ViewBinding(final LiveViewerFragment target, View source) {
    // The superclass binds first. A required view missing there throws before any of the lookups
    // below run.
    super(target, source);

    this.target = target;

    target.mViewersContainer = Utils.findRequiredViewAsType(source, R.id.mViewersContainer, "field 'mViewersContainer'", LinearLayout.class);
    target.mOpsContainerCopy = Utils.findRequiredView(source, R.id.mOpsContainerCopy, "field 'mOpsContainerCopy'");
    target.mAudioIv = Utils.findRequiredViewAsType(source, R.id.mAudioIv, "field 'mAudioIv'", ImageView.class);
    target.mLikeView = Utils.findRequiredViewAsType(source, R.id.mLikeView, "field 'mLikeView'", PeriscopeLayout.class);
    target.mRefreshLoadView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshLoadView'", RefreshLoadView.class);
    target.mFlowerView = Utils.findRequiredViewAsType(source, R.id.mFlowerView, "field 'mFlowerView'", BatterMenuView.class);
    target.mPickMeView = Utils.findRequiredViewAsType(source, R.id.mPickMeView, "field 'mPickMeView'", BatterMenuView.class);
    target.mLoadingTxt = Utils.findRequiredViewAsType(source, R.id.mLoadingTxt, "field 'mLoadingTxt'", TextView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.mLoadingView, "field 'mLoadingView'");
    target.mLiveViewerChat = Utils.findRequiredView(source, R.id.mLiveViewerChat, "field 'mLiveViewerChat'");
    target.mLiveHeader = Utils.findRequiredView(source, R.id.mLiveHeader, "field 'mLiveHeader'");
    target.mChangeLiveGuideVs = Utils.findRequiredViewAsType(source, R.id.mChangeLiveGuideVs, "field 'mChangeLiveGuideVs'", ViewStub.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mApplyForVoiceIv, "field 'mApplyForVoiceIv' and method 'onApplyForVoiceClick'");
    // castView checks the view already found against ImageView and fails with the field name if
    // the type differs. The untyped view is kept for the listener.
    target.mApplyForVoiceIv = Utils.castView(view, R.id.mApplyForVoiceIv, "field 'mApplyForVoiceIv'", ImageView.class);
    // Kept for unbind, which removes this listener after the field has been nulled.
    applyForVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyForVoiceClick();
      }
    });
    target.mViewerCount = Utils.findRequiredViewAsType(source, R.id.mViewerCount, "field 'mViewerCount'", TextView.class);
    target.mViewerLl = Utils.findRequiredViewAsType(source, R.id.mViewerLl, "field 'mViewerLl'", LinearLayout.class);
    target.mVoiceBg = Utils.findRequiredViewAsType(source, R.id.mVoiceBg, "field 'mVoiceBg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mGotoGameFl, "field 'mGotoGameFl' and method 'onGotoGameClick'");
    // Same pattern as the voice button: the typed field goes to the fragment, and the raw view is
    // kept for listener removal.
    target.mGotoGameFl = Utils.castView(view, R.id.mGotoGameFl, "field 'mGotoGameFl'", FrameLayout.class);
    gotoGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoGameClick();
      }
    });
    target.mGameThumb = Utils.findRequiredViewAsType(source, R.id.mGameThumb, "field 'mGameThumb'", SimpleDraweeView.class);
    target.mBackpackGiftGuide = Utils.findRequiredViewAsType(source, R.id.mBackpackGiftGuide, "field 'mBackpackGiftGuide'", ViewStub.class);
    // No field is bound for this icon. The view is kept only to attach its click listener and
    // later remove it.
    view = Utils.findRequiredView(source, R.id.mGiftIv, "method 'onGiftIvCopyClick'");
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGiftIvCopyClick();
      }
    });
    // The copy of the gift icon calls the same handler, so either icon runs onGiftIvCopyClick.
    view = Utils.findRequiredView(source, R.id.mGiftIvCopy, "method 'onGiftIvCopyClick'");
    giftCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGiftIvCopyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mStarIv, "method 'onStarClick'");
    starView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mStarIvCopy, "method 'onStarClick'");
    starCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStarClick();
      }
    });
    // A tap on mContainer also counts as a star click. This lookup searches only this binding's
    // own source view.
    view = Utils.findRequiredView(source, R.id.mContainer, "method 'onStarClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mInviteIv, "method 'onInviteClick'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteClick();
      }
    });
  }

  @Override
  public void unbind() {
    LiveViewerFragment target = this.target;
    // Checked before anything is changed, so a repeated unbind throws with every view still in
    // place.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewersContainer = null;
    target.mOpsContainerCopy = null;
    target.mAudioIv = null;
    target.mLikeView = null;
    target.mRefreshLoadView = null;
    target.mFlowerView = null;
    target.mPickMeView = null;
    target.mLoadingTxt = null;
    target.mLoadingView = null;
    target.mLiveViewerChat = null;
    target.mLiveHeader = null;
    target.mChangeLiveGuideVs = null;
    target.mApplyForVoiceIv = null;
    target.mViewerCount = null;
    target.mViewerLl = null;
    target.mVoiceBg = null;
    target.mGotoGameFl = null;
    target.mGameThumb = null;
    target.mBackpackGiftGuide = null;

    // Listeners are removed through the stored views because the matching target fields were
    // nulled above, and some clickable views have no field at all.
    applyForVoiceView.setOnClickListener(null);
    applyForVoiceView = null;
    gotoGameView.setOnClickListener(null);
    gotoGameView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    giftCopyView.setOnClickListener(null);
    giftCopyView = null;
    starView.setOnClickListener(null);
    starView = null;
    starCopyView.setOnClickListener(null);
    starCopyView = null;
    containerView.setOnClickListener(null);
    containerView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;

    // Runs last, so the base views stay bound until this class has released everything it set.
    super.unbind();
  }
}
