/*
 * Binds OtherProfileFragment's views and click handlers after the base profile bindings, and
 * undoes them in unbind. A missing required view makes the constructor throw IllegalStateException
 * naming the field or method. The three clickable views are kept in fields so that unbind can
 * detach their listeners after clearing the target's references.
 */
package com.dalvebex.tongzhuogame.international.ui.profile;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class OtherProfileFragment_ViewBinding extends ProfileFragment_ViewBinding {
  private OtherProfileFragment target;

  private View unblockView;

  private View likeView;

  private View unlikeView;

  @UiThread
  public OtherProfileFragment_ViewBinding(final OtherProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mViewToChat = Utils.findRequiredViewAsType(source, R.id.mViewToChat, "field 'mViewToChat'", LinearLayout.class);
    target.mViewDivider = Utils.findRequiredView(source, R.id.mViewDivider, "field 'mViewDivider'");
    target.mViewAddFollowing = Utils.findRequiredViewAsType(source, R.id.mViewAddFollowing, "field 'mViewAddFollowing'", LinearLayout.class);
    target.mMatchButtonContainer = Utils.findRequiredViewAsType(source, R.id.mMatchButtonContainer, "field 'mMatchButtonContainer'", LinearLayout.class);
    target.mChatButtonContainer = Utils.findRequiredViewAsType(source, R.id.mChatButtonContainer, "field 'mChatButtonContainer'", LinearLayout.class);
    target.mBanTips = Utils.findRequiredViewAsType(source, R.id.mBanTips, "field 'mBanTips'", ViewStub.class);
    View view;
    // One lookup serves both the mUnblock field and the unBlockClick handler, so the description
    // names both.
    view = Utils.findRequiredView(source, R.id.mUnblock, "field 'mUnblock' and method 'unBlockClick'");
    target.mUnblock = Utils.castView(view, R.id.mUnblock, "field 'mUnblock'", TextView.class);
    unblockView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the main thread
    // re-enables clicks, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unBlockClick();
      }
    });
    // The like and unlike buttons are bound only for clicks; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.mIbtnLike, "method 'onLikeButtonClick'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mIbtnUnLike, "method 'onUnlikeButtonClick'");
    unlikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnlikeButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    OtherProfileFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewToChat = null;
    target.mViewDivider = null;
    target.mViewAddFollowing = null;
    target.mMatchButtonContainer = null;
    target.mChatButtonContainer = null;
    target.mBanTips = null;
    target.mUnblock = null;

    unblockView.setOnClickListener(null);
    unblockView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    unlikeView.setOnClickListener(null);
    unlikeView = null;

    // Base bindings are released last, after this class's fields and listeners.
    super.unbind();
  }
}
