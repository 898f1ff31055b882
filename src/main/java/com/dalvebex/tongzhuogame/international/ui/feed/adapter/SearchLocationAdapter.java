/*
 * Lists location search results using AddLocationAdapter's row layout and LocationItem data, but
 * with no selection. Each row shows its title and region text.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

public class SearchLocationAdapter extends BaseQuickAdapter<AddLocationAdapter.LocationItem, SearchLocationAdapter.VH> {


    public SearchLocationAdapter(@Nullable List<AddLocationAdapter.LocationItem> list) {
        super(R.layout.item_location, list);
    }

    @Override
    protected void convert(VH helper, AddLocationAdapter.LocationItem item) {
        helper.mTitleTv.setText(item.getTitle());
        // Province, city and district are joined directly, so "A", "B" and "C" show as "ABC".
        // Unlike AddLocationAdapter, convert never changes the description's visibility.
        helper.mDescTv.setText(item.getProvince() + item.getCity() + item.getDistrict());
    }


    public static class VH extends BaseViewHolder {
        @BindView(R.id.mTitleTv)
        TextView mTitleTv;
        @BindView(R.id.mDescTv)
        TextView mDescTv;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
