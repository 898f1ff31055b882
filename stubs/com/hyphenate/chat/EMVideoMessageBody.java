// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.chat.EMVideoMessageBody (video body
// with its thumbnail; thumbnail size read from the file).
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final Uri localThumbUri;
    private final int duration;
    private final long videoFileLength;
    private int thumbnailWidth;
    private int thumbnailHeight;

    public EMVideoMessageBody(Uri videoLocalUri, Uri thumbLocalUri, int duration, long videoFileLength) {
        super(videoLocalUri);
        this.localThumbUri = thumbLocalUri;
        this.duration = duration;
        this.videoFileLength = videoFileLength;
        if (thumbLocalUri != null && thumbLocalUri.getPath() != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(thumbLocalUri.getPath(), options);
            thumbnailWidth = Math.max(options.outWidth, 0);
            thumbnailHeight = Math.max(options.outHeight, 0);
        }
    }

    public int getDuration() {
        return duration;
    }

    public long getVideoFileLength() {
        return videoFileLength;
    }

    public Uri getLocalThumbUri() {
        return localThumbUri;
    }

    public String getLocalThumb() {
        return localThumbUri == null ? null : localThumbUri.getPath();
    }

    /**
     * Gives the local thumbnail Uri as a string, where the SDK gives the thumbnail's remote URL
     * once it has been uploaded.
     */
    public String getThumbnailUrl() {
        return localThumbUri == null ? null : localThumbUri.toString();
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }
}
