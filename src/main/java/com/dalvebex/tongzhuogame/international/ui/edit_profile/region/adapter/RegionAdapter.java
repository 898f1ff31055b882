/*
 * List adapter that routes region items to the GPS, selected and normal row delegates and
 * remembers the currently chosen region.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.region.adapter;

import androidx.annotation.NonNull;

import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;

import java.util.ArrayList;
import java.util.List;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

public class RegionAdapter extends ListDelegationAdapter<List<Region>> {

    private Region selectedRegion;

    public RegionAdapter(Region selectedRegion, RegionSelectListener listener) {
        delegatesManager.addDelegate(new GpsLocatingDelegate());
        delegatesManager.addDelegate(new SelectedRegionDelegate(listener));
        delegatesManager.addDelegate(new NormalRegionDelegate(listener));
        this.selectedRegion = selectedRegion;
        setItems(new ArrayList<>());
    }

    public void setRegions(List<Region> data, SelectedRegion header) {
        // Replaces the whole list; a non-null header becomes position 0, the slot updateSelected
        // overwrites.
        items.clear();
        if (header != null) {
            items.add(header);
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void updateSelected(@NonNull Region selectedRegion) {
        this.selectedRegion = selectedRegion;
        // Requires position 0 to exist: the item there is replaced and only that row is redrawn.
        // On an empty list, set throws IndexOutOfBoundsException.
        items.set(0, this.selectedRegion);
        notifyItemChanged(0);
    }
}
