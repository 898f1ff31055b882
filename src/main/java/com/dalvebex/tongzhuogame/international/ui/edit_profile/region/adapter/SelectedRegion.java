/*
 * Marker subtype of Region that SelectedRegionDelegate draws as the header row; fromRegion copies
 * the key, name and child flag.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.region.adapter;

import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;

public final class SelectedRegion extends Region {

    public SelectedRegion(String key, String name, boolean hasChildren) {
        super(key, name, hasChildren);
    }

    public static SelectedRegion fromRegion(Region region) {
        return new SelectedRegion(region.getKey(), region.getName(), region.hasChildren());
    }
}
