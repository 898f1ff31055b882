package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;
import android.graphics.Point;

import c.c0.a.MimeType;
import c.c0.a.g.Filter;
import c.c0.a.h.c.PhotoMetadataUtils;

import com.dalvebex.tongzhuogame.international.R;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

public class ImageSizeFilter2 extends Filter {

    /**
     * Pixel threshold, compared against both image dimensions.
     */
    long minSizePx = 375;

    @Override
    protected Set<MimeType> a() {
        return new HashSet<MimeType>() {{
            add(MimeType.JPEG);
            add(MimeType.PNG);
            add(MimeType.BMP);
            add(MimeType.WEBP);
        }};
    }

    @Override
    public IncapableCause a(Context context, Item item) {
        // Returning null means the item is accepted.
        if (!b(context, item)) return null;
        Point point = PhotoMetadataUtils.a(context.getContentResolver(), item.a());
        // An image is rejected only when both sides are below 375. For example, 300x500 passes and
        // 300x300 is refused.
        if (point.x < minSizePx && point.y < minSizePx) {
            return new IncapableCause(0, context.getString(R.string.live_bg_size_out));
        }
        return null;
    }
}
