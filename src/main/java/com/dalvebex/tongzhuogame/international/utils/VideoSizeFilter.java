package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;

import c.c0.a.MimeType;
import c.c0.a.g.Filter;

import com.dalvebex.tongzhuogame.international.R;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public class VideoSizeFilter extends Filter {

    /**
     * That is 41943040 bytes.
     */
    long maxSizeBytes = 40 * (1 << 20); // 40M
    /**
     * That is 180000 ms.
     */
    long maxDurationMs = 3 * 60 * 1000; // 3min

    @Override
    protected Set<MimeType> a() {
        return MimeType.f();
    }

    @Override
    public IncapableCause a(Context context, Item item) {
        if (!b(context, item)) return null;
        // An item is rejected only when item.g is over the byte limit and item.p is also over the
        // millisecond limit. If just one is exceeded, the item passes.
        if (item.g > maxSizeBytes && item.p > maxDurationMs) {
            return new IncapableCause(0, context.getString(R.string.video_duration_limit));
        }
        return null;
    }
}
