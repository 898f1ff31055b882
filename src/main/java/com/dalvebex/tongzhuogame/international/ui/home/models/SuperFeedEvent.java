package com.dalvebex.tongzhuogame.international.ui.home.models;

/**
 * Posted (sticky) after a super moment was published. Carries no state.
 */
public class SuperFeedEvent {

    public SuperFeedEvent() {
    }
}
