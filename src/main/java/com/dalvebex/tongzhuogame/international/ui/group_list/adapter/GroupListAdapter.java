/*
 * RecyclerView adapter built on BaseQuickAdapter that shows each GroupData as an icon and a
 * formatted name line. VH binds its two views in its constructor, so the fields are ready when
 * convert fills them for an item.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.group.types.GroupData;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;

public class GroupListAdapter extends BaseQuickAdapter<GroupData, GroupListAdapter.VH> {

    /**
     * 50dp converted to pixels once, when the class loads. It is used as both width and height of
     * every icon request.
     */
    private static final int iconSize = DensityUtils.dp2px(50);


    public GroupListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(VH helper, GroupData item) {
        // ImageUrlUtils turns icon_url into a full URL, and the image is loaded at the fixed
        // square size.
        FrescoImageUtils.loadImage(helper.mSdvIcon, Uri.parse(ImageUrlUtils.getImageUrl(item.icon_url())), iconSize, iconSize);
        // group_count_formatter gets the name and member_count as its two format arguments.
        helper.mTvGroupName.setText(mContext.getResources().getString(R.string.group_count_formatter, item.name(), item.member_count()));
    }

    public static class VH extends BaseViewHolder {

        @BindView(R.id.mSdvIcon)
        SimpleDraweeView mSdvIcon;
        @BindView(R.id.mTvGroupName)
        TextView mTvGroupName;

        public VH(View view) {
            super(view);
            // Fills mSdvIcon and mTvGroupName from the item view, so convert can use them.
            ButterKnife.bind(this, view);
        }
    }
}
