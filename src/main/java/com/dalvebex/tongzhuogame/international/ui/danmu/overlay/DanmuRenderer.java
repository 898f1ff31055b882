/*
 * Turns danmu messages into the avatar bitmaps and styled text that the overlay shows.
 * renderFunction fetches one bitmap synchronously: a single avatar, or for collaboration messages
 * two avatars merged side by side. CDN-hosted images are resized by URL while others are
 * circle-cropped locally. Paid messages then get a white ring with an optional VIP badge, and the
 * rest get a border. buildDanmuText lays the avatar, the HTML text, the optional distance and
 * media icons and a tail strip into one spannable, using image spans over placeholder words.
 */
package com.dalvebex.tongzhuogame.international.ui.danmu.overlay;

import androidx.core.util.Pair;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.danmu.model.Danmu;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;
import com.dalvebex.tongzhuogame.international.utils.widget.WeakDrawableImageSpan;
import com.dalvebex.tongzhuogame.international.ws.messages.DanmuMessage;
import com.dalvebex.tongzhuogame.international.ws.messages.DanmuUser;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.functions.Func1;

public final class DanmuRenderer {

    /**
     * The sizes below are in dp and are converted with DensityUtils.dp where used.
     */
    public static final int ICON_SIZE = 24;
    public static final int PAY_ICON_SIZE = 26;
    public static final int BORDER_WIDTH = 1;
    public static final int COLLABORATION_WIDTH = 42;
    public static final int COLLABORATION_HEIGHT = 26;

    private DanmuRenderer() {
    }

    public static Func1<DanmuMessage, Danmu> renderFunction() {
        // Blocks the calling thread until the first bitmap arrives; an error or an empty stream
        // yields a Danmu with a null bitmap, which later means no avatar span.
        return s -> {
            if (TextUtils.equals("collaboration", s.type())) {
                return Danmu.create(s, loadCollaborationIcon(s).onErrorReturn(e -> null).toBlocking().firstOrDefault(null));
            } else {
                return Danmu.create(s, loadAvatar(s).onErrorReturn(e -> null).toBlocking().firstOrDefault(null));
            }
        };
    }

    public static Observable<Bitmap> loadCollaborationIcon(DanmuMessage message) {
        String withUrlsUrl;
        // Both ext() and with_user() must be non-null here.
        if (message.ext().with_user().avatar_url().startsWith("https://media.cdn.example")) {
            withUrlsUrl = ImageUrlUtils.resizeUrl(message.ext().with_user().avatar_url(), DensityUtils.dp(ICON_SIZE));
        } else {
            withUrlsUrl = message.ext().with_user().avatar_url();
        }
        String avatarUrl = getAvatarUrl(message, ICON_SIZE);


        final String finalWithUrlsUrl = withUrlsUrl;
        final String finalAvatarUrl = avatarUrl;
        // zip emits only once both avatars have arrived, so a failed or filtered one leaves the
        // stream empty and renderFunction falls back to null. The pair is then merged by
        // combineBitmaps.
        return Observable
                .zip(
                        FrescoImageUtils.fetchBitmap(Uri.parse(finalAvatarUrl), true)
                                .filter(bitmap -> bitmap != null)
                                .map(bitmap -> {
                                    if (avatarUrl.startsWith("https://media.cdn.example")) {
                                        return bitmap;
                                    } else {
                                        return circleCrop(bitmap, DensityUtils.dp(ICON_SIZE));
                                    }
                                })
                                .map(payAvatarMapper(message)),
                        FrescoImageUtils.fetchBitmap(Uri.parse(finalWithUrlsUrl), true)
                                .filter(bitmap -> bitmap != null)
                                .map(bitmap -> {
                                    if (finalWithUrlsUrl.startsWith("https://media.cdn.example")) {
                                        return bitmap;
                                    } else {
                                        return circleCrop(bitmap, DensityUtils.dp(ICON_SIZE));
                                    }
                                })
                                .map(payAvatarMapper(message)),
                        (avatar, withAvatar) -> {
                            return Pair.create(avatar, withAvatar);
                        }
                )
                .onBackpressureDrop()
                .map(collaborationMerger())
                .subscribeOn(Schedulers.io());
    }

