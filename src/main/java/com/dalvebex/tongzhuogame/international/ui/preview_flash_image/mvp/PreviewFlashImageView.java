/*
 * Mosby MvpPresenter contract attached to a PreviewFlashImagePresenter. It adds screenshot
 * watching for a conversation and expiry marking for a flash-image message.
 */
package com.dalvebex.tongzhuogame.international.ui.preview_flash_image.mvp;

import android.app.Activity;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface PreviewFlashImageView extends MvpPresenter<PreviewFlashImagePresenter> {
    void watchScreenshots(Activity activity, String conversationId);

    void markFlashImageExpired(String messageId);
}
