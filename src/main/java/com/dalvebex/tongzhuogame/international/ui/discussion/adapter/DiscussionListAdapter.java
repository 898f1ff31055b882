/*
 * Shows DiscussionInfo items as rows built from item_discussion_group_normal. BaseQuickAdapter
 * inflates that layout for each row and wraps it in a VH, whose constructor has ButterKnife fill
 * the view fields. convert then copies one item's title, author, counts and cover image into those
 * fields.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;

import java.util.List;

public class DiscussionListAdapter extends BaseQuickAdapter<DiscussionInfo, DiscussionListAdapter.VH> {

    public DiscussionListAdapter(@Nullable List<DiscussionInfo> data) {
        super(R.layout.item_discussion_group_normal, data);
    }

    @Override
    protected void convert(VH helper, DiscussionInfo item) {
        helper.mTvContent.setText(item.title());
        helper.mAvatar.setImageURI(item.user().avatar_url());
        helper.mTvName.setText(item.user().username());
        helper.mTvCommentCount.setText(LiveViewUtils.formatCompactNumber(item.comment_count()));
        helper.mTvViewerCount.setText(LiveViewUtils.formatCompactNumber(item.view_count()));

        // The cover URL is passed through ImageUrlUtils.resize with the value DensityUtils.dpToPx
        // returns for 90, rather than being shown as given.
        String coverUrl = ImageUrlUtils.resize(item.cover_url(), DensityUtils.dpToPx(90));
        helper.mThumb.setImageURI(coverUrl);
    }

    public static class VH extends BaseViewHolder {

        @BindView(R.id.mTvContent)
        TextView mTvContent;

        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;

        @BindView(R.id.mTvName)
        TextView mTvName;

        @BindView(R.id.mTvCommentCount)
        TextView mTvCommentCount;

        @BindView(R.id.mTvViewerCount)
        TextView mTvViewerCount;

        @BindView(R.id.mThumb)
        SimpleDraweeView mThumb;

        public VH(View view) {
            super(view);
            // ButterKnife finds the binding class by the holder's binary name plus "_ViewBinding",
            // here DiscussionListAdapter$VH_ViewBinding. The fields stay null until this call
            // runs.
            ButterKnife.bind(this, view);
        }
    }
}
