// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.chat.EMGroupOptions, the options of
// EMGroupManager.createGroup.
package com.hyphenate.chat;

public class EMGroupOptions {
    public int maxUsers = 200;
    public EMGroupManager.EMGroupStyle style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
    public String extField = "";
}
