// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.chat.EMMessageBody, the base of the
// message body types.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
