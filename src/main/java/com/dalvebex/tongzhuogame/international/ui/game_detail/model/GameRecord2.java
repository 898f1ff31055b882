/*
 * Holds a record's id, name and state, and answers name, id and active checks against them.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.model;

import android.text.TextUtils;

public class GameRecord2 {

    public static final int STATE_ACTIVE = 1;
    public static final int STATE_INACTIVE = 0;

    private long id;
    private String name;
    private int state;

    public GameRecord2(long id, String name, int state) {
        this.id = id;
        this.name = name;
        this.state = state;
    }

    /**
     * TextUtils.equals counts two nulls as equal, so a null name matches a null argument.
     */
    public boolean matchesName(String name) {
        return TextUtils.equals(this.name, name);
    }

    public boolean matchesId(long id) {
        return this.id == id;
    }

    /**
     * Any state other than 1 counts as inactive, not only 0.
     */
    public boolean isActive() {
        return state == STATE_ACTIVE;
    }

}
