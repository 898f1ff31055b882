package com.dalvebex.tongzhuogame.international.ui.danmu.model;

import android.graphics.Bitmap;

import com.dalvebex.tongzhuogame.international.ws.messages.DanmuMessage;

abstract public class Danmu {

    /**
     * The message must be non-null, or DanmuValue throws NullPointerException. A null bitmap means
     * no avatar.
     */
    public static Danmu create(DanmuMessage message, Bitmap avatarBitmap) {
        return new DanmuValue(message, avatarBitmap);
    }

    public abstract Bitmap getAvatarBitmap();

    public abstract DanmuMessage getMessage();
}
