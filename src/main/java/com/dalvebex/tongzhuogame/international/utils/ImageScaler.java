/*
 * Fits a width and height into a square of side maxSize, keeping the aspect ratio. The longer side
 * becomes maxSize and the other is scaled and truncated: with max 100, 200x100 gives 100x50 and
 * 100x200 gives 50x100. Images smaller than maxSize are enlarged too.
 */
package com.dalvebex.tongzhuogame.international.utils;

public final class ImageScaler {

    private ImageScaler() {
    }

    public static Size scaleToFit(final int width, final int height, final int maxSize) {
        float ratio = (float) width / height;
        if (ratio >= 1) {
            return new Size(maxSize, (int) (maxSize / ratio));
        } else {
            return new Size((int) (maxSize * ratio), maxSize);
        }
    }

    public static final class Size {

        private final int width;
        private final int height;

        Size(final int width, final int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }
}
