package com.dalvebex.tongzhuogame.international.utils.location;

/**
 * Posted by {@link LocationHelper} when the upload of a new location has ended.
 */
public class LocationUploadEvent {

    private final boolean success;

    public LocationUploadEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
