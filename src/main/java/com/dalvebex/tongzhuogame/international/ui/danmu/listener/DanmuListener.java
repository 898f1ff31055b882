/*
 * Callback interface through which a single danmu message is handed to a listener.
 */
package com.dalvebex.tongzhuogame.international.ui.danmu.listener;

import com.dalvebex.tongzhuogame.international.ws.messages.DanmuMessage;

public interface DanmuListener {
    void onMessage(DanmuMessage message);
}
