// Stand-in for Matisse: com.zhihu.matisse.internal.entity.Item, one picked media item.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {

    public final String mimeType;
    public final Uri uri;
    public final long size;
    public final long duration;

    /**
     * Matisse builds the Uri from a MediaStore id.
     */
    public Item(Uri uri, String mimeType, long size, long duration) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
    }

    public Uri getContentUri() {
        return uri;
    }
}
