/*
 * Wraps one String value, fixed at construction and returned unchanged by getValue().
 */
package com.dalvebex.tongzhuogame.international.ui.home.models;

public class StringHolder {
    private String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
