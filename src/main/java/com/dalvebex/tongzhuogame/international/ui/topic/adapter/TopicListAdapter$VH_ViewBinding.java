/*
 * Binds the four row views of a TopicListAdapter.VH by id from the item view and clears them again
 * on unbind. The constructor is marked to run on the UI thread. Each lookup fails at bind time if
 * the id is missing from the layout or the view is not of the expected type.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.tongzhuogame.international.R;

public final class TopicListAdapter$VH_ViewBinding implements Unbinder {
    private TopicListAdapter.VH target;

    @UiThread
    public TopicListAdapter$VH_ViewBinding(TopicListAdapter.VH target, View source) {
        this.target = target;

        target.mTopicCover = Utils.findRequiredViewAsType(source, R.id.mTopicCover, "field 'mTopicCover'", SimpleDraweeView.class);
        target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.mTvTopicName, "field 'mTvTopicName'", CustomFontTextView.class);
        target.mTvViewed = Utils.findRequiredViewAsType(source, R.id.mTvViewed, "field 'mTvViewed'", CustomFontTextView.class);
        target.mTvPost = Utils.findRequiredViewAsType(source, R.id.mTvPost, "field 'mTvPost'", CustomFontTextView.class);
    }

    @Override
    public void unbind() {
        TopicListAdapter.VH target = this.target;
        // Unbinding twice throws, because the first call nulls target before it clears the view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopicCover = null;
        target.mTvTopicName = null;
        target.mTvViewed = null;
        target.mTvPost = null;
    }
}
