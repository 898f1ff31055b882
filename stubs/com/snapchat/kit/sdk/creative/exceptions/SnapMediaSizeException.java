// Stand-in for Snap Creative Kit (com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException):
// the media file is too large to share.
package com.snapchat.kit.sdk.creative.exceptions;

public class SnapMediaSizeException extends Exception {
    public SnapMediaSizeException(String message) {
        super(message);
    }
}
