/*
 * Stores the alias id for volume events and gives them value semantics: equality, hash and text
 * depend only on that id.
 */
package com.dalvebex.tongzhuogame.international.ui.live;

abstract class BaseLiveVolumeEvent extends LiveVolumeEvent {

    private final int aliasId;

    BaseLiveVolumeEvent(int aliasId) {
        this.aliasId = aliasId;
    }

    @Override
    public int getAliasId() {
        return aliasId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any LiveVolumeEvent, not just this class, through getAliasId.
        if (o instanceof LiveVolumeEvent) {
            LiveVolumeEvent that = (LiveVolumeEvent) o;
            return this.aliasId == that.getAliasId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: alias id 5 gives 1000003 ^ 5 = 1000006.
        int h = 1000003;
        h ^= aliasId;
        return h;
    }

    @Override
    public String toString() {
        return "LiveVolumeEvent{"
                + "alias_id=" + aliasId
                + "}";
    }

}
