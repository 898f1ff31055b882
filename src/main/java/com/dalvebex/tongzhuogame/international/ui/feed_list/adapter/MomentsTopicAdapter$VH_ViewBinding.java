/*
 * Binds the topic-name and viewer-count CustomFontTextView fields of MomentsTopicAdapter.VH by
 * resource id and nulls them again in unbind. A missing id fails at construction, and a second
 * unbind throws IllegalStateException because the target is already cleared.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.tongzhuogame.international.R;

public final class MomentsTopicAdapter$VH_ViewBinding implements Unbinder {
  private MomentsTopicAdapter.VH target;

  @UiThread
  public MomentsTopicAdapter$VH_ViewBinding(MomentsTopicAdapter.VH target, View source) {
    this.target = target;

    target.mTvTopic = Utils.findRequiredViewAsType(source, R.id.mTvTopic, "field 'mTvTopic'", CustomFontTextView.class);
    target.mTvViewing = Utils.findRequiredViewAsType(source, R.id.mTvViewing, "field 'mTvViewing'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    MomentsTopicAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the null check above rejects any repeated unbind.
    this.target = null;

    target.mTvTopic = null;
    target.mTvViewing = null;
  }
}
