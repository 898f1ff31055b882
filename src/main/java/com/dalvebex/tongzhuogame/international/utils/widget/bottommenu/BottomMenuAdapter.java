/*
 * Binds each MenuItem to a row of the bottom menu list, treating a zero resource id or color in
 * the item as unset and falling back to defaults.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.bottommenu;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

public class BottomMenuAdapter extends BaseQuickAdapter<MenuItem, BottomMenuAdapter.VH> {


    BottomMenuAdapter(@LayoutRes int layoutResId, @Nullable List<MenuItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(VH helper, MenuItem item) {

        // A background of 0 gets the default bg_blue_9a4cff_selector drawable; any other id is
        // used as is.
        if (item.getBackgroundRes() == 0) {
            helper.mRoot.setBackgroundResource(R.drawable.bg_blue_9a4cff_selector);
        } else {
            helper.mRoot.setBackgroundResource(item.getBackgroundRes());
        }

        if (item.getTextRes() != 0) {
            helper.mTvItem.setText(item.getTextRes());
        } else {
            // The text is cleared explicitly because a recycled row may still show a previous
            // item's label.
            helper.mTvItem.setText("");
        }

        if (item.getTextColor() == 0) {
            helper.mTvItem.setTextColor(Color.WHITE);
        } else {
            helper.mTvItem.setTextColor(item.getTextColor());
        }
    }

    public static class VH extends BaseViewHolder {

        @BindView(R.id.mTvItem)
        TextView mTvItem;

        @BindView(R.id.mRoot)
        FrameLayout mRoot;

        public VH(View view) {
            super(view);
            // ButterKnife.bind fills mTvItem and mRoot here, so both are ready before convert runs
            // for this holder.
            ButterKnife.bind(this, view);
        }
    }
}
