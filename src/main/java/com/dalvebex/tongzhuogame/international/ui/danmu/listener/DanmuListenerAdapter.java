/*
 * Gives empty bodies for the danmaku library's shown-danmaku and drawing-finished callbacks, so
 * subclasses of this abstract adapter implement only the remaining DrawHandler.Callback methods.
 */
package com.dalvebex.tongzhuogame.international.ui.danmu.listener;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class DanmuListenerAdapter implements DrawHandler.Callback {

    @Override
    public void danmakuShown(BaseDanmaku danmaku) {

    }

    @Override
    public void drawingFinished() {

    }
}
