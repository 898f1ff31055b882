/*
 * Glide target that receives a downloaded image file and posts it to Snapchat as a photo, with the
 * dialog's share URL attached and its description as the caption. It holds the dialog itself
 * rather than copies of its fields, so shareInfo is read when the file arrives.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi;
import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException;
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory;
import com.snapchat.kit.sdk.creative.media.SnapPhotoFile;
import com.snapchat.kit.sdk.creative.models.SnapPhotoContent;

import java.io.File;

class PhotoShareTarget extends SimpleTarget<File> {
    final SnapMediaFactory mediaFactory;
    final SnapCreativeKitApi snapApi;
    final PagoShareDialog dialog;

    PhotoShareTarget(PagoShareDialog dialog, SnapMediaFactory mediaFactory, SnapCreativeKitApi snapApi) {
        this.dialog = dialog;
        this.mediaFactory = mediaFactory;
        this.snapApi = snapApi;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        // Only a file that exists is sent; a missing one is skipped without notice.
        if (resource != null && resource.exists()) {
            try {
                SnapPhotoFile snapPhotoFile = mediaFactory.getSnapPhotoFromFile(resource);
                SnapPhotoContent snapPhotoContent = new SnapPhotoContent(snapPhotoFile);
                snapPhotoContent.setAttachmentUrl(dialog.shareInfo.url());
                snapPhotoContent.setCaptionText(dialog.shareInfo.desc());
                snapApi.send(snapPhotoContent);

            } catch (SnapMediaSizeException e) {
                e.printStackTrace();
            }
        }
    }
}
