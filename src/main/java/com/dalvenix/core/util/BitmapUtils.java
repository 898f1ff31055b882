/*
 * Static helpers that derive one Bitmap from another: a brightness shift, center-crop scaling, a
 * circular crop, a fading reflection, plain scaling and a blur. It also converts to PNG bytes and
 * from bytes or a Drawable, and reads a file's size from its header alone. fastBlur chains the
 * private passes: blurIterations rounds of blurPass over rows and then columns, then one
 * fractionalBlurPass per direction. Each pass writes its output transposed, so every pair of
 * passes restores the original layout.
 */
package com.dalvenix.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    // 图片模糊算法相关参数．
    private static float blurRadiusH  = 3f; // 模糊矩阵横向的宽度．
    /**
     * blurPass uses only the integer part of a radius, so 3 gives a 7-pixel window.
     * fractionalBlurPass uses only the fractional part, which is 0 for 3f, so those final passes
     * just transpose.
     */
    private static float blurRadiusV = 3f; // 模糊矩阵纵向的高度．
    private static int   blurIterations = 6; // 模糊迭代的次数．

    /**
     * 调整亮度
     *
     * @param bmp       要调整亮度的图片
     * @param brightness 亮度值
     * @return 调整亮度后的图片
     */
    public static Bitmap adjustBrightness(Bitmap bmp, float brightness) {
        Bitmap target = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        ColorMatrix cMatrix = new ColorMatrix();
        // Adds brightness to red, green and blue on the 0–255 scale and leaves alpha alone.
        // Results are clamped, so with brightness 20 red 100 becomes 120 and red 250 becomes 255.
        cMatrix.set(new float[]{
                1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0
        });
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(cMatrix);
        paint.setColorFilter(colorMatrixColorFilter);
        canvas.drawBitmap(bmp, 0, 0, paint);
        return target;
    }

    /**
     * 缩放居中裁剪图片
     *
     * @param source 要裁剪的图片
     * @param dstWidth  裁剪的宽
     * @param dstHeight 裁剪的高
     * @return 已经缩放好的图片
     */
    public static Bitmap scaleCenterCrop(Bitmap source, int dstWidth, int dstHeight) {

		Matrix m = new Matrix();

        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        float widthScale = (float) dstWidth / sourceWidth;
        float heightScale = (float) dstHeight / sourceHeight;

        // The larger factor makes the scaled source cover both target sides. Example: 400x200 to
        // 100x100 gives factors 0.25 and 0.5, so maxScale is 0.5, offsetX is (400 - 100 / 0.5) / 2
        // = 100 and offsetY is 0, and the middle 200x200 is cut out and scaled to 100x100.
        float maxScale = Math.max(widthScale, heightScale);
        m.postScale(maxScale, maxScale);

        int offsetX = (int) ((sourceWidth - dstWidth / maxScale) / 2);
        int offsetY = (int) ((sourceHeight - dstHeight / maxScale) / 2);

        int width = sourceWidth - 2 * offsetX;
        int height = sourceHeight - 2 * offsetY;

        Bitmap result = Bitmap.createBitmap(source, offsetX, offsetY, width, height, m, true);

		return result;

	}

	/**
	 *
	 * 把图片居中裁剪成圆形
	 *
	 * @param target 要裁剪的图片
	 * @return 已经裁好的圆形图片
	 */

	public static Bitmap toCircle(Bitmap target) {
		int x = target.getWidth();
		int y = target.getHeight();
		Rect rect;
		// Crops the centred square of the shorter side: for 300x200 the source rect is
		// (50,0)-(250,200) and the output is 200x200.
		if (x > y) {
			rect = new Rect((x - y) / 2, 0, (x + y) / 2, y);
			x = y;
		}
		else {
			rect = new Rect(0, (y - x) / 2, x, (y + x) / 2);
			y = x;
		}

		Bitmap output = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		final Paint paint = new Paint();
		final RectF rectF = new RectF(0, 0, x, y);
		final float roundPx = x;
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(Color.BLACK);
		// A corner radius equal to the full side exceeds half of it, so the shape drawn is a full
		// circle of opaque black on the transparent background.
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		// SRC_IN keeps source pixels only where the circle is, leaving the corners transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(target, rect, rectF, paint);
		return output;
	}

	/**
	 * 为图片添加倒影
	 *
	 * @param originalImage 原图
	 * @return 带倒影的图片
	 */

	public static Bitmap addReflection(Bitmap originalImage) {
		final int reflectionGap = 2;

		int width = originalImage.getWidth();
		int height = originalImage.getHeight();
		Matrix matrix = new Matrix();
		matrix.preScale(1, -1);

		// The bottom eighth is flipped vertically: for height 800, rows 700–799 become a 100-row
		// strip and the output is 900 rows tall.
		Bitmap reflectionImage = Bitmap.createBitmap(originalImage, 0, height * 7 / 8,
				width, height / 8, matrix, false);

		Bitmap bitmapWithReflection = Bitmap.createBitmap(width,
				(height + height / 8), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmapWithReflection);
		canvas.drawBitmap(originalImage, 0, 0, null);
		Paint defaultPaint = new Paint();
		canvas.drawRect(0, height, width, height + reflectionGap, defaultPaint);

		canvas.drawBitmap(reflectionImage, 0, height + reflectionGap, null);

		Paint paint = new Paint();
		// Only the gradient's alpha matters under DST_IN. It scales the gap and the reflection
		// from alpha 0x70 at the seam down to 0 at the bottom, so the reflection fades out.
		LinearGradient shader = new LinearGradient(0, originalImage.getHeight(), 0,
				bitmapWithReflection.getHeight() + reflectionGap, 0x70ffffff,
				0x00ffffff, Shader.TileMode.CLAMP);
		paint.setShader(shader);
		// Set the Transfer mode to be porter duff and destination in
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		// Draw a rectangle using the paint with our linear gradient
		canvas.drawRect(0, height, width, bitmapWithReflection.getHeight()
				+ reflectionGap, paint);

		return bitmapWithReflection;
	}

	/**
	 * 根据byte数组生成位图，数组为空时返回null
	 */
	public static Bitmap decodeBytes(byte[] data){
		if(data!=null && data.length>0){
			// Undecodable bytes make decodeByteArray return null as well.
			return BitmapFactory.decodeByteArray(data, 0, data.length);
		}else{
			return null;
		}
	}

	/**
	 * 把位图压缩成PNG格式的byte数组
	 *
	 * @param bitmap
	 * @param isRecycle 是否回收bitmap
	 * @return PNG数据
	 */
	public static byte[] compressToPng(Bitmap bitmap, boolean isRecycle) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		if(isRecycle){
			// Recycling happens after compress has written every pixel to the stream; the caller
			// must not draw the bitmap afterwards.
			bitmap.recycle();
		}
		byte[] result =  baos.toByteArray();

		try {
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 将图片缩放到指定的高和宽
	 * @param source
	 * @param width
	 * @param height
	 * @return
	 */
	public static Bitmap scaleTo(Bitmap source, int width, int height){
		Matrix matrix = new Matrix();
		int sourceWidth = source.getWidth();
		int sourceHeight = source.getHeight();
		// Axes scale independently, so aspect ratio is not kept: 200x100 to 50x50 uses factors
		// 0.25 and 0.5.
		matrix.postScale((float)width/(float)sourceWidth, (float)height/(float)sourceHeight);
		return Bitmap.createBitmap(source, 0, 0, sourceWidth, sourceHeight, matrix, true);
	}

    // 先多次横纵向盒式模糊，再用半径的小数部分各做一次修正．
    public static Bitmap fastBlur(Bitmap sentBitmap) {
        int w = sentBitmap.getWidth();
        int h = sentBitmap.getHeight();

        int[] pix = new int[w * h];
        // vmin is a scratch buffer of the same size, and each pass writes the transpose of its
        // input into the other array. After a row pass and a column pass the data is back in pix.
        int[] vmin = new int[w * h];
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        sentBitmap.getPixels(pix, 0, w, 0, 0, w, h);
        for (int i = 0; i < blurIterations; i++) {
            blurPass(pix, vmin, w, h, blurRadiusH);
            blurPass(vmin, pix, h, w, blurRadiusV);
        }
        fractionalBlurPass(pix, vmin, w, h, blurRadiusH);
        fractionalBlurPass(vmin, pix, h, w, blurRadiusV);

        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    // 按行做盒式模糊，结果按列写出（即转置）．
    private static void blurPass(int[] inputPixels, int[] outputPixels,
                                       int width, int height, float blurRadius) {

        int lastColumn = width - 1;
        int radius = (int) blurRadius;
        int windowSize = radius * 2 + 1;
        // A window sum is at most 255 * windowSize, so windowSize * 256 entries cover every sum.
        // Radius 3 gives window 7, 1792 entries and sums up to 1785.
        int tableSize = windowSize * 256;

        // 预先算好除以窗口大小的结果．
        int[] divideTable = new int[tableSize];
        for (int i = 0; i < tableSize; i++) {
            divideTable[i] = i / windowSize;
        }

        int inputIndex = 0; // 当前行在输入中的起始索引．
        for (int row = 0; row < height; row++) {
            int sumAlpha = 0;
            int sumRed = 0;
            int sumGreen = 0;
            int sumBlue = 0;

            // Seeding with clamp makes positions left of the edge repeat column 0, so radius 3
            // counts column 0 four times.
            for (int i = -radius; i <= radius; i++) {
                int pixel = inputPixels[clamp(i, 0, lastColumn) + inputIndex];
                sumAlpha += pixel >> 24 & 0xFF;
                sumRed += pixel >> 16 & 0xFF;
                sumGreen += pixel >> 8 & 0xFF;
                sumBlue += pixel & 0xFF;
            }

            int outputIndex = row;
            for (int col = 0; col < width; col++) {
                outputPixels[outputIndex] = divideTable[sumAlpha] << 24 | divideTable[sumRed] << 16
                        | divideTable[sumGreen] << 8 | divideTable[sumBlue];

                // Slides to col + 1 by adding the pixel radius + 1 to the right and dropping the
                // one radius to the left, both clamped to the row.
                int nextIndex = col + radius + 1;
                if (nextIndex > lastColumn) {
                    nextIndex = lastColumn;
                }
                int previousIndex = col - radius;
                if (previousIndex < 0) {
                    previousIndex = 0;
                }
                int nextPixel = inputPixels[nextIndex + inputIndex];
                int previousPixel = inputPixels[previousIndex + inputIndex];

                sumAlpha += (nextPixel >> 24 & 0xFF) - (previousPixel >> 24 & 0xFF);
                sumRed += ((nextPixel & 0xFF0000) - (previousPixel & 0xFF0000)) >> 16;
                sumGreen += ((nextPixel & 0xFF00) - (previousPixel & 0xFF00)) >> 8;
                sumBlue += (nextPixel & 0xFF) - (previousPixel & 0xFF);
                outputIndex += height;
            }
            inputIndex += width;
        }
    }

    // 用半径的小数部分对相邻像素做加权平均，结果按列写出（即转置）．
    private static void fractionalBlurPass(int[] inputPixels, int[] outputPixels,
                                        int width, int height, float blurRadius) {

        // 只取半径的小数部分．
        float fractionalPart = blurRadius - (int) blurRadius;
        // Interior pixels become (current + fraction * (previous + next)) / (1 + 2 * fraction).
        // With fraction 0.5 the weight is 0.5, so neighbours 100 and 100 around 200 give (200 +
        // 100) * 0.5 = 150. Fraction 0 leaves pixels unchanged.
        float weight = 1.0f / (2.0f * fractionalPart + 1.0f);

        int inputIndex = 0; // 当前行在输入中的起始索引．
        for (int row = 0; row < height; row++) {
            outputPixels[row] = inputPixels[inputIndex];
            int outputIndex = row + height;

            for (int col = 1; col < width - 1; col++) {
                int currentIndex = inputIndex + col;
                int previousPixel = inputPixels[currentIndex - 1];
                int currentPixel = inputPixels[currentIndex];
                int nextPixel = inputPixels[currentIndex + 1];

                int alpha = (int) (((currentPixel >> 24 & 0xFF)
                        + (int) (((previousPixel >> 24 & 0xFF) + (nextPixel >> 24 & 0xFF)) * fractionalPart)) * weight);
                int red = (int) (((currentPixel >> 16 & 0xFF)
                        + (int) (((previousPixel >> 16 & 0xFF) + (nextPixel >> 16 & 0xFF)) * fractionalPart)) * weight);
                int green = (int) (((currentPixel >> 8 & 0xFF)
                        + (int) (((previousPixel >> 8 & 0xFF) + (nextPixel >> 8 & 0xFF)) * fractionalPart)) * weight);
                int blue = (int) (((currentPixel & 0xFF)
                        + (int) (((previousPixel & 0xFF) + (nextPixel & 0xFF)) * fractionalPart)) * weight);

                outputPixels[outputIndex] = red << 16 | alpha << 24 | green << 8 | blue;
                outputIndex += height;
            }

            outputPixels[outputIndex] = inputPixels[inputIndex + width - 1];
            inputIndex += width;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if(drawable instanceof BitmapDrawable) {
            // A BitmapDrawable hands back the bitmap it holds, not a new one.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        // Drawables without an intrinsic size report -1, and createBitmap throws for a
        // non-positive width or height.
        int h = drawable.getIntrinsicHeight();

        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    /**
	 * 给定一个图片路径,返回一个图片的宽、高，无法解析时返回null.
	 *
	 * @param filePath
	 * @return
	 */
	@Nullable
	public static Point getImageSize(String filePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the header is read and no pixels are allocated. outWidth and outHeight stay at -1
		// when the file cannot be decoded.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		} else {
			return new Point(options.outWidth, options.outHeight);
		}
	}

    private static int clamp(int x, int a, int b)
    {
        // Limits x to a..b: clamp(-2, 0, 9) is 0 and clamp(12, 0, 9) is 9.
        return (x < a) ? a : (x > b) ? b : x;
    }
}
