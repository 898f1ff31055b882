/*
 * Shows each topic as a square icon, five icons to a screen width. convert works out the square's
 * side from the screen width and loads topic_icon through FrescoImageUtils.loadAutoPlayImage,
 * which receives that side for both dimensions. The VH holder is filled by ButterKnife. Two
 * different density helpers are used: DensityUtils for the screen width and DensityUtil for the dp
 * conversion.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;

public class MomentsTopicNewAdapter extends BaseQuickAdapter<TopicInfo, MomentsTopicNewAdapter.VH> {

    public MomentsTopicNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(VH helper, TopicInfo topicInfo) {
        // Screen width minus DensityUtil.dp2px(65.0F), split five ways; the result is used for both width and
        // height.
        int size = (DensityUtils.getScreenWidth() - DensityUtil.dp2px(65.0F)) / 5;
        // Worked example for size: on a 1080px screen where 65dp is 195px, size is (1080 - 195) /
        // 5 = 177px, with integer division dropping the remainder.
        Uri uri = Uri.parse(topicInfo.topic_icon());
        FrescoImageUtils.loadAutoPlayImage(helper.mDraweeView, uri, size, size);
    }

    public final static class VH extends BaseViewHolder {

        @BindView(R.id.mDraweeView)
        SimpleDraweeView mDraweeView;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
