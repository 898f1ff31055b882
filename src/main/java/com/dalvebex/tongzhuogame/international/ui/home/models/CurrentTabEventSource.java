package com.dalvebex.tongzhuogame.international.ui.home.models;

/**
 * Asks the home screen to switch its bottom bar to the given tab.
 */
public class CurrentTabEventSource {
    private final int tab;

    public CurrentTabEventSource(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
