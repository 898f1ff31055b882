// Stand-in for the image compressor core.library.bitmap.compress.ImageCompressor (an unknown outside
// library): scales an image down to fit the given size and writes it as a JPEG file in the cache folder.
package core.library.bitmap.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import rx.Observable;

public final class ImageCompressor {

    private ImageCompressor() {
    }

    public static Observable<File> compress(Context context, String path, int maxWidth, int maxHeight) {
        return Observable.fromCallable(() -> {
            Bitmap source = BitmapFactory.decodeFile(path);
            if (source == null) throw new IOException("cannot decode " + path);
            float scale = Math.min(1f, Math.min(maxWidth / (float) source.getWidth(), maxHeight / (float) source.getHeight()));
            Bitmap scaled = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                    Math.max(1, Math.round(source.getHeight() * scale)), true);
            File out = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, os);
            } finally {
                if (scaled != source) scaled.recycle();
                source.recycle();
            }
            return out;
        });
    }
}
