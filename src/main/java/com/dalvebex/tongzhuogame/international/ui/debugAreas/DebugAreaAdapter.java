/*
 * Renders each area entry as one line of text in the debug list, showing its area and country
 * codes. The row whose country code equals the debug country stored on AppLike is drawn in the
 * accent color.
 */
package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.model.areas.AreasInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.List;

public class DebugAreaAdapter extends BaseQuickAdapter<AreasInfo, DebugAreaAdapter.VH> {

    public DebugAreaAdapter(int layoutResId, @Nullable List<AreasInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(VH helper, AreasInfo item) {
        StringBuilder stringBuilder = new StringBuilder();
        // Black is set first on every bind because holders are reused and may still carry the
        // accent color from an earlier row.
        helper.mTv.setTextColor(helper.mTv.getResources().getColor(R.color.black));
        if (item != null) {
            if (!TextUtils.isEmpty(item.area_code())) {

                stringBuilder.append("area_code");
                stringBuilder.append(item.area_code());
            }
            // The colon is appended for every non-null item. Area code "A1" with country code "B2"
            // gives "area_codeA1:country_codeB2", an item with neither code shows just ":", and a
            // null item shows empty text.
            stringBuilder.append(":");
            if (!TextUtils.isEmpty(item.country_code())) {

                stringBuilder.append("country_code");
                stringBuilder.append(item.country_code());

                // Only rows that have a country code can get the accent color.
                String debugCountryCode = AppLike.getInstance().getCurrentCountryDebug();

                // An empty stored debug code highlights no row.
                if (!TextUtils.isEmpty(debugCountryCode) && debugCountryCode.equals(item.country_code())) {
                    helper.mTv.setTextColor(helper.mTv.getResources().getColor(R.color.colorAccent));
                } else {
                    helper.mTv.setTextColor(helper.mTv.getResources().getColor(R.color.black));
                }
            }
        }
        helper.mTv.setText(stringBuilder.toString());
    }

    /**
     * Binds mTv in the constructor, so the field is set before convert runs.
     */
    public static class VH extends BaseViewHolder {

        @BindView(R.id.mTv)
        TextView mTv;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
