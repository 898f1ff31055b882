/*
 * Process-wide store of the bitmaps, the paint and the nine-patch backgrounds that the danmu
 * overlay draws with. Most icons and the tail strip are decoded when the singleton is first
 * touched, while the location icon waits until it is first asked for. loadNinePatch decodes a
 * nine-patch from a file, and the map keeps it by key only when a caller puts it there.
 * DanmuLayout empties that map when it is destroyed.
 */
package com.dalvebex.tongzhuogame.international.ui.danmu.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DanmuBitmapCache {

    /**
     * INSTANCE is built on the first getInstance call, and that is when the constructor's decoding
     * runs.
     */
    private static class InstanceHolder {

        private static DanmuBitmapCache INSTANCE = new DanmuBitmapCache();
    }

    private Map<String, NinePatch> ninePatchCache = new ConcurrentHashMap<>();

    private Bitmap maleVipIcon;
    private Bitmap femaleVipIcon;
    private Bitmap hasVoiceIcon;
    private Bitmap hasImageIcon;
    private Bitmap locationIcon;
    private Bitmap alphaStrip;

    private Paint paint;

    public static DanmuBitmapCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private DanmuBitmapCache() {
        femaleVipIcon = BitmapFactory.decodeResource(AppLike.getContext().getResources(), R.drawable.ic_female_vip);
        maleVipIcon = BitmapFactory.decodeResource(AppLike.getContext().getResources(), R.drawable.ic_male_vip);
        hasImageIcon = BitmapFactory.decodeResource(AppLike.getContext().getResources(), R.drawable.ic_danmu_has_image);
        hasVoiceIcon = BitmapFactory.decodeResource(AppLike.getContext().getResources(), R.drawable.ic_danmu_has_voice);
        // A 4dp-wide, one-pixel-high alpha-only bitmap, which DanmuRenderer places as the last
        // image span of every danmu text.
        alphaStrip = Bitmap.createBitmap(DensityUtils.dp(4), 1, Bitmap.Config.ALPHA_8);

        paint = new Paint();
    }

    /**
     * Gender 1 gives the male icon; any other value, including 0, gives the female one.
     */
    public Bitmap getVipIcon(int gender) {
        if (gender == 1) {
            return maleVipIcon;
        }

        return femaleVipIcon;
    }

    public Bitmap getImageIcon() {
        return hasImageIcon;
    }

    public Bitmap getVoiceIcon() {
        return hasVoiceIcon;
    }

    /**
     * Synchronized, so concurrent first calls decode the icon only once.
     */
    public synchronized Bitmap getLocationIcon() {
        if (locationIcon == null) {
            locationIcon = BitmapFactory.decodeResource(AppLike.getContext().getResources(), R.drawable.ic_danmu_location);
        }
        return locationIcon;
    }

    public Paint getPaint() {
        return paint;
    }

    public Bitmap getAlphaStrip() {
        return alphaStrip;
    }

    @Nullable
    public NinePatch loadNinePatch(Context ctx, String filePath) {
        //解析bitmap
        BitmapFactory.Options op = new BitmapFactory.Options();
        // Decoding treats the file as 320dpi art and scales it to the screen; on a 480dpi screen a
        // 100px-wide source comes out 150px wide.
        op.inTargetDensity = ctx.getResources().getDisplayMetrics().densityDpi;
        op.inDensity = 320; // 以 320dpi 为源密度，按屏幕密度缩放

        Bitmap bitmap = BitmapFactory.decodeFile(filePath, op);
        if (bitmap != null) {
            byte[] ninePatchChunk = bitmap.getNinePatchChunk();
            // Null is returned when the file does not decode or carries no valid nine-patch chunk.
            if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
                return new NinePatch(bitmap, ninePatchChunk, null);
            }
        }
        return null;
    }

    @Nullable
    public NinePatch getNinePatch(String key) {
        return ninePatchCache.get(key);
    }

    /**
     * ConcurrentHashMap rejects null keys and values with a NullPointerException.
     */
    public void putNinePatch(String key, NinePatch ninePatch) {
        ninePatchCache.put(key, ninePatch);
    }

    public void clearNinePatches() {
        ninePatchCache.clear();
    }
}
