package com.dalvebex.tongzhuogame.international.ui.home.models;

/**
 * Sticky signal that the say-hi entry of the matching list may be shown. Carries no state.
 */
public class SayHiEvent {

    public SayHiEvent() {
    }
}
