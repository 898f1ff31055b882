// Stand-in for Snap Creative Kit (com.snapchat.kit.sdk.creative.models.SnapPhotoContent): a photo
// with its caption and attachment url.
package com.snapchat.kit.sdk.creative.models;

import com.snapchat.kit.sdk.creative.media.SnapPhotoFile;

/**
 * Library version inherits caption and attachment setters from SnapContent.
 */
public class SnapPhotoContent {
    private final SnapPhotoFile snapPhoto;
    private String captionText;
    private String attachmentUrl;

    public SnapPhotoContent(SnapPhotoFile snapPhoto) {
        this.snapPhoto = snapPhoto;
    }

    public SnapPhotoFile getSnapPhoto() {
        return snapPhoto;
    }

    public void setCaptionText(String captionText) {
        this.captionText = captionText;
    }

    public String getCaptionText() {
        return captionText;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }
}
