package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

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
    protected Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // When needFiltering(context, item) is false, no cause is returned, so this filter does not block the
        // item. Above the limit, the size-out message is returned.
        if (!needFiltering(context, item)) {
            return null;
        }
        if (item.size > maxGifSizeBytes) {
            return new IncapableCause(0, context.getString(R.string.im_add_emoticon_size_out));
        }
        return null;
    }
}
