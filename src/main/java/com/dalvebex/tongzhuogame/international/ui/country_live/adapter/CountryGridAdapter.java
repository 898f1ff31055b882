/*
 * Fills a grid of country cells, each showing only the entry's name() text in the item_country
 * layout.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.model.game_live.CountryInfo;
import com.dalvebex.tongzhuogame.international.R;

public class CountryGridAdapter extends BaseQuickAdapter<CountryInfo, CountryGridAdapter.VH> {

    public CountryGridAdapter() {
        // Starts with no data; AllCountryAdapter supplies each continent's list later through
        // replaceData.
        super(R.layout.item_country, null);
    }

    @Override
    protected void convert(VH helper, CountryInfo item) {
        helper.mTvName.setText(item.name());
    }

    public static class VH extends BaseViewHolder {
        @BindView(R.id.mTvName)
        TextView mTvName;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
