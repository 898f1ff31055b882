/*
 * Shows location choices as a single-select list. convert styles each row by its id and marks the
 * row whose layout position equals selectedPosition, a click moves that mark, and getSelectedItem
 * maps the marked layout position back to a data item. LocationItem is the row data contract,
 * which SearchLocationAdapter also uses, and VH binds the three row views.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

public class AddLocationAdapter extends BaseQuickAdapter<AddLocationAdapter.LocationItem, AddLocationAdapter.VH> {

    /**
     * Layout position of the checked row; it starts at 1, which getSelectedItem reads as data
     * index 0.
     */
    private int selectedPosition = 1;

    public AddLocationAdapter(@Nullable List<LocationItem> list) {
        super(R.layout.item_location, list);
    }

    @Override
    protected void convert(VH helper, LocationItem item) {
        helper.mTitleTv.setText(item.getTitle());
        // The "ID_NULL" row shows only its title, at size 14 and in its own color;
        // "ID_MY_LOCATION" shows only its title in the normal style; any other row also shows
        // province, city and district run together with no separator.
        if (TextUtils.equals(item.getId(), "ID_NULL")) {
            helper.mTitleTv.setTextSize(14);
            helper.mTitleTv.setTextColor(0xFF9A4CFF);
            helper.mDescTv.setVisibility(View.GONE);
        } else if (TextUtils.equals(item.getId(), "ID_MY_LOCATION")) {
            helper.mTitleTv.setTextSize(16);
            helper.mTitleTv.setTextColor(0xFF282433);
            helper.mDescTv.setVisibility(View.GONE);
        } else {
            helper.mTitleTv.setTextSize(16);
            helper.mTitleTv.setTextColor(0xFF282433);
            helper.mDescTv.setVisibility(View.VISIBLE);
            helper.mDescTv.setText(item.getProvince() + item.getCity() + item.getDistrict());
        }
        // Views are recycled, so the check is set on every bind, both shown and hidden.
        helper.mCheckedIv.setVisibility(helper.getLayoutPosition() == selectedPosition ? View.VISIBLE : View.GONE);

        // Clicking an unchecked row redraws the old row through notifyItemChanged so its check
        // hides, while this row's check is shown directly without a rebind.
        helper.itemView.setOnClickListener(v -> {
            if (helper.getLayoutPosition() != selectedPosition) {
                int oldPosition = selectedPosition;
                selectedPosition = helper.getLayoutPosition();
                notifyItemChanged(oldPosition);
                helper.mCheckedIv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Returns null for an empty list, otherwise the item under the current mark.
     */
    public LocationItem getSelectedItem() {
        if (getData().isEmpty()) {
            return null;
        } else {
            // selectedPosition is a layout position; the data index is one less
            return getData().get(selectedPosition - 1);
        }
    }

    interface LocationItem {
        String getId();

        String getTitle();

        String getProvince();

        String getCity();

        String getDistrict();
    }

    public static class VH extends BaseViewHolder {
        @BindView(R.id.mTitleTv)
        TextView mTitleTv;
        @BindView(R.id.mDescTv)
        TextView mDescTv;
        @BindView(R.id.mCheckedIv)
        ImageView mCheckedIv;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
