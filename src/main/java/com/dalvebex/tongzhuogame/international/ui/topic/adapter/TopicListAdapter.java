/*
 * Shows a list of TopicInfo rows. BaseQuickAdapter inflates the given layout and calls convert for
 * each item, which fills in the cover image, name, view count and post count. VH wires its four
 * views in its constructor through ButterKnife, so they are set before convert first reads them.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.adapter;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.tongzhuogame.international.R;

public class TopicListAdapter extends BaseQuickAdapter<TopicInfo, TopicListAdapter.VH> {

    public TopicListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(VH vh, TopicInfo topicInfo) {

        // An empty or null icon clears the cover, so it does not keep whatever image it held
        // before.
        if (!TextUtils.isEmpty(topicInfo.topic_icon())) {
            vh.mTopicCover.setImageURI(topicInfo.topic_icon());
        } else {
            vh.mTopicCover.setImageURI((String) null);
        }

        vh.mTvTopicName.setText(topicInfo.topic_name());

        // Each count line uses a localized resource string as the format pattern, with the count
        // as its only argument. The string must therefore hold one placeholder that matches that
        // value's type.
        vh.mTvViewed.setText(String.format(mContext.getString(R.string.topic_viewed), topicInfo.topic_pv()));
        vh.mTvPost.setText(String.format(mContext.getString(R.string.topic_posts), topicInfo.topic_moment()));
    }

    public static final class VH extends BaseViewHolder {

        @BindView(R.id.mTopicCover)
        SimpleDraweeView mTopicCover;
        @BindView(R.id.mTvTopicName)
        com.dalvebex.common.views.CustomFontTextView mTvTopicName;
        @BindView(R.id.mTvViewed)
        com.dalvebex.common.views.CustomFontTextView mTvViewed;
        @BindView(R.id.mTvPost)
        com.dalvebex.common.views.CustomFontTextView mTvPost;

        public VH(View view) {
            super(view);
            // ButterKnife.bind here runs TopicListAdapter$VH_ViewBinding, which looks up each
            // @BindView id inside view.
            ButterKnife.bind(this, view);
        }

    }

}
