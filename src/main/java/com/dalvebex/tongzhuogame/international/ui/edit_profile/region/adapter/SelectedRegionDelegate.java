/*
 * Adapter delegate for SelectedRegion items, the header row that RegionAdapter puts first. The row
 * shows only the short name with no arrow. A tap passes the bound region to the same
 * RegionSelectListener that the normal rows use.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.region.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

class SelectedRegionDelegate extends AbsListItemAdapterDelegate<SelectedRegion, Region, SelectedRegionDelegate.SelectedViewHolder> {

    private final RegionSelectListener listener;

    SelectedRegionDelegate(RegionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Region item, @NonNull List<Region> items, int position) {
        // The check is by instance type only, so a plain Region with the same key is drawn by
        // NormalRegionDelegate instead.
        return item instanceof SelectedRegion;
    }

    @NonNull
    @Override
    public SelectedViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new SelectedViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_selected_location_item, parent, false),
                listener
        );
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedRegion item, @NonNull SelectedViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind(item);
    }


    static class SelectedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextView nameView;
        final RegionSelectListener listener;
        /**
         * Updated on each bind because holders are reused; onClick reports this value.
         */
        private Region region;

        SelectedViewHolder(View itemView, RegionSelectListener listener) {
            super(itemView);
            this.listener = listener;
            nameView = (TextView) itemView.findViewById(R.id.mDisplayName);
        }

        void bind(Region region) {
            this.region = region;
            // Uses Region's short name, e.g. "Texas" for "United States_Texas"; a name without '_'
            // is shown whole.
            nameView.setText(region.getShortName());
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the SelectedRegion itself, so the listener can tell the header from normal
            // rows by type.
            listener.onRegionSelected(region);
        }
    }
}
