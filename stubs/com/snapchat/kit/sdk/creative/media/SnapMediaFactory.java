// Stand-in for Snap Creative Kit (com.snapchat.kit.sdk.creative.media.SnapMediaFactory): checks the
// photo's size (up to 15 MB) and wraps it.
package com.snapchat.kit.sdk.creative.media;

import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException;

import java.io.File;

public class SnapMediaFactory {
    private static final long MAX_PHOTO_BYTES = 15L * 1024 * 1024;

    public SnapPhotoFile getSnapPhotoFromFile(File file) throws SnapMediaSizeException {
        if (file.length() > MAX_PHOTO_BYTES) {
            throw new SnapMediaSizeException("Photo file exceeds " + MAX_PHOTO_BYTES + " bytes");
        }
        return new SnapPhotoFile(file);
    }
}
