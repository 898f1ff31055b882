// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.EMConnectionListener, told when the
// in-process client connects (login) or is disconnected (the same user logs in on another client).
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
