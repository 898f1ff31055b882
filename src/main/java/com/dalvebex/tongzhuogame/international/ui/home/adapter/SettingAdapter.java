/*
 * Binds settings entries into grid cells with an icon, a title and a count badge, and sizes each
 * cell from the screen width. convert remembers each cell's badge view by adapter position.
 * updateDot later writes a count into the badge at a given position without rebinding the row.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.settings.SettingInfo;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

public class SettingAdapter extends BaseQuickAdapter<SettingInfo, SettingAdapter.VH> {

    /**
     * Badge view for each adapter position as of its last bind. updateDot can only reach positions
     * that have been bound.
     */
    private SparseArray<TextView> dotViews = new SparseArray<>();


    public SettingAdapter(int layoutResId, @Nullable List<SettingInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(VH vh, SettingInfo item) {
        // item.getDrawable() must be a drawable resource id, which is resolved through the
        // holder's context.
        vh.iconImg.setImageDrawable(vh.getContext().getResources().getDrawable(item.getDrawable()));
        vh.tvTitle.setText(item.getTitle());
        // Width is a quarter of the screen width after subtracting the value DensityUtil.dp2px gives for 54.
        // Height is width × 1.1318, truncated. For example, width 250 gives height 282.
        int width = (DensityUtils.getScreenWidth(vh.getContext()) - com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(54.0F)) / 4;
        vh.rlContainer.getLayoutParams().height = (int) (width * 1.1318);
        dotViews.put(vh.getAdapterPosition(), vh.mTvDot);
    }

    /**
     * Shows num in the badge at index. Values above 99 become "+99", zero hides the badge, and
     * anything else is shown as is: 150 shows "+99" and 7 shows "7". An index that was never bound
     * does nothing.
     */
    public void updateDot(int num, int index) {
        if (this.dotViews == null) {
            return;
        }

        if (this.dotViews.get(index) == null) {
            return;
        }
        String s = num > 99 ? "+99" : String.valueOf(num);
        this.dotViews.get(index).setText(s);
        this.dotViews.get(index).setVisibility(num == 0 ? View.GONE : View.VISIBLE);
    }

    public static class VH extends BaseViewHolder {
        @BindView(R.id.icon_img) ImageView iconImg;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.rl_container) RelativeLayout rlContainer;
        @BindView(R.id.mTvDot) TextView mTvDot;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public Context getContext() {
            return itemView.getContext();
        }

    }
}
