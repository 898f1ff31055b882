/*
 * Shows one row per AreaCountries entry: a continent label above a nested three-column grid of
 * that continent's countries. A tapped country's country() value goes to the callback given at
 * construction. convert reuses any grid adapter a recycled row already holds, so the layout
 * manager, spacing decoration and click listener are set up once per row view. On every later bind
 * only the grid's data is replaced.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.SpacingItemDecoration;
import com.dalvebex.model.game_live.AreaCountries;
import com.dalvebex.model.game_live.CountryInfo;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

import rx.functions.Action1;

public class AllCountryAdapter extends BaseQuickAdapter<AreaCountries, AllCountryAdapter.VH> {
    /**
     * Gets the country() string of the tapped grid entry; every nested grid this adapter creates
     * shares this one callback.
     */
    private Action1<String> onCountrySelected;

    public AllCountryAdapter(@Nullable List<AreaCountries> data, Action1<String> onCountrySelected) {
        super(R.layout.item_all_country, data);
        this.onCountrySelected = onCountrySelected;
    }

    @Override
    protected void convert(VH helper, AreaCountries item) {
        helper.mTvLable.setText(item.continent());
        CountryGridAdapter adapter = (CountryGridAdapter) helper.mCountries.getAdapter();
        // A null adapter means this row view is being bound for the first time; adding the
        // decoration again on each bind would stack spacing offsets.
        if (adapter == null) {
            helper.mCountries.setLayoutManager(new GridLayoutManager(helper.getContext(), 3));
            helper.mCountries.setHasFixedSize(true);
            helper.mCountries.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(5.0F), DensityUtils.dp2px(3.0F)));
            adapter = new CountryGridAdapter();
            helper.mCountries.setAdapter(adapter);
            // The callback receives the country() value of the entry at the tapped grid position, read
            // from the grid's current data, as a recycled holder shows another continent's countries.
            adapter.setOnItemClickListener((adapter1, view, position) -> onCountrySelected.call(((CountryInfo) adapter1.getItem(position)).country()));
        }
        // replaceData swaps in this continent's countries whether the grid was just created or
        // reused from another continent.
        adapter.replaceData(item.countries());
    }

    public static class VH extends BaseViewHolder {

        @BindView(R.id.mTvLable)
        TextView mTvLable;
        @BindView(R.id.mCountries)
        RecyclerView mCountries;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }
}
