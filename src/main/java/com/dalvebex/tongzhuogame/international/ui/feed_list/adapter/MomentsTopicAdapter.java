/*
 * Lists topics as rows of two texts: the topic name and a viewer count. BaseQuickAdapter inflates
 * the given layout per row and hands each TopicInfo to convert together with a VH whose fields
 * ButterKnife fills in its constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.tongzhuogame.international.R;

public class MomentsTopicAdapter extends BaseQuickAdapter<TopicInfo, MomentsTopicAdapter.VH> {

    public MomentsTopicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(VH helper, TopicInfo topicInfo) {
        helper.mTvTopic.setText(topicInfo.topic_name());
        // hot_topic_viewing is a format string, and String.format inserts topic_uv() into it. The
        // string must have exactly one placeholder that matches topic_uv's type.
        helper.mTvViewing.setText(String.format(mContext.getString(R.string.hot_topic_viewing), topicInfo.topic_uv()));
    }

    /**
     * Static holder with the two text views. ButterKnife.bind fills them from the item view.
     */
    public final static class VH extends BaseViewHolder {

        @BindView(R.id.mTvTopic)
        CustomFontTextView mTvTopic;
        @BindView(R.id.mTvViewing)
        CustomFontTextView mTvViewing;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
