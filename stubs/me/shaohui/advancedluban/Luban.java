// Stand-in for AdvancedLuban (me.shaohui.advancedluban.Luban): compresses images to JPEG files in the
// cache folder (long side at most 1280 px), delivered through RxJava 1 Observables.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public final class Luban {

    private final Context context;
    private final List<File> files;

    private Luban(Context context, List<File> files) {
        this.context = context;
        this.files = files;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, Collections.singletonList(file));
    }

    public static Luban compress(Context context, List<File> files) {
        return new Luban(context, files);
    }

    /** The first file, compressed. */
    public Observable<File> asObservable() {
        return Observable.fromCallable(() -> compressNow(files.get(0)));
    }

    /** Every file, compressed, in order. */
    public Observable<List<File>> asListObservable() {
        return Observable.fromCallable(() -> {
            List<File> out = new ArrayList<>();
            for (File file : files) out.add(compressNow(file));
            return out;
        });
    }

    /**
     * Sample size and quality are fixed here: the sample doubles until the long side is at most
     * 1280 px, so a 4000 px side gives sample 4 and 1000 px, and JPEG quality is 60. AdvancedLuban
     * chooses these by its compression gear.
     */
    private File compressNow(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        if (longSide <= 0) throw new IOException("not an image: " + file);
        int sample = 1;
        while (longSide / sample > 1280) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) throw new IOException("cannot decode " + file);
        File out = new File(context.getCacheDir(), "advanced_luban_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
