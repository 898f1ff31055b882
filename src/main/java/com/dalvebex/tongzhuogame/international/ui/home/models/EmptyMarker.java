/*
 * Has no state and no methods of its own; only its type can tell instances apart from other
 * objects.
 */
package com.dalvebex.tongzhuogame.international.ui.home.models;

public class EmptyMarker {

    public EmptyMarker() {
    }
}
