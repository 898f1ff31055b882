/*
 * Decodes a serialized nine-patch chunk into stretch division positions, region colors and content
 * padding. parse reads the buffer strictly front to back in native byte order, so the order of its
 * reads must match the byte layout it is given.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NinePatchChunk {

    public static final int COLOR_NONE = 0x00000001;
    public static final int COLOR_TRANSPARENT = 0x00000000;

    public final Rect padding = new Rect();
    public int[] xDivs;
    public int[] yDivs;
    public int[] colors;

    /**
     * Fills the whole array from the buffer's current position, four bytes per element; the length
     * set earlier from a count byte decides how many ints are consumed.
     */
    private static void readInts(final int[] data, final ByteBuffer byteBuffer) {
        final int size = data.length;
        for (int i = 0; i < size; ++i) {
            data[i] = byteBuffer.getInt();
        }
    }

    private static void checkDivisionCount(int count) {
        // Rejects zero and odd counts: 4 passes, while 3 gives 3 & 1 = 1 and throws.
        if (count == 0 || (count & 0x1) != 0) {
            throw new RuntimeException("invalid nine-patch: " + count);
        }
    }

    public static NinePatchChunk parse(final byte[] chunk) {
        final ByteBuffer buffer = ByteBuffer.wrap(chunk).order(ByteOrder.nativeOrder());
        final byte wasDeserialized = buffer.get();
        // A zero first byte yields null instead of an object, so callers must check the result.
        if (wasDeserialized == 0) {
            return null;
        }

        final NinePatchChunk ninePatch = new NinePatchChunk();

        ninePatch.xDivs = new int[buffer.get()];
        ninePatch.yDivs = new int[buffer.get()];
        ninePatch.colors = new int[buffer.get()];

        checkDivisionCount(ninePatch.xDivs.length);
        checkDivisionCount(ninePatch.yDivs.length);

        // skip
        buffer.getInt();
        buffer.getInt();

        ninePatch.padding.left = buffer.getInt();
        ninePatch.padding.right = buffer.getInt();
        ninePatch.padding.top = buffer.getInt();
        ninePatch.padding.bottom = buffer.getInt();

        // skip
        buffer.getInt();

        readInts(ninePatch.xDivs, buffer);
        readInts(ninePatch.yDivs, buffer);
        readInts(ninePatch.colors, buffer);

        return ninePatch;
    }
}
