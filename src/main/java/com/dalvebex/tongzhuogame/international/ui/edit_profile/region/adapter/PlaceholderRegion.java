/*
 * Marker subtype of Region with empty key and name and no children, drawn by GpsLocatingDelegate;
 * the constructor is private.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.region.adapter;

import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;

public final class PlaceholderRegion extends Region {

    private PlaceholderRegion(String key, String name, boolean hasChildren) {
        super(key, name, hasChildren);
    }

    public static PlaceholderRegion create() {
        return new PlaceholderRegion("", "", false);
    }

    public static PlaceholderRegion blankRegion() {
        return new PlaceholderRegion("", "", false);
    }
}
