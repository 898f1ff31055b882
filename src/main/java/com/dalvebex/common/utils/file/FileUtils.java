package com.dalvebex.common.utils.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.functions.Func1;
import timber.log.Timber;

/**
 * File reads and writes, downloads to a path and resource URIs. The read/write helpers report
 * failure through their result (null or false) instead of throwing.
 */
public final class FileUtils {

    private static final String MEDIA_HOST = "https://media.cdn.example/";

    private FileUtils() {
    }

    // ---- reading and writing ----------------------------------------------------------------

    public static String readFile(File file, String charset) {
        try (InputStream in = new FileInputStream(file)) {
            return StringUtils.readStream(in, charset);
        } catch (IOException e) {
            Timber.w(e, "read %s", file);
            return null;
        }
    }

    public static String readFile(File file) {
        return readFile(file, "utf-8");
    }

    /**
     * The text of an asset file of the app; null when it cannot be read.
     */
    public static String readFileContent(String assetName) {
        try (InputStream in = AppLike.getContext().getAssets().open(assetName)) {
            return StringUtils.readStream(in, "utf-8");
        } catch (IOException e) {
            Timber.w(e, "read asset %s", assetName);
            return null;
        }
    }

    public static boolean writeToFile(File file, String content, boolean append) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes(Charset.forName("utf-8")));
            return true;
        } catch (IOException e) {
            Timber.w(e, "write %s", file);
            return false;
        }
    }

    public static boolean writeFile(File file, String content, boolean append) {
        return writeToFile(file, content, append);
    }

    public static boolean appendToFile(File file, String content, boolean append) {
        return writeToFile(file, content, append);
    }

    public static boolean copyFile(File from, File to) {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            Timber.w(e, "copy %s to %s", from, to);
            return false;
        }
    }

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Saves the bitmap as a PNG named fileName in the app's files dir; its path, or null.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Timber.w(e, "save bitmap %s", file);
            return null;
        }
    }

    /**
     * The local file path of a picked item, given as a path or a file: URI.
     */
    public static String resolvePath(String path) {
        if (path != null && path.startsWith("file:")) {
            return Uri.parse(path).getPath();
        }
        return path;
    }

    /**
     * Copies the picture at path to the chat background of the user's conversation.
     */
    public static boolean saveChatBackground(String path, String uid, String conversationId, Context context) {
        File dest = new File(PathManager.internalFilesDir(context, "chat_background"), uid + "_" + conversationId);
        return copyFile(new File(path), dest);
    }

    // ---- resource URIs ----------------------------------------------------------------------

    /**
     * The image URI of a drawable of the app.
     */
    public static Uri resourceUri(int resId) {
        return Uri.parse("res:///" + resId);
    }

    public static Uri getResourceUri(int resId) {
        return resourceUri(resId);
    }

    public static Uri resourceToUri(int resId) {
        return resourceUri(resId);
    }

    // ---- downloads --------------------------------------------------------------------------

    /**
     * Blocking download of url to path; a file already there is replaced.
     */
    private static File fetch(OkHttpClient client, String url, String path) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("download failed: " + response.code() + " " + url);
            }
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            File part = new File(path + ".part");
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                copy(in, out);
            }
            if (!part.renameTo(file)) {
                throw new IOException("cannot move " + part + " to " + file);
            }
            return file;
        }
    }

    public static Observable<File> download(final OkHttpClient client, final String url, final String path) {
        return Observable.fromCallable(() -> fetch(client, url, path));
    }

    /**
     * Maps a URL to its download to path.
     */
    public static Func1<String, Observable<File>> download(final OkHttpClient client, final String path) {
        return url -> download(client, url, path);
    }

    public static Func1<String, Observable<File>> downloadFile(OkHttpClient client, String path) {
        return download(client, path);
    }

    public static Func1<String, Observable<File>> downloadMapper(OkHttpClient client, String path) {
        return download(client, path);
    }

    public static Func1<String, Observable<File>> downloadTo(OkHttpClient client, String path) {
        return download(client, path);
    }

    /**
     * Maps a URL to the file it is downloaded to, blocking.
     */
    public static Func1<String, File> downloadFunc(final OkHttpClient client, final String path) {
        return url -> {
            try {
                return fetch(client, url, path);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        };
    }

    /**
     * Maps a file name of the media CDN to its download to path.
     */
    public static Func1<String, Observable<File>> saveToPath(final String fileName, final String path) {
        return ignored -> download(new OkHttpClient(), MEDIA_HOST + fileName, path);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
