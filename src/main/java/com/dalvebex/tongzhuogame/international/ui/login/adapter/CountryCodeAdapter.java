/*
 * Shows a list of CountryBean items as rows through the VH holder, each row setting the country's
 * name and its phone code with a leading plus sign.
 */
package com.dalvebex.tongzhuogame.international.ui.login.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.model.utils.CountryBean;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

public class CountryCodeAdapter extends BaseQuickAdapter<CountryBean, CountryCodeAdapter.VH> {

    public CountryCodeAdapter(int layoutResId, @Nullable List<CountryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(VH helper, CountryBean item) {
        // The code is concatenated after "+", so a phone_code of 44 appears as "+44"; each setText
        // returns the helper, which allows the chained call.
        helper.setText(R.id.mTvCountry, item.name())
                .setText(R.id.mTvCode, "+" + item.phone_code());
    }

    public static class VH extends BaseViewHolder {
        public VH(View view) {
            super(view);
        }
    }
}
