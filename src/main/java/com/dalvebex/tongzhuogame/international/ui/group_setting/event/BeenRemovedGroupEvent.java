/*
 * Models whether the user was removed from a group. notRemoved and removed each build a new
 * instance, and instances with the same flag are equal.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.event;

public abstract class BeenRemovedGroupEvent {

    public abstract boolean isBeenRemoved();

    public static BeenRemovedGroupEvent notRemoved(){
      return new BeenRemovedGroupEventImpl(false);
    }

    public static BeenRemovedGroupEvent removed(){
      return new BeenRemovedGroupEventImpl(true);
    }
}
