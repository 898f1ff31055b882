/*
 * Stores each bitmap that Glide loads with this listener in the given
 * RegisterEditProfileFragment's avatarBitmap field.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ProfileAvatarListener implements RequestListener<Bitmap> {

    final RegisterEditProfileFragment fragment;

    ProfileAvatarListener(RegisterEditProfileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returning false lets Glide still deliver the bitmap to its target as usual.
     */
    @Override
    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
        fragment.avatarBitmap = bitmap;
        return false;
    }

    /**
     * A failed load leaves avatarBitmap unchanged, and returning false lets Glide's normal failure
     * handling run.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
        return false;
    }
}
