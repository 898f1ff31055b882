package com.dalvebex.tongzhuogame.international.utils.location;

import android.location.Location;

/**
 * Posted on the event bus by LocationHelper with each new device location.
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
