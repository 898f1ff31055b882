/*
 * Callback for a tapped region row, given the Region that row last showed.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.region.adapter;

import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;

public interface RegionSelectListener {

    void onRegionSelected(Region region);
}
