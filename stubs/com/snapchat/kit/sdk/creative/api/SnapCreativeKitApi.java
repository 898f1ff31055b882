// Stand-in for Snap Creative Kit (com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi): sends the
// photo, caption and link to the Snapchat app with a share intent (nothing happens where Snapchat
// is not installed).
package com.snapchat.kit.sdk.creative.api;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.snapchat.kit.sdk.creative.models.SnapPhotoContent;

public class SnapCreativeKitApi {
    private final Context context;

    public SnapCreativeKitApi(Context context) {
        this.context = context;
    }

    public void send(SnapPhotoContent content) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage("com.snapchat.android")
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(content.getSnapPhoto().getPhoto()))
                .putExtra(Intent.EXTRA_TEXT, content.getCaptionText())
                .putExtra("attachmentUrl", content.getAttachmentUrl())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
