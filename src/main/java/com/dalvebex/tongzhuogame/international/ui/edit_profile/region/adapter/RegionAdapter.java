package com.dalvebex.tongzhuogame.international.ui.edit_profile.region.adapter;

import androidx.annotation.NonNull;

import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;

import java.util.ArrayList;
import java.util.List;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

public class RegionAdapter extends ListDelegationAdapter<List<Region>> {

    private Region selectedRegion;

    public RegionAdapter(Region selectedRegion, RegionSelectListener listener) {
        a.a(new GpsLocatingDelegate());
        a.a(new SelectedRegionDelegate(listener));
        a.a(new NormalRegionDelegate(listener));
        this.selectedRegion = selectedRegion;
        a(new ArrayList<>());
    }

    /**
     * A non-null header is added first so it takes position 0, ahead of the data.
     */
    public void setRegions(List<Region> data, SelectedRegion header) {
        b.clear();
        if (header != null) {
            b.add(header);
        }
        b.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces and refreshes position 0 only, which assumes setRegions was given a header.
     */
    public void updateSelected(@NonNull Region selectedRegion) {
        this.selectedRegion = selectedRegion;
        b.set(0, this.selectedRegion);
        notifyItemChanged(0);
    }
}
