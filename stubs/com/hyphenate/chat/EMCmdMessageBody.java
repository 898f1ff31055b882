// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.chat.EMCmdMessageBody (command
// body: an action string; such messages go to onCmdMessageReceived and are not kept).
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }
}
