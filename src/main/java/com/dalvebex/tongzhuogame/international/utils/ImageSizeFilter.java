package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;

import c.c0.a.MimeType;
import c.c0.a.g.Filter;

import com.dalvebex.tongzhuogame.international.R;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

public class ImageSizeFilter extends Filter {

    /**
     * 4194304 bytes, i.e. 4 MiB.
     */
    long maxImageSizeBytes = 4194304;

    @Override
    protected Set<MimeType> a() {
        return new HashSet<MimeType>() {{
            add(MimeType.JPEG);
            add(MimeType.PNG);
            add(MimeType.BMP);
            add(MimeType.WEBP);
            // GIF is accepted here too, while GifSizeFilter applies its own 1 MiB limit to GIFs.
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause a(Context context, Item item) {
        // When b(context, item) is false, no cause is returned, so this filter does not block the
        // item.
        if (!b(context, item)) {
            return null;
        }
        if (item.g > maxImageSizeBytes) {
            return new IncapableCause(0, context.getString(R.string.im_add_emoticon_size_out));
        }
        return null;
    }
}
