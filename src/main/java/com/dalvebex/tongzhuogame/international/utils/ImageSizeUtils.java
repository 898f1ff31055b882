package com.dalvebex.tongzhuogame.international.utils;

/**
 * The size an image is shown at: scaled, aspect kept, so its longer side is the given bound.
 */
public final class ImageSizeUtils {

    public static final class Size {
        private final int width;
        private final int height;

        Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private ImageSizeUtils() {
    }

    /**
     * An image without a known size is shown as a square of the bound.
     */
    public static Size calculate(int width, int height, int bound) {
        if (width <= 0 || height <= 0) {
            return new Size(bound, bound);
        }
        float scale = (float) bound / Math.max(width, height);
        return new Size(Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)));
    }
}
