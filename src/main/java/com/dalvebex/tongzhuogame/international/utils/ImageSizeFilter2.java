/*
 * A Matisse picker filter for JPEG, PNG, BMP and WEBP images that rejects pictures too small on
 * both sides, returning an IncapableCause with a size message; other types pass unchecked.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import com.dalvebex.tongzhuogame.international.R;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

public class ImageSizeFilter2 extends Filter {

    long minSizePx = 375;

    @Override
    protected Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            add(MimeType.JPEG);
            add(MimeType.PNG);
            add(MimeType.BMP);
            add(MimeType.WEBP);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) return null;
        Point point = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // An image is rejected only when width and height are both under 375 px: 400x300 passes
        // because the width reaches the limit, while 300x300 fails.
        if (point.x < minSizePx && point.y < minSizePx) {
            return new IncapableCause(0, context.getString(R.string.live_bg_size_out));
        }
        return null;
    }
}
