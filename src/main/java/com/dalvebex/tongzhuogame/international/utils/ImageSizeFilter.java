/*
 * Matisse picker filter that rejects JPEG, PNG, BMP, WEBP and GIF items above a fixed byte limit,
 * giving the size-out string as the cause.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import com.dalvebex.tongzhuogame.international.R;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

public class ImageSizeFilter extends Filter {

    /**
     * 4194304 is 4 × 1024 × 1024 bytes, 4 MiB; an item of exactly that size passes because the
     * check is strictly greater.
     */
    long maxImageSizeBytes = 4194304;

    @Override
    protected Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            add(MimeType.JPEG);
            add(MimeType.PNG);
            add(MimeType.BMP);
            add(MimeType.WEBP);
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // When needFiltering(context, item) is false, no cause is returned, so this filter does not block the
        // item.
        if (!needFiltering(context, item)) {
            return null;
        }
        if (item.size > maxImageSizeBytes) {
            return new IncapableCause(0, context.getString(R.string.im_add_emoticon_size_out));
        }
        return null;
    }
}
