/*
 * Pairs a danmu message with an optional avatar bitmap. Both constructors are private, so
 * instances come only from the two static factories, and neither value is checked for null.
 */
package com.dalvebex.tongzhuogame.international.ui.danmu.model;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.dalvebex.tongzhuogame.international.ws.messages.DanmuMessage;

public final class DanmuAvatarBuilder {

    private DanmuMessage message;

    @Nullable
    private Bitmap avatarBitmap;

    private DanmuAvatarBuilder(DanmuMessage message) {
        this(message, null);
    }

    private DanmuAvatarBuilder(DanmuMessage message, Bitmap avatarBitmap) {
        this.message = message;
        this.avatarBitmap = avatarBitmap;
    }

    public DanmuMessage getMessage() {
        return message;
    }

    @Nullable
    public Bitmap getAvatarBitmap() {
        return avatarBitmap;
    }

    public static DanmuAvatarBuilder create(DanmuMessage message, Bitmap avatarBitmap) {
        return new DanmuAvatarBuilder(message, avatarBitmap);
    }

    /**
     * Leaves the avatar null, so getAvatarBitmap on the result returns null.
     */
    public static DanmuAvatarBuilder createWithoutAvatar(DanmuMessage message) {
        return new DanmuAvatarBuilder(message);
    }

}
