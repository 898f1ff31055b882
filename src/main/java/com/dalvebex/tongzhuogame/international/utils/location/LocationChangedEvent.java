package com.dalvebex.tongzhuogame.international.utils.location;

import android.location.Location;

/**
 * Posted by {@link LocationHelper} with the device location it got.
 */
public class LocationChangedEvent {

    private final Location location;

    public LocationChangedEvent(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
