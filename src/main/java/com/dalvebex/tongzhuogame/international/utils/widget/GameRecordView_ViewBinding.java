/*
 * Connects GameRecordView's annotated fields to the children of its inflated layout and releases
 * them again. The constructor looks up each id in the source view and stores the typed result in
 * the matching field. unbind() nulls every field and forgets the target, so a second unbind
 * throws. A lookup that finds nothing or a view of another type throws, and the message carries
 * the quoted field name.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class GameRecordView_ViewBinding implements Unbinder {
  private GameRecordView target;

  @UiThread
  public GameRecordView_ViewBinding(GameRecordView target) {
    // Looks for the children inside the target view itself.
    this(target, target);
  }

  @UiThread
  public GameRecordView_ViewBinding(GameRecordView target, View source) {
    this.target = target;

    // Each lookup checks the view class, so a layout that swaps in a different class fails here at
    // binding time.
    target.myTagIv = Utils.findRequiredViewAsType(source, R.id.myTagIv, "field 'myTagIv'", ImageView.class);
    target.myPercent = Utils.findRequiredViewAsType(source, R.id.myPercent, "field 'myPercent'", TextView.class);
    target.otherPercent = Utils.findRequiredViewAsType(source, R.id.otherPercent, "field 'otherPercent'", TextView.class);
    target.otherTagIv = Utils.findRequiredViewAsType(source, R.id.otherTagIv, "field 'otherTagIv'", ImageView.class);
    target.myHead = Utils.findRequiredViewAsType(source, R.id.myHead, "field 'myHead'", SimpleDraweeView.class);
    target.myProgress = Utils.findRequiredViewAsType(source, R.id.myProgress, "field 'myProgress'", ImageView.class);
    // The field is named mVsIv but is bound to the id vsIv.
    target.mVsIv = Utils.findRequiredViewAsType(source, R.id.vsIv, "field 'mVsIv'", ImageView.class);
    target.otherProgress = Utils.findRequiredViewAsType(source, R.id.otherProgress, "field 'otherProgress'", ImageView.class);
    target.otherHead = Utils.findRequiredViewAsType(source, R.id.otherHead, "field 'otherHead'", SimpleDraweeView.class);
    target.mWinCount = Utils.findRequiredViewAsType(source, R.id.mWinCount, "field 'mWinCount'", TextView.class);
    target.mLoseCount = Utils.findRequiredViewAsType(source, R.id.mLoseCount, "field 'mLoseCount'", TextView.class);
    target.mTieCount = Utils.findRequiredViewAsType(source, R.id.mTieCount, "field 'mTieCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRecordView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.myTagIv = null;
    target.myPercent = null;
    target.otherPercent = null;
    target.otherTagIv = null;
    target.myHead = null;
    target.myProgress = null;
    target.mVsIv = null;
    target.otherProgress = null;
    target.otherHead = null;
    target.mWinCount = null;
    target.mLoseCount = null;
    target.mTieCount = null;
  }
}
