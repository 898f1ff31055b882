// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.chat.EMPushConfigs, the logged-in
// user's push settings.
package com.hyphenate.chat;

public class EMPushConfigs {
    private final String displayNickname;

    EMPushConfigs(String displayNickname) {
        this.displayNickname = displayNickname;
    }

    public String getDisplayNickname() {
        return displayNickname;
    }

    public boolean isNoDisturbOn() {
        return false;
    }
}
