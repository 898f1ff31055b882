// Stand-in for Snap Creative Kit (com.snapchat.kit.sdk.creative.media.SnapPhotoFile): a photo file
// to share.
package com.snapchat.kit.sdk.creative.media;

import java.io.File;

public class SnapPhotoFile {
    private final File photo;

    SnapPhotoFile(File photo) {
        this.photo = photo;
    }

    public File getPhoto() {
        return photo;
    }
}
