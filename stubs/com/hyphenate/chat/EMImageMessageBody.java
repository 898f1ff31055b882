// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.chat.EMImageMessageBody (image body;
// size read from the file, the image itself is its own thumbnail).
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    private int width;
    private int height;

    public EMImageMessageBody(Uri imageLocalUri) {
        super(imageLocalUri);
        String path = getLocalUrl();
        if (path != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
        }
    }

    public EMImageMessageBody(File imageFile) {
        this(toUri(imageFile));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbnailUrl() {
        return remoteUrl;
    }

    public Uri getLocalThumbUri() {
        return localUri;
    }
}
