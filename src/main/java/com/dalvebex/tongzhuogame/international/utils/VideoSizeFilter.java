package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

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
    protected Set<MimeType> constraintTypes() {
        return MimeType.ofVideo();
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) return null;
        // An item is rejected when item.size is over the byte limit or item.duration is over the
        // millisecond limit. It passes only when neither is exceeded.
        if (item.size > maxSizeBytes || item.duration > maxDurationMs) {
            return new IncapableCause(0, context.getString(R.string.video_duration_limit));
        }
        return null;
    }
}
