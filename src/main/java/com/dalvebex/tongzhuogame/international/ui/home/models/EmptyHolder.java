/*
 * A class with no fields or behaviour; its instances carry meaning only through their type.
 */
package com.dalvebex.tongzhuogame.international.ui.home.models;

public class EmptyHolder {

    public EmptyHolder() {
    }

}
