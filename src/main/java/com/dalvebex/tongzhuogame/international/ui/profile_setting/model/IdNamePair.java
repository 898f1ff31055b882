/*
 * Holds a numeric id together with a name; both are set in the constructor, and the class has no
 * setters, only getters.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting.model;

public class IdNamePair {

    private long id;
    private String name;

    public IdNamePair(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }
}
