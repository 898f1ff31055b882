/*
 * Shows one page of props as cells with an icon and a name. PropsPagerAdapter creates one of these
 * for each pager page and gives it that page's items. PropVh binds its views through ButterKnife,
 * and convert fills them.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.prop.PropInfo;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

public class PropsPageAdapter extends BaseQuickAdapter<PropInfo, PropsPageAdapter.PropVh> {

    /**
     * Raw-typed list; the base adapter treats its elements as PropInfo.
     */
    public PropsPageAdapter(@Nullable List data) {
        super(R.layout.item_prop, data);
    }

    @Override
    protected void convert(PropVh helper, PropInfo item) {
        // Converts 60dp to pixels so formatUrlWithSize requests the PNG icon at the size it is
        // shown.
        int size = DensityUtils.dpToPx(60);
        helper.mPropIcon.setImageURI(ImageUrlUtils.formatUrlWithSize(item.icon_png_url(), size));
        helper.mPropName.setText(item.name());
    }

    public static class PropVh extends BaseViewHolder {

        @BindView(R.id.mPropIcon)
        SimpleDraweeView mPropIcon;
        @BindView(R.id.mPropName)
        TextView mPropName;

        public PropVh(View view) {
            super(view);
            // Populates mPropIcon and mPropName through the generated
            // PropsPageAdapter$PropVh_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
