/*
 * process draws the source into a new bitmap shrunk by the sampling factor. blur then runs three
 * horizontal-then-vertical box blur passes over its pixels, which together approximate a Gaussian
 * blur. Each boxBlur pass slides a running sum of the four channels along every row or column. The
 * cache key carries radius and sampling, so results with different settings are cached apart.
 */
package com.dalvebex.tongzhuogame.international.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Fresco postprocessor that blurs the image: it is scaled down by sampling, then box-blurred three
 * times with the radius (in pixels of the smaller image).
 */
public class BlurPostprocessor extends BasePostprocessor {

    private final int radius;
    private final int sampling;

    public BlurPostprocessor(Context context, int radius) {
        this(context, radius, 1);
    }

    public BlurPostprocessor(Context context, int radius, int sampling) {
        this.radius = radius;
        // Sampling below 1 is raised to 1, which means no shrinking.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    public String getName() {
        return "BlurPostprocessor";
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        return new SimpleCacheKey("blur;radius=" + radius + ";sampling=" + sampling);
    }

    @Override
    public CloseableReference<Bitmap> process(Bitmap source, PlatformBitmapFactory factory) {
        // For example, a 1080x720 source with sampling 4 gives 270x180; the floor of 1 keeps very
        // small sources from reaching zero size.
        int width = Math.max(1, source.getWidth() / sampling);
        int height = Math.max(1, source.getHeight() / sampling);
        CloseableReference<Bitmap> reference = factory.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Bitmap bitmap = reference.get();
        // Drawing with a destination rectangle scales the whole source down into the new bitmap.
        new Canvas(bitmap).drawBitmap(source, null, new Rect(0, 0, width, height), null);
        blur(bitmap, radius);
        return reference;
    }

    private static void blur(Bitmap bitmap, int radius) {
        // A radius under 1 leaves only the downscale.
        if (radius < 1) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            // Rows go from pixels into buffer, then columns go back into pixels, so each pass ends
            // with the result in pixels.
            boxBlur(pixels, buffer, w, h, radius, true);
            boxBlur(buffer, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * One pass of a running-sum box blur along rows (horizontal) or columns, from in to out.
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            // Fills the window centred on the first pixel; indices outside the line are clamped,
            // so the edge pixel is repeated.
            for (int i = -radius; i <= radius; i++) {
                int c = in[index(line, clamp(i, length), w, horizontal)];
                // The unsigned shift keeps the alpha byte positive.
                a += c >>> 24;
                r += (c >> 16) & 0xFF;
                g += (c >> 8) & 0xFF;
                b += c & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                // Each channel is the window mean, truncated.
                out[index(line, i, w, horizontal)] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
                // Slides the window one step. With radius 1 at i=0 the sum is in[0]+in[0]+in[1];
                // adding in[2] and dropping in[0] gives in[0..2] for i=1.
                int add = in[index(line, clamp(i + radius + 1, length), w, horizontal)];
                int drop = in[index(line, clamp(i - radius, length), w, horizontal)];
                a += (add >>> 24) - (drop >>> 24);
                r += ((add >> 16) & 0xFF) - ((drop >> 16) & 0xFF);
                g += ((add >> 8) & 0xFF) - ((drop >> 8) & 0xFF);
                b += (add & 0xFF) - (drop & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        // Horizontal lines are rows of the row-major array; vertical ones are columns, stepping by
        // w.
        return horizontal ? line * w + i : i * w + line;
    }
}
