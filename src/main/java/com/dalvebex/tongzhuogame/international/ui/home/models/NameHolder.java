/*
 * Wraps one String name set at construction; a null name is stored and returned as given.
 */
package com.dalvebex.tongzhuogame.international.ui.home.models;

public class NameHolder {
    private String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
