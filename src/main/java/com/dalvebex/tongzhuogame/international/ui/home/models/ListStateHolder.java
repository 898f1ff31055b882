/*
 * A mutable pair of a count and an enabled flag, both changeable through setters after
 * construction.
 */
package com.dalvebex.tongzhuogame.international.ui.home.models;

public class ListStateHolder {
    private int count;
    private boolean enabled;

    public ListStateHolder(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getCount() {
        return count;
    }

    /**
     * No range check is made, so a negative count is stored as given.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Leaves enabled at the boolean default, false.
     */
    public ListStateHolder(int count) {
        this.count = count;
    }
}
