package com.dalvebex.tongzhuogame.international.utils.location;

/**
 * Posted on the event bus by LocationHelper when no location can be had (no permission, no
 * enabled provider).
 */
public class LocationErrorEvent {
}
