/*
 * Wraps the Fresco image pipeline for the app. It binds resized, auto-rotated requests to drawee
 * views and finds the disk-cache file for a request. It also turns cached or newly fetched encoded
 * bytes into files, bitmaps or gallery copies, delivered through RxJava Observables. Each fetching
 * method first asks getCachedFile for a file and starts fetchEncodedImage only when that file does
 * not exist; its subscriber then runs on the shared local-storage-read executor. Smaller helpers
 * decode files, blur a downscaled copy with RenderScript, size views from the final image, and
 * store files under their MD5 hex name.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Pair;
import android.view.ViewGroup;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.core.DefaultExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.piasy.fresco.draweeview.shaped.ShapedDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.tongzhuogame.international.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.IOUtils;

import rx.schedulers.Schedulers;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public final class FrescoImageUtils {

    /**
     * Fallback resize width used by loadShapedImage when the caller passes zero or a negative
     * width; DEFAULT_HEIGHT plays the same role for height.
     */
    private static final int DEFAULT_WIDTH = 458;
    private static final int DEFAULT_HEIGHT = 300;

    /**
     * One supplier, sized to the processor count, is shared by every fetch in this class; its
     * forLocalStorageRead executor is where the data subscribers' callbacks run.
     */
    private static final DefaultExecutorSupplier executorSupplier =
            new DefaultExecutorSupplier(Runtime.getRuntime().availableProcessors());

    private FrescoImageUtils() {
    }

    /**
     * Builds the same request as loadImage (resize target, progressive rendering, rotation from
     * image metadata) but also sets auto-play, so animated images start as soon as they are shown.
     * ResizeOptions only sets the decode target and does not change the view's size.
     */
    public static void loadAutoPlayImage(SimpleDraweeView simpleDraweeView, Uri uri, int width, int height) {

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .setProgressiveRenderingEnabled(true)
                .setRotationOptions(RotationOptions.autoRotate())
                .build();

        simpleDraweeView.setController(
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setAutoPlayAnimations(true)
                        .build());
    }

    /**
     * Same request as loadAutoPlayImage, but the controller does not start animations by itself.
     */
    public static void loadImage(SimpleDraweeView simpleDraweeView, Uri uri, int width, int height) {

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .setProgressiveRenderingEnabled(true)
                .setRotationOptions(RotationOptions.autoRotate())
                .build();

        simpleDraweeView.setController(
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .build());
    }

    /**
     * Looks up the MediaStore DATA column for the content Uri, projecting only that column, and
     * reads it from the first row; the query is expected to return a row with that column. The
     * finally block closes the cursor whether the read succeeds or throws.
     */
    public static String getFilePathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Copies the image at url into the app's external image folder. A main-cache hit is copied;
     * otherwise the encoded bytes are fetched and streamed to the file. The name is tz_ plus the
     * current millis, with .gif when ImageUrlUtils.isGifUrl matches and .png otherwise; at millis
     * 1000 a gif url gives tz_1000.gif. The bytes are copied unchanged, so only the extension
     * follows the url check.
     */
    private static Observable<File> saveImageFile(final String url) {
        return Observable.create(emitter -> {
            final ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
                    .build();

            // small is false, so the main file cache is probed; on a miss the returned File does
            // not exist and the fetch branch is taken.
            File cachedFile = FrescoImageUtils.getCachedFile(request, false);
            File externalDir = new File(PathManager.externalAppDir() + "/image");
            // The folder must exist before a FileOutputStream can create the target file inside
            // it.
            if (!externalDir.exists()) {
                externalDir.mkdirs();
            }

            final File externalFile = new File(PathManager.externalAppDir() + "/image/tz_" + System.currentTimeMillis() + (ImageUrlUtils.isGifUrl(url) ? ".gif" : ".png"));

            // A cache hit is copied on the subscribing thread, which saveImageToAlbum sets to
            // Schedulers.io.
            if (cachedFile.exists()) {
                FileUtils.copyFile(cachedFile, externalFile);
                emitter.onNext(externalFile);
                emitter.onCompleted();
            } else {
                Fresco.getImagePipeline()
                        .fetchEncodedImage(request, true)
                        .subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
                            @Override
                            protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                                Timber.d("save gif failed");
                                emitter.onError(new Throwable("save gif failed", dataSource.getFailureCause()));
                            }

                            @Override
                            protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                                // Only a finished data source's result is used; intermediate
                                // results leave ref null, so nothing is emitted until the final
                                // callback.
                                CloseableReference<PooledByteBuffer> ref = dataSource.isFinished() ? dataSource.getResult() : null;
                                if (ref != null) {
                                    PooledByteBufferInputStream in = null;
                                    FileOutputStream out = null;
                                    try {
                                        in = new PooledByteBufferInputStream(ref.get());
                                        out = new FileOutputStream(externalFile);
                                        // Raw encoded bytes are streamed, so the saved file keeps
                                        // the source image's format.
                                        IOUtils.copy(in, out);

                                        emitter.onNext(externalFile);
                                        emitter.onCompleted();
                                    } catch (Exception | OutOfMemoryError e) {
                                        emitter.onError(e);
                                    } finally {
                                        // Runs on success and failure alike: it releases the
                                        // pooled buffer reference, both streams and the data
                                        // source.
                                        CloseableReference.closeSafely(ref);
                                        IOUtils.closeQuietly(out);
                                        IOUtils.closeQuietly(in);
                                        dataSource.close();
                                    }
                                }
                            }
                        }, executorSupplier.forLocalStorageRead());
            }
        }, Emitter.BackpressureMode.DROP);
    }

    /**
     * Same request setup as loadAutoPlayImage, for a ShapedDraweeView, with defaults for sizes
     * that are not positive. Example: width 0 and height 200 give ResizeOptions(458, 200).
     */
    public static void loadShapedImage(ShapedDraweeView simpleDraweeView, Uri uri, int width, int height) {
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        int w = width <= 0
                ? DEFAULT_WIDTH
                : width;

        int h = height <= 0
                ? DEFAULT_HEIGHT
                : height;

        ImageRequest request = requestBuilder
                .setResizeOptions(new ResizeOptions(w, h))
                .setProgressiveRenderingEnabled(true)
                .setRotationOptions(RotationOptions.autoRotate())
                .build();
        simpleDraweeView.setController(
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setAutoPlayAnimations(true)
                        .build());
    }

    /**
     * Copies the image into a TZ folder under the public Pictures directory, named by the current
     * millis with .jpg whatever the source format, and emits its absolute path. A cache hit is
     * copied directly; a miss is fetched and FileResultSubscriber hands over the file. A failed
     * copy emits a bare RuntimeException.
     */
    public static Observable<String> copyImageToPictures(final Context context, final Uri uri) {
        return Observable.create(emitter -> {
            // fromUri leaves the default cache choice, so probing the main file cache (small
            // false) matches where this request is stored.
            ImageRequest request = ImageRequest.fromUri(uri);
            File cachedFile = FrescoImageUtils.getCachedFile(request, false);
            if (cachedFile.exists()) {
                File destFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TZ/" + System.currentTimeMillis() + ".jpg");
                boolean success = FileUtils.copyFile(cachedFile, destFile);
                if (success) {
                    emitter.onNext(destFile.getAbsolutePath());
                    emitter.onCompleted();
                } else {
                    emitter.onError(new RuntimeException());
                }
            } else { // 图片本地没有缓存，下载图片
                // FileResultSubscriber reports the fetched file through onFileReady and failures
                // through onError; the emitter is completed or failed from those callbacks.
                Fresco.getImagePipeline().fetchEncodedImage(request, true).subscribe(new FileResultSubscriber(context) {
                    @Override
                    protected void onFileReady(File file) {
                        File destFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TZ/" + System.currentTimeMillis() + ".jpg");
                        boolean success = FileUtils.copyFile(file, destFile);
                        if (success) {
                            emitter.onNext(destFile.getAbsolutePath());
                            emitter.onCompleted();
                        }else {
                            emitter.onError(new RuntimeException());
                        }
                    }

                    @Override
                    protected void onError(Throwable t) {
                        emitter.onError(t);
                    }

                    // Progress is ignored; only the finished file matters here.
                    @Override
                    protected void onProgress(int percent) {
                    }
                }, FrescoImageUtils.executorSupplier.forLocalStorageRead());
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Runs saveImageFile on the io scheduler and handles its result on the main thread, where the
     * toasts are shown. On success the file is registered with the media provider.
     */
    public static void saveImageToAlbum(final Context context, final String url) {
        saveImageFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    // A missing or zero-length file counts as a failure even though saveImageFile
                    // emitted it.
                    if (file == null || !file.exists() || file.length() == 0) {
                        ToastUtils.showError(R.string.pic_save_fail);
                        return;
                    }
                    ContentValues values = new ContentValues();
                    // The MIME type comes from the same url check that picked the extension in
                    // saveImageFile, so image/gif goes with .gif and image/png with .png.
                    values.put(MediaStore.Files.FileColumns.MIME_TYPE, ImageUrlUtils.isGifUrl(url) ? "image/gif" : "image/png");
                    values.put(MediaStore.Files.FileColumns.DATA, file.getAbsolutePath());
                    // Inserts a row holding the file's path and type into the external Files
                    // collection of MediaStore.
                    context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
                    ToastUtils.showSuccess(R.string.pic_save_success);
                }, throwable -> {
                    ToastUtils.showError(R.string.pic_save_fail);
                });
    }

    /**
     * Copies file into the sender's emoticon directory, named by its MD5 hex digest, and emits
     * (alreadyExisted, path). A null, missing or empty input gives (false, ""). All work runs when
     * the method is called, not on subscription, because Observable.just wraps an already computed
     * value. Two identical files from one sender share a name, so the second call emits true and
     * writes nothing.
     */
    public static Observable<Pair<Boolean, String>> cacheFileWithMd5(final Context context, final long senderUid, final File file) {
        if (file == null || !file.exists() || file.length() == 0) {
            return Observable.just(Pair.create(false, ""));
        }
        String md5Name = file.getName();
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // Reads the whole file into memory to hash it; any failure here leaves md5Name as the
            // original file name.
            md5Name = new String(Hex.encodeHex(DigestUtils.md5(IOUtils.toByteArray(fileInputStream))));
        } catch (Exception ignore) {
        } finally {
            IOUtils.closeQuietly(fileInputStream);
        }

        // A second stream is opened because the hashing stream was consumed and closed.
        FileInputStream in = null;
        FileOutputStream out = null;

        try {
            in = new FileInputStream(file);
            File cacheFile = new File(PathManager.emoticonDir(context, senderUid), md5Name);
            boolean exists = cacheFile.exists();

            if (exists && cacheFile.length() == 0) { // 空文件视为无效，重新写入
                cacheFile.delete();
                exists = false;
            }

            if (!exists) {
                out = new FileOutputStream(cacheFile);
                IOUtils.copy(in, out);
            }
            // true in the first slot means a non-empty copy was already present and nothing was
            // written.
            return Observable.just(Pair.create(exists, cacheFile.getAbsolutePath()));
        } catch (Exception e) {
            return Observable.just(null);
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * Emits the file backing uri: on a hit, the main disk-cache file itself, with no copy; on a
     * miss, whatever FileResultSubscriber delivers after fetching.
     */
    public static Observable<File> fetchCachedFile(final Context context, final Uri uri) {
        return Observable.create(emitter -> {
            ImageRequest request = ImageRequest.fromUri(uri);
            File cachedFile = getCachedFile(request, false);
            if (cachedFile.exists()) {
                emitter.onNext(cachedFile);
                emitter.onCompleted();
            } else {
                Fresco.getImagePipeline().fetchEncodedImage(request, true).subscribe(new FileResultSubscriber(context) {
                    @Override
                    protected void onFileReady(File file) {
                        emitter.onNext(file);
                        emitter.onCompleted();
                    }

                    @Override
                    protected void onError(Throwable t) {
                        emitter.onError(t);
                    }

                    @Override
                    protected void onProgress(int percent) {
                    }
                }, executorSupplier.forLocalStorageRead());
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Emits a decoded Bitmap. small picks the SMALL cache choice for the request and is passed to
     * getCachedFile, so the probe looks where this request is cached. A hit decodes through
     * decodeBitmap, which yields null when memory runs out, and that null is emitted. A miss
     * decodes the fetched stream at full size.
     */
    public static Observable<Bitmap> fetchBitmap(final Uri imageUri, final boolean small) {
        return Observable.create(emitter -> {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(imageUri)
                    .setCacheChoice(small ? ImageRequest.CacheChoice.SMALL : ImageRequest.CacheChoice.DEFAULT)
                    .build();

            File cachedFile = getCachedFile(request, small);
            if (cachedFile.exists()) {
                emitter.onNext(FrescoImageUtils.decodeBitmap(cachedFile.getAbsolutePath()));
                emitter.onCompleted();
            } else {

                Fresco.getImagePipeline()
                        .fetchEncodedImage(request, true)
                        .subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
                            @Override
                            protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                                emitter.onError(new Throwable("onFailureImpl"));
                            }

                            @Override
                            protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                                // As in saveImageFile, only the final result of a finished data
                                // source is decoded.
                                CloseableReference<PooledByteBuffer> ref = dataSource.isFinished() ? dataSource.getResult() : null;
                                if (ref != null) {
                                    PooledByteBufferInputStream in = null;
                                    try {
                                        in = new PooledByteBufferInputStream(ref.get());
                                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                                        emitter.onNext(bitmap);
                                        emitter.onCompleted();
                                    } catch (Exception | OutOfMemoryError e) {
                                        emitter.onError(e);
                                    } finally {
                                        // Frees the pooled buffer, the stream and the data source
                                        // whether decoding succeeded or not.
                                        CloseableReference.closeSafely(ref);
                                        IOUtils.closeQuietly(in);
                                        dataSource.close();
                                    }
                                }
                            }
                        }, FrescoImageUtils.executorSupplier.forLocalStorageRead());
            }
        }, Emitter.BackpressureMode.DROP);
    }

    /**
     * Returns the file held by the chosen disk cache. Otherwise it returns imageRequest.getSourceFile(), so
     * callers use exists() on the result to tell a hit from a miss.
     */
    public static File getCachedFile(ImageRequest imageRequest, boolean small) {
        // The flag has to match the request's cache choice, or a stored image would be looked for
        // in the other cache and reported as a miss.
        FileCache fileCache = small
                ? ImagePipelineFactory.getInstance().getSmallImageFileCache()
                : ImagePipelineFactory.getInstance().getMainFileCache();

        // The encoded-image key is the key under which the pipeline stores fetched bytes on disk,
        // so it locates the entry written by fetchEncodedImage.
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, false);
        File cachedFile = imageRequest.getSourceFile();
        if (fileCache.probe(cacheKey)) {
            // Assumes the disk cache returns file-backed resources; getResource can still be null
            // if the entry is gone after the probe, and then the source file is kept.
            FileBinaryResource resource = (FileBinaryResource) fileCache.getResource(cacheKey);
            if (resource != null) {
                cachedFile = resource.getFile();
            }
        }
        return cachedFile;
    }

    public static Uri buildResourceUri(int resId, String packageName) {
        return Uri.parse("res://" + packageName + "/" + resId);
    }

    /**
     * Clears only the memory caches; disk entries remain, so getCachedFile can still find them.
     */
    public static void clearImageCache() {
        Fresco.getImagePipeline().clearMemoryCaches();
    }

    public static Bitmap decodeBitmap(String filePath) {
        return decodeBitmapWithOptions(filePath, null);
    }

    /**
     * A null options argument means default decoding. Out-of-memory errors are swallowed and give
     * null, so callers must handle a null Bitmap.
     */
    public static Bitmap decodeBitmapWithOptions(String filePath, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError ignore) {
            // ignore
        }
        return bitmap;
    }

    /**
     * Scales the input to 30% and blurs that copy, so the output stays small: 1000x500 gives a
     * 300x150 result. If RenderScript cannot be created, the original full-size unblurred bitmap
     * is returned instead. radius goes straight to ScriptIntrinsicBlur.setRadius, which accepts
     * values above 0 and up to 25.
     */
    public static Bitmap blurBitmap(Context context,Bitmap sentBitmap, float radius) {
        float scale = 0.3f;

        int width = Math.round(sentBitmap.getWidth() * scale);
        int height = Math.round(sentBitmap.getHeight() * scale);
        Bitmap bitmap = Bitmap.createScaledBitmap(sentBitmap, width, height, false);

        // copyBitmap forces ARGB_8888, which matches the U8_4 element used for the blur script and
        // both allocations.
        Bitmap copyOfSentBitmap = copyBitmap(bitmap);

        // The output bitmap has the same size and config as the input copy, so the output
        // allocation built on it has a matching shape.
        Bitmap mBitmap = Bitmap.createBitmap(copyOfSentBitmap);
        RenderScript rs = null;
        try{
            rs = RenderScript.create(context);
        }catch (RSRuntimeException e) {
            Timber.tag("ViewBind").e(e, "RenderScript.create, failed, Error loading libRSSupport library!");
            return sentBitmap;
        }

        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        Allocation blurInput = Allocation.createFromBitmap(rs, copyOfSentBitmap);
        Allocation blurOutput = Allocation.createFromBitmap(rs, mBitmap);

        blurScript.setRadius(radius);
        blurScript.setInput(blurInput);
        blurScript.forEach(blurOutput);
        // forEach writes into the output allocation; copyTo moves those pixels back into mBitmap.
        blurOutput.copyTo(mBitmap);

        // Frees the native RenderScript objects once the pixels are in mBitmap.
        blurInput.destroy();
        blurOutput.destroy();
        blurScript.destroy();
        rs.destroy();

        return mBitmap;
    }

    /**
     * Copies pixels through an int array into a new ARGB_8888 bitmap, which converts any source
     * config; a 300x150 bitmap needs a 45,000-int buffer.
     */
    public static Bitmap copyBitmap(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Bitmap newBitmap =
                Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        newBitmap.setPixels(pixels, 0, newBitmap.getWidth(), 0, 0, newBitmap.getWidth(), newBitmap.getHeight());
        return newBitmap;
    }

    /**
     * Once the final image is set, fixes the view width at width and scales the height to keep the
     * image's aspect ratio. Example: an 800x400 image with width 300 gives height 150. Reusing the
     * old controller lets Fresco recycle it instead of building a new one.
     */
    public static void loadImageWithWidth(final SimpleDraweeView view, String url, final int width) {
        ControllerListener controllerListener = new ControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = width;
                // Dividing as floats keeps the ratio's fraction; the int cast truncates only the
                // final height.
                layoutParams.height = (int) ((float) imageInfo.getHeight() / imageInfo.getWidth() * width);
                view.setLayoutParams(layoutParams);
            }

            @Override
            public void onRelease(String id) {

            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {

            }

            @Override
            public void onFailure(String id, Throwable t) {

            }

            @Override
            public void onSubmit(String id, Object result) {

            }

            @Override
            public void onIntermediateImageFailed(String id, Throwable t) {

            }
        };

        view.setController(
                Fresco.newDraweeControllerBuilder()
                        .setOldController(view.getController())
                        .setControllerListener(controllerListener)
                        .setUri(Uri.parse(url))
                        .build());
    }

    /**
     * Sets the view's layout size to the final image's pixel width and height, so the view shows
     * the image at its decoded size.
     */
    public static void loadImageAdjustSize(final SimpleDraweeView view, String url) {
        ControllerListener controllerListener = new ControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int width = imageInfo.getWidth();
                int height = imageInfo.getHeight();
                layoutParams.width = width;
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }

            @Override
            public void onRelease(String id) {

            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {

            }

            @Override
            public void onFailure(String id, Throwable t) {

            }

            @Override
            public void onSubmit(String id, Object result) {

            }

            @Override
            public void onIntermediateImageFailed(String id, Throwable t) {

            }
        };

        view.setController(
                Fresco.newDraweeControllerBuilder()
                        .setOldController(view.getController())
                        .setControllerListener(controllerListener)
                        .setUri(Uri.parse(url))
                        .build());
    }

    /**
     * Loads a drawable resource through the Uri from FileUtils.resourceUri, auto-playing
     * animations and reusing the view's current controller.
     */
    public static void loadResourceImage(SimpleDraweeView view, int id) {
        Uri uri = FileUtils.resourceUri(id);
        view.setController(Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).setOldController(view.getController()).build());
    }
}
