/*
 * Adapter delegate that claims each PlaceholderRegion in the region list and shows it as a
 * location-status row. An empty name shows the gps_locating string, and the arrow appears only for
 * regions with children. Unlike the normal and selected delegates, it sets no click listener, so
 * taps on this row reach no RegionSelectListener.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.region.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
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

class GpsLocatingDelegate extends AbsListItemAdapterDelegate<PlaceholderRegion, Region, GpsLocatingDelegate.GpsViewHolder> {

    @Override
    public boolean isForViewType(@NonNull Region item, @NonNull List<Region> items, int position) {
        return item instanceof PlaceholderRegion;
    }

    @NonNull
    @Override
    public GpsViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new GpsViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_gps_location_item, parent, false),
                parent.getResources()
        );
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceholderRegion item, @NonNull GpsViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind(item);
    }


    static class GpsViewHolder extends RecyclerView.ViewHolder {

        final TextView nameView;
        final ImageView arrowView;
        final View shadowView;
        final Resources resources;

        GpsViewHolder(View itemView, Resources resources) {
            super(itemView);
            this.resources = resources;
            nameView = (TextView) itemView.findViewById(R.id.mDisplayName);
            arrowView = (ImageView) itemView.findViewById(R.id.mArrow);
            shadowView = itemView.findViewById(R.id.mShadowGps);
        }

        void bind(Region region) {
            // Both PlaceholderRegion factories give an empty name and no children, so such items
            // show the locating text with the arrow hidden.
            nameView.setText(TextUtils.isEmpty(region.getName()) ? resources.getString(R.string.gps_locating) : region.getName());
            arrowView.setVisibility(region.hasChildren() ? View.VISIBLE : View.GONE);
        }
    }

}
