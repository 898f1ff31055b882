package com.dalvebex.tongzhuogame.international.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class MemoryCacheParamsSupplier implements Supplier<MemoryCacheParams>
{
    private static final int maxEntries = 64;
    private static final int legacyMaxEntries = 256;
    private int maxCacheSize;

    public MemoryCacheParamsSupplier(Context context)
    {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        maxCacheSize = calculateCacheSize(am);
    }

    /**
     * Memory class is in MB. E.g. a class of 48 falls in the middle tier and gives 11.5 MB, while
     * 256 gives 256 MB / 5, about 51.2 MB.
     */
    private int calculateCacheSize(ActivityManager am)
    {
        final int MAX_SIZE = Integer.MAX_VALUE;
        int size = Math.min(am.getMemoryClass() * ByteConstants.MB, MAX_SIZE); // dalvikHeap MB to Bytes

        if(size < 32 * ByteConstants.MB)// heap below 32mb: 6mb cache
            return 6 * ByteConstants.MB;
        else if (size < 64 * ByteConstants.MB)// heap below 64mb: 11.5mb cache
            return 11 * ByteConstants.MB + 512 * ByteConstants.KB;
        else
            return size /5;
    }

    @Override
    public MemoryCacheParams get()
    {
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21+, the eviction queue holds up to a third of the cache size and 20 entries,
            // with no per-entry size limit.
            return new MemoryCacheParams(
                    this.maxCacheSize,                     // Max total size of elements in the cache
                    maxEntries,                     // Max entries in the cache
                    this.maxCacheSize / 3,
                    20,
                    Integer.MAX_VALUE);
        } else {
            // Older devices allow 256 entries and leave the eviction queue and entry size
            // unbounded.
            return new MemoryCacheParams(
                    this.maxCacheSize,              // Max total size of elements in the cache
                    legacyMaxEntries,                     // Max entries in the cache
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE);
        }
    }

}
