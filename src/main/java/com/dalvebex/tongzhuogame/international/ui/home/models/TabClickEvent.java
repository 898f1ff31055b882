package com.dalvebex.tongzhuogame.international.ui.home.models;

/**
 * A tab of the moments screen was clicked; carries the tab index.
 */
public class TabClickEvent {
    private final int tab;

    public TabClickEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }

    public int getTabIndex() {
        return tab;
    }
}
