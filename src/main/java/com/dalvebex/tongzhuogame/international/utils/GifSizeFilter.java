package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;

import c.c0.a.MimeType;
import c.c0.a.g.Filter;

import com.dalvebex.tongzhuogame.international.R;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends Filter{

    /**
     * 1048576 bytes, i.e. 1 MiB.
     */
    long maxGifSizeBytes = 1048576;

    @Override
    protected Set<MimeType> a() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause a(Context context, Item item) {
        // When b(context, item) is false, no cause is returned, so this filter does not block the
        // item. Above the limit, the size-out message is returned.
        if (!b(context, item)) {
            return null;
        }
        if (item.g > maxGifSizeBytes) {
            return new IncapableCause(0, context.getString(R.string.im_add_emoticon_size_out));
        }
        return null;
    }
}
