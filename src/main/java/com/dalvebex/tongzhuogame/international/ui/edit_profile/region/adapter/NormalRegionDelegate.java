/*
 * Adapter delegate for ordinary region rows: any Region that is neither a PlaceholderRegion nor a
 * SelectedRegion. Each row shows the region's short name and an arrow when it has children. A tap
 * forwards the region last bound to that holder to the shared RegionSelectListener.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.region.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

class NormalRegionDelegate extends AbsListItemAdapterDelegate<Region, Region, NormalRegionDelegate.NormalViewHolder> {

    private final RegionSelectListener listener;

    NormalRegionDelegate(RegionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Region item, @NonNull List<Region> items, int position) {
        // Acts as the catch-all, excluding both marker subclasses so their own delegates draw
        // them.
        return !(item instanceof PlaceholderRegion) && !(item instanceof SelectedRegion);
    }

    @NonNull
    @Override
    public NormalViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new NormalViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_normal_location_item, parent, false),
                listener
        );
    }

    @Override
    public void onBindViewHolder(@NonNull Region item, @NonNull NormalViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind(item);
    }


    static class NormalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextView nameView;
        final ImageView arrowView;
        final RegionSelectListener listener;

        /**
         * Reassigned on every bind because RecyclerView reuses holders, so a click reports the row
         * currently shown.
         */
        private Region region;

        NormalViewHolder(View itemView, RegionSelectListener listener) {
            super(itemView);
            this.listener = listener;
            nameView = (TextView) itemView.findViewById(R.id.mDisplayName);
            arrowView = (ImageView) itemView.findViewById(R.id.mArrow);
        }

        void bind(Region region) {
            this.region = region;
            // Shows only the second '_' part of the name, e.g. "Texas" for "United States_Texas".
            nameView.setText(region.getShortName());
            arrowView.setVisibility(region.hasChildren() ? View.VISIBLE : View.GONE);
            // The holder itself is the listener, so setting it again on each rebind has the same
            // effect; onClick reads the field set above.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onRegionSelected(region);
        }
    }
}
