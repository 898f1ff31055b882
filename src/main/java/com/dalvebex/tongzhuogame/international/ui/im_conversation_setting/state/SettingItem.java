/*
 * Pairs a text label with an on/off boolean; the constructor sets both, and the two getters only
 * read them.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.state;

public class SettingItem {
    private String label;
    private boolean enabled;

    public SettingItem(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
