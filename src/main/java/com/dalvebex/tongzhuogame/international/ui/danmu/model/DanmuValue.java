/*
 * Immutable holder for a danmu message and an optional avatar, with equals, hashCode and toString
 * computed over both fields.
 */
package com.dalvebex.tongzhuogame.international.ui.danmu.model;

import android.graphics.Bitmap;

import com.dalvebex.tongzhuogame.international.ws.messages.DanmuMessage;

/**
 * Value form of Danmu. The message is required, and a null message throws NullPointerException. A
 * null bitmap means no avatar.
 */
final class DanmuValue extends Danmu {

    private final DanmuMessage message;
    private final Bitmap avatarBitmap;

    DanmuValue(DanmuMessage message, Bitmap avatarBitmap) {
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
        this.avatarBitmap = avatarBitmap;
    }

    @Override
    public Bitmap getAvatarBitmap() {
        return avatarBitmap;
    }

    @Override
    public DanmuMessage getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Danmu, not only DanmuValue, and reads the other side through its getters, so
        // another subclass holding the same message and avatar compares equal.
        if (o instanceof Danmu) {
            Danmu that = (Danmu) o;
            // The message is never null here because the constructor rejects null. Two null
            // avatars count as equal.
            return (message.equals(that.getMessage()))
                    && (avatarBitmap == null ? that.getAvatarBitmap() == null : avatarBitmap.equals(that.getAvatarBitmap()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Folds the message hash and then the avatar hash in turn, multiplying by 1000003 before
        // each XOR. A null avatar contributes 0, which keeps this consistent with equals.
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= (avatarBitmap == null) ? 0 : avatarBitmap.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Danmu{"
                + "message=" + message + ", "
                + "avatar_bitmap=" + avatarBitmap
                + "}";
    }
}
