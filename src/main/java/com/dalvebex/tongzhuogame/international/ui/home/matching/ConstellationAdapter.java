/*
 * Shows the constellation choices as a grid of cells, each with a title, an icon and a selection
 * tick, and keeps the picked ids in a sparse boolean map keyed by constellation id. Selection is
 * single-choice and open only to VIP users; a tap from anyone else goes to the VIP listener
 * instead. restoreSelection fills the map from MatchFilterPrefs and saveSelection writes it back,
 * so a caller sets the data, restores, lets the user tap, then saves.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.model.match.Constellation;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import app.statistics.AppsFlyerTracker;

import java.util.List;
import java.util.Set;

public class ConstellationAdapter extends BaseQuickAdapter<Constellation, ConstellationAdapter.VH> {
    /**
     * Keyed by Constellation id, not list position; entries set to false stay in the map and still
     * count in size().
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();
    private VipClickListener vipClickListener;

    public void setVipClickListener(VipClickListener vipClickListener) {
        this.vipClickListener = vipClickListener;
    }

    public ConstellationAdapter(int layoutResId, @Nullable List<Constellation> data) {
        super(layoutResId, data);
    }

    public void restoreSelection(){
        Set<String> constellations = MatchFilterPrefs.getConstellationSet();
        if (constellations != null){
            for (String id : constellations) {
                // Each stored string must parse as an int, or NumberFormatException is thrown
                // partway through the loop.
                int index = Integer.valueOf(id);
                selectedItems.put(index,true);
            }
            notifyDataSetChanged();
        }
    }

    public void clear() {
        if (selectedItems == null) {
            return;
        }
        selectedItems.clear();
    }

    public void saveSelection() {
        MatchFilterPrefs.saveConstellations(selectedItems);
    }

    @Override
    protected void convert(ConstellationAdapter.VH helper, Constellation item) {
        helper.mTv.setText(item.getTitle());
        helper.mIv.setImageResource(item.getDrawable());

        if (AppLike.selfInfo().is_vip() != null && AppLike.selfInfo().is_vip()) {
            // With nothing chosen every tick is hidden; ticks are only shown or hidden here for
            // VIP users.
            if (selectedItems.size() == 0) {
                helper.mIvSel.setVisibility(View.GONE);
            } else {
                helper.mIvSel.setVisibility(selectedItems.get(item.getId()) ? View.VISIBLE : View.GONE);
            }
        }

        helper.itemView.setOnClickListener(v -> {
            if (AppLike.selfInfo().is_vip() == null || !AppLike.selfInfo().is_vip()) {
                AppsFlyerTracker.logSimpleEvent("on_vip_view");
                if (vipClickListener != null) {
                    vipClickListener.onVipClick();
                }
                return;
            }

            // First pick: only this cell changes, so its tick is shown directly without refreshing
            // the whole grid.
            if (selectedItems.size() == 0) {
                selectedItems.put(item.getId(), true);
                helper.mIvSel.setVisibility(selectedItems.get(item.getId()) ? View.VISIBLE : View.GONE);
            } else {
                // Example: with map {3:true}, tapping 5 clears it and gives {5:true}; tapping 5
                // again gives {5:false}, which keeps size 1 so every tick hides; tapping 7 then
                // clears to {7:true}.
                if (selectedItems.get(item.getId())) {
                    selectedItems.put(item.getId(), false);
                } else {
                    clear();
                    selectedItems.put(item.getId(), true);
                }
                notifyDataSetChanged();
            }
        });
    }

    public interface VipClickListener{
        void onVipClick();
    }

    public static class VH extends BaseViewHolder {

        @BindView(R.id.mTv)
        TextView mTv;
        @BindView(R.id.mIv)
        ImageView mIv;
        @BindView(R.id.mIvSel)
        ImageView mIvSel;

        public VH(View view) {
            super(view);
            // Binding fills mTv, mIv and mIvSel from the item view here, so they are set before
            // convert uses them.
            ButterKnife.bind(this, view);
        }
    }
}
