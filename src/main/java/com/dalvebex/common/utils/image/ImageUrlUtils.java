package com.dalvebex.common.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.dalvebex.common.utils.file.PathManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import rx.Observable;

/**
 * Image URLs and bitmaps. Image keys without a scheme live on the media CDN; CDN images can be
 * asked for at a pixel size (square bound, aspect kept), other hosts are used as they are.
 */
public final class ImageUrlUtils {

    private static final String MEDIA_HOST = "https://media.cdn.example";

    /** Pixel size of the one-argument thumbnail URLs. */
    private static final int THUMB_SIZE = 200;

    private ImageUrlUtils() {
    }

    // ---- URLs -------------------------------------------------------------------------------

    /**
     * The full URL of an image: "" for none, keys without a scheme on the media CDN, anything
     * else unchanged.
     */
    public static String formatUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains("://") || url.startsWith("res:") || url.startsWith("file:") || url.startsWith("content:")
                || url.startsWith("data:")) {
            return url;
        }
        return MEDIA_HOST + (url.startsWith("/") ? "" : "/") + url;
    }

    /**
     * The image bounded to size px (both sides). Only CDN images take the size; a size of 0 or
     * less, or a URL that already asks for a size, is left as is.
     */
    public static String resizeUrl(String url, int size) {
        String full = formatUrl(url);
        if (size <= 0 || !full.startsWith(MEDIA_HOST) || full.contains("w=")) {
            return full;
        }
        return full + (full.contains("?") ? "&" : "?") + "w=" + size + "&h=" + size;
    }

    /**
     * The image bounded to width x height px.
     */
    public static String getResizedUrl(String url, int width, int height) {
        String full = formatUrl(url);
        if (width <= 0 || height <= 0 || !full.startsWith(MEDIA_HOST) || full.contains("w=")) {
            return full;
        }
        return full + (full.contains("?") ? "&" : "?") + "w=" + width + "&h=" + height;
    }

    public static String getResizedUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String resize(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String resize(String url, int width, int height) {
        return getResizedUrl(url, width, height);
    }

    public static String getImageUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String scaledUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String getScaledUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String resizeAvatar(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String resizeAvatarUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String resolveAvatarUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String avatarUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String getAvatarUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String buildAvatarUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String buildSizedUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String buildUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String thumbUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String thumbnailUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String sizedUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String sizedImageUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String withSize(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String formatUrlWithSize(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String resizeIcon(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String resizeImageUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String iconUrl(String url, int size) {
        return resizeUrl(url, size);
    }

    public static String iconUrl(String url) {
        return formatUrl(url);
    }

    public static String avatarUrl(String url) {
        return formatUrl(url);
    }

    public static String getAvatarUrl(String url) {
        return formatUrl(url);
    }

    public static String formatAvatarUrl(String url) {
        return formatUrl(url);
    }

    public static String formatImageUrl(String url) {
        return formatUrl(url);
    }

    public static String format(String url) {
        return formatUrl(url);
    }

    public static String fullAvatarUrl(String url) {
        return formatUrl(url);
    }

    public static String fullImageUrl(String url) {
        return formatUrl(url);
    }

    public static String getImageUrl(String url) {
        return formatUrl(url);
    }

    public static String getIconUrl(String url) {
        return formatUrl(url);
    }

    public static String convert(String url) {
        return formatUrl(url);
    }

    public static String convertUrl(String url) {
        return formatUrl(url);
    }

    public static String normalizeUrl(String url) {
        return formatUrl(url);
    }

    public static String resolve(String url) {
        return formatUrl(url);
    }

    public static String resolveUrl(String url) {
        return formatUrl(url);
    }

    public static String toImageUrl(String url) {
        return formatUrl(url);
    }

    public static String backgroundUrl(String url) {
        return formatUrl(url);
    }

    public static String getH5URL(String url) {
        return formatUrl(url);
    }

    /**
     * The avatar URL put into outgoing messages: the full URL, without a size.
     */
    public static String avatarForSend(String url) {
        return formatUrl(url);
    }

    public static String getThumbnailUrl(String url) {
        return resizeUrl(url, THUMB_SIZE);
    }

    public static String thumbnail(String url) {
        return resizeUrl(url, THUMB_SIZE);
    }

    public static String avatarThumb(String url) {
        return resizeUrl(url, THUMB_SIZE);
    }

    public static String avatarThumbnail(String url) {
        return resizeUrl(url, THUMB_SIZE);
    }

    public static Uri toUri(String url) {
        return Uri.parse(formatUrl(url));
    }

    public static Uri getAvatarUri(String url) {
        return Uri.parse(formatUrl(url));
    }

    public static boolean isGifUrl(String url) {
        if (url == null) {
            return false;
        }
        String path = Uri.parse(url).getPath();
        return path != null && path.toLowerCase().endsWith(".gif");
    }

    public static boolean isGif(String url) {
        return isGifUrl(url);
    }

    // ---- bitmaps ----------------------------------------------------------------------------

    /**
     * Blocking download of the image at url.
     */
    public static Bitmap loadBitmap(String url) throws IOException {
        try (InputStream in = new URL(formatUrl(url)).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + url);
            }
            return bitmap;
        }
    }

    /**
     * Draws the view, at its current size, into a new bitmap.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The bitmap with the layout drawn below it, the layout scaled to the bitmap's width.
     */
    public static Observable<Bitmap> appendLayout(final Bitmap bitmap, final View layout) {
        return Observable.fromCallable(() -> {
            Bitmap footer = captureView(layout);
            float scale = (float) bitmap.getWidth() / footer.getWidth();
            int footerHeight = Math.round(footer.getHeight() * scale);
            Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + footerHeight,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.translate(0, bitmap.getHeight());
            canvas.scale(scale, scale);
            canvas.drawBitmap(footer, 0, 0, null);
            return result;
        });
    }

    /**
     * Saves the bitmap as a PNG in the app's image folder and emits the file.
     */
    public static Observable<File> saveBitmap(final Bitmap bitmap) {
        return Observable.fromCallable(() -> {
            File file = saveBitmapToFile(bitmap);
            if (file == null) {
                throw new IOException("bitmap not saved");
            }
            return file;
        });
    }

    /**
     * Saves the bitmap as a PNG in the app's image folder; null when it cannot be written.
     */
    public static File saveBitmapToFile(Bitmap bitmap) {
        File dir = new File(PathManager.externalAppDir(), "image");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "tz_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A frame of the video saved as a JPEG in the cache; its path, or "" when none can be made.
     */
    public static String videoThumbnail(Context context, String videoPath) {
        Bitmap frame = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (frame == null) {
            return "";
        }
        File file = new File(context.getCacheDir(), "video_thumb_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 85, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The bitmap scaled to size x size, cut to a circle and ringed by a border of borderWidth
     * drawn with the paint.
     */
    public static Bitmap addBorder(Bitmap bitmap, int size, Paint borderPaint, int borderWidth) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        float radius = size / 2f;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, size, size, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(radius, radius, radius - borderWidth / 2f, paint);
        if (borderWidth > 0) {
            Paint stroke = new Paint(borderPaint);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(borderWidth);
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, stroke);
        }
        return result;
    }

    public static Bitmap roundBitmap(Bitmap bitmap, int size, Paint borderPaint, int borderWidth) {
        return addBorder(bitmap, size, borderPaint, borderWidth);
    }

    /**
     * As {@link #roundBitmap}; index is the bitmap's place in its list, which the round image
     * does not depend on.
     */
    public static Bitmap roundBitmapAt(Bitmap bitmap, int size, Paint borderPaint, int borderWidth, int index) {
        return addBorder(bitmap, size, borderPaint, borderWidth);
    }
}
