package com.dalvebex.tongzhuogame.international.utils.location;

/**
 * Posted by {@link LocationHelper} when no location can be had (no permission or no provider).
 */
public class LocationErrorEvent {
}