    private static Func1<Bitmap, Bitmap> payAvatarMapper(DanmuMessage message) {
        // Pay messages get the white ring with the optional VIP badge; any other type is passed to
        // ImageUrlUtils.addBorder at 24dp with a 1dp border and the shared paint.
        return bitmap -> {
            if (TextUtils.equals(message.type(), "pay")) {
                return drawPayAvatar(message.user(), bitmap);
            } else {
                return ImageUrlUtils.addBorder(bitmap, DensityUtils.dp(ICON_SIZE), DanmuBitmapCache.getInstance().getPaint(), DensityUtils.dp(BORDER_WIDTH));
            }
        };
    }

    public static Observable<Bitmap> loadAvatar(DanmuMessage message) {
        // Pay avatars are fetched and cropped at 26dp, others at 24dp.
        int avatarSize = ICON_SIZE;

        if (TextUtils.equals(message.type(), "pay")) {
            avatarSize = PAY_ICON_SIZE;
        }
        String avatarUrl = getAvatarUrl(message, avatarSize);
        final int cropSize = avatarSize;

        return FrescoImageUtils.fetchBitmap(Uri.parse(avatarUrl), true)
                .onBackpressureDrop()
                .filter(bitmap -> bitmap != null)
                .map(bitmap -> {
                    if (avatarUrl.startsWith("https://media.cdn.example")) {
                        return bitmap;
                    } else {
                        return circleCrop(bitmap, DensityUtils.dp(cropSize));
                    }
                })
                .map(payAvatarMapper(message))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The result is 28dp square: a white 28dp disc with the 26dp avatar inset by 1dp, which leaves
     * a 1dp white ring. At a density of 2 that is a 56px canvas with the avatar rect at
     * (2,2,54,54) and the VIP badge rect at (32,32,56,56) in the bottom-right corner.
     */
    private static Bitmap drawPayAvatar(DanmuUser user, Bitmap input) {
        int size = DensityUtils.dp(28);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int assistSize = DensityUtils.dp(26);
        int borderSize = DensityUtils.dp(1);

        Paint paint = DanmuBitmapCache.getInstance().getPaint();
        // The paint is the cache's shared instance, so it is reset before use to drop whatever
        // state the last user left on it.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawCircle(size / 2, size / 2, size / 2, paint);
        canvas.drawBitmap(input, null, new Rect(borderSize, borderSize, borderSize + assistSize,
                borderSize + assistSize), null);

        if (user != null && user.is_vip()) {
            Bitmap vipIcon = DanmuBitmapCache.getInstance().getVipIcon(user.gender());
            int awidth = DensityUtils.dp(12);
            int aheight = size;
            canvas.drawBitmap(vipIcon, null, new Rect(aheight - awidth, aheight - awidth, size, size), null);
        }

        // The input bitmap is recycled here, so callers must not draw it again.
        input.recycle();
        return bitmap;
    }

    private static Func1<Pair<Bitmap, Bitmap>, Bitmap> collaborationMerger() {
        return bitmapPair -> combineBitmaps(bitmapPair, COLLABORATION_WIDTH, COLLABORATION_HEIGHT);
    }

    private static void appendDistance(Context ctx, DanmuMessage message, SpannableStringBuilder builder) {
        // Distance is shown only for other users' messages that carry both coordinates, and only
        // when the current user has a latest location and the SETTING_LOCATION preference is on.
        if (!AppLike.isMyself(message.user().uid())
                && message.ext() != null
                && message.ext().lat() != null
                && message.ext().lon() != null
                && AppLike.selfInfo().latest_location() != null
                && PreferenceUtils2.getBoolean("SETTING_LOCATION", false)) {

            double distance = DistanceUtils.distanceBetween(
                    AppLike.selfInfo().latest_location().lon(),
                    AppLike.selfInfo().latest_location().lat(),
                    message.ext().lon().floatValue(),
                    message.ext().lat().floatValue()
            );
            // The value is divided by 1000 before the 150 cut-off: a raw result of 120000 gives
            // 120 and is shown, while 200000 gives 200 and is not.
            distance = distance / 1000;

            if (distance < 150) {
                String distanceStr = DistanceUtils.formatDistance(distance);

                // The word "distance" is only a placeholder. The image span over it draws the
                // location icon, and the formatted distance follows in the same colour as the
                // danmu text.
                builder.append("  ");
                int spanStart = builder.length();
                builder.append("distance");
                builder.setSpan(new WeakDrawableImageSpan(ctx, DanmuBitmapCache.getInstance().getLocationIcon()), spanStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spanStart = builder.length();
                builder.append(distanceStr);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4D5561")), spanStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static Bitmap combineBitmaps(Pair<Bitmap, Bitmap> bitmapPair, int width, int height) {
        // With the default arguments the canvas is 42x26dp and takes the first bitmap's config.
        // The second bitmap is drawn at x = dp(16), which is 42 minus 26, and the first is drawn
        // afterwards at 0, so the first lies on top where they overlap. Both inputs are recycled.
        Bitmap bitmap = Bitmap.createBitmap(DensityUtils.dp(width), DensityUtils.dp(height), bitmapPair.first.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmapPair.second, DensityUtils.dp(width - height), 0, null);
        canvas.drawBitmap(bitmapPair.first, 0, 0, null);
        bitmapPair.first.recycle();
        bitmapPair.second.recycle();
        return bitmap;
    }


    /**
     * Before Html.fromHtml parses the text, <strong> tags are rewritten as font tags with a fixed
     * colour.
     */
    public static SpannableStringBuilder buildText(Context ctx, String text) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(Html.fromHtml(text.replace("<strong>", "<font color=\"#FF6259\">")
                .replace("</strong>", "</font>")));
        applyTextStyle(ctx, builder);
        return builder;
    }

    public static SpannableStringBuilder buildDanmuText(Context ctx, String text, Bitmap b, DanmuMessage message) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        if (b != null) {
            // "avatar " is a placeholder; the image span covers its first six characters, so the
            // bitmap is followed by one real space.
            builder.append("avatar ");
            builder.setSpan(new WeakDrawableImageSpan(ctx, b), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(Html.fromHtml(text.replace("<strong>", "<font color=\"#FF6259\">")
                .replace("</strong>", "</font>")));
        // Distance and media tags are added only to pay messages, after the message text.
        if (TextUtils.equals(message.type(), "pay")) {
            appendDistance(ctx, message, builder);
            appendMediaTag(ctx, message, builder);
        }

        int spanStart = builder.length();
        // Every text ends with the alpha strip image span, even when there is no avatar.
        builder.append("tail");
        builder.setSpan(new WeakDrawableImageSpan(ctx, DanmuBitmapCache.getInstance().getAlphaStrip()), spanStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        applyTextStyle(ctx, builder);
        return builder;
    }

    private static void appendMediaTag(Context ctx, DanmuMessage message, SpannableStringBuilder builder) {
        // Voice wins over image: when both URLs are set, only the voice icon is added.
        if (message.ext() != null && !TextUtils.isEmpty(message.ext().voice_url())) {
            builder.append("  ");
            int spanStart = builder.length();
            builder.append("voice");
            builder.setSpan(new WeakDrawableImageSpan(ctx, DanmuBitmapCache.getInstance().getVoiceIcon()), spanStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (message.ext() != null && !TextUtils.isEmpty(message.ext().img_url())) {
            builder.append("  ");
            int spanStart = builder.length();
            builder.append("image");
            builder.setSpan(new WeakDrawableImageSpan(ctx, DanmuBitmapCache.getInstance().getImageIcon()), spanStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void applyTextStyle(Context ctx, Spannable spannable) {
        DensityUtils.sp(14);
    }

    /**
     * Masks the source to a circle of the given size: the disc is drawn first, then SRC_IN keeps
     * only the bitmap pixels inside it. A source whose shorter side is under size is upscaled
     * first, so 20x40 at size 48 becomes 48x96. It is drawn from the top-left, so only the top
     * 48x48 region shows.
     */
    private static Bitmap circleCrop(final Bitmap source, int size) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        //画圆
        canvas.drawCircle(size / 2, size / 2, size / 2, paint);

        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        paint.setXfermode(xfermode);

        Bitmap bitmap1;
        if (Math.min(source.getWidth(), source.getHeight()) < size) {
            float amount = (float) size / Math.min(source.getWidth(), source.getHeight());
            bitmap1 = Bitmap.createScaledBitmap(source, (int) (source.getWidth() * amount), (int) (amount * source.getHeight()), false);
        } else {
            bitmap1 = source;
        }

        canvas.drawBitmap(bitmap1, 0, 0, paint);
        // This recycles the source itself only when no scaling happened; a scaled source is left
        // as it was.
        bitmap1.recycle();

        return bitmap;
    }

    private static String getAvatarUrl(DanmuMessage message, int size) {
        // CDN-hosted avatars are requested at the target pixel size through
        // ImageUrlUtils.resizeUrl, and other URLs are returned unchanged.
        String avatarUrl = message.user().avatar_url();
        if (avatarUrl.startsWith("https://media.cdn.example")) {
            return ImageUrlUtils.resizeUrl(avatarUrl, DensityUtils.dp(size));
        } else {
            return avatarUrl;
        }
    }
}
