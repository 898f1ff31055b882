/*
 * Turns local file paths into multipart upload calls on MultiMediaApi: most public helpers return
 * Func1 functions meant to be chained into an RxJava stream, each building one MultipartBody.Part
 * under a fixed form-field name and handing it to one endpoint. Image helpers first shrink the
 * file with top.zibin.luban and, when that throws IOException, fall back to
 * me.shaohui.advancedluban and block for its result. The flash-image and emoticon helpers instead
 * block until the server answers and return the URL together with the local path. Compression and
 * blocking both run on whatever thread invokes the function, before any Observable is handed back.
 */
package com.dalvebex.model.multimedia;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.io.IOException;


import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

import top.zibin.luban.Luban;

public final class MultiMediaUtil {

    /**
     * Private constructor keeps this static-only helper from being instantiated.
     */
    private MultiMediaUtil() {
    }

    /**
     * No compression step: the file is sent as it is under the form field audio, with its own name
     * as the part's filename.
     */
    public static Func1<File, Observable<AudioUrl>> uploadAudio(MultiMediaApi api) {
        return file -> {
            // The body's media type is the fixed multipart/form-data string, not one derived from
            // the file's extension.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("audio", file.getName(), requestBody);
            return api.uploadAudio(part);
        };
    }

    /**
     * Danmu images go through compressAndUpload, the only helper typed to ImageUrl, so this stream
     * emits ImageUrl rather than MediaUrl.
     */
    public static Func1<String, Observable<ImageUrl>> uploadDanmuImg(MultiMediaApi api, Context context) {
        return path -> compressAndUpload(context, path, api::uploadDanmuImage);
    }

    /**
     * Compression inside runs as soon as the function is invoked, for example within flatMap, and
     * occupies that thread before the upload Observable is returned.
     */
    public static Func1<String, Observable<MediaUrl>> uploadHeadImg(MultiMediaApi api, Context context) {
        return path -> compressAndUploadImage(context, path, api::uploadHeadingImg);
    }

    public static Func1<String, Observable<MediaUrl>> uploadIdImg(MultiMediaApi api, Context context) {
        return path -> compressAndUploadImage(context, path, api::uploadIdImg);
    }

    public static Func1<String, Observable<MediaUrl>> uploadGroupPosterBg(MultiMediaApi api, Context context) {
        return path -> compressAndUploadImage(context, path, api::uploadGroupPosterBg);
    }

    /**
     * Unlike the Func1 helpers, this builds the part immediately and returns the endpoint's
     * Observable directly; the part is named voice.
     */
    public static Observable<VoiceUrl> uploadVoice(MultiMediaApi api, File amrFile) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), amrFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("voice", amrFile.getName(), requestBody);
        return api.uploadVoice(part);
    }

    // 上传 flash 图片
    public static Pair<String, String> uploadFlashImage(String path, Func1<MultipartBody.Part, Observable<FlashImageUrl>> action) {
        // Returns the uploaded URL paired with the local absolute path; for example, a path to a
        // zero-byte file short-circuits to two empty strings without calling action.
        File file = new File(path);
        if (!file.exists() || file.length() == 0) {
            return Pair.create("", "");
        }
        RequestBody responseBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(), responseBody);
        // Blocks the caller until the action emits; an upload error, or a stream that completes
        // with no item, is thrown from first rather than returned.
        String url = action.call(part).toBlocking().first().getImageUrl();
        return Pair.create(url, file.getAbsolutePath());
    }

    // 上传自定义表情
    public static Pair<String, String> uploadEmotion(String path, Func1<MultipartBody.Part, Observable<CustomEmotionUrl>> action) {
        // Same flow as uploadFlashImage, but the part is named custom_emoticon and the URL is read
        // with getCustom_emoticon_url.
        File file = new File(path);
        if (!file.exists() || file.length() == 0) {
            return Pair.create("", "");
        }
        RequestBody responseBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("custom_emoticon", file.getName(), responseBody);
        String url = action.call(part).toBlocking().first().getCustom_emoticon_url();
        return Pair.create(url, file.getAbsolutePath());
    }

    /**
     * Adapts the private overload into a flatMap step that maps a path to the path of its
     * compressed copy.
     */
    public static Func1<String, Observable<String>> compressCustomEmoticon(Context context) {
        return path -> compressCustomEmoticon(context, path);
    }

    /**
     * Emits one path or an error: a null or empty path, a missing file and a zero-length file all
     * become RuntimeException errors instead of thrown exceptions.
     */
    private static Observable<String> compressCustomEmoticon(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return Observable.error(new RuntimeException("File does not exist"));
        } else {
            File file = new File(path);
            if (file.exists() && file.length() != 0) {
                File compressedFile;
                try {
                    // gif 不压缩
                    if (path.endsWith(".gif") || path.endsWith(".GIF")) {
                        // A GIF passes through unchanged, so the emitted path is the input file's
                        // own absolute path.
                        compressedFile = file;
                    } else {
                        // Only the first file of the Luban result list is kept. On IOException the
                        // me.shaohui.advancedluban.Luban chain runs instead and blocks until its first file.
                        compressedFile = Luban.with(context).load(file).ignoreBy(50).get().get(0);
                    }
                } catch (IOException e) {
                    // Luban 压缩失败时改用备用压缩
                    compressedFile = me.shaohui.advancedluban.Luban.compress(context, file).asObservable().toBlocking().first();
                }
                // Compression has already finished by this point; Observable.just only wraps the
                // ready result.
                return Observable.just(compressedFile.getAbsolutePath());
            } else {
                return Observable.error(new RuntimeException("File does not exist"));
            }
        }
    }

    /**
     * Feature images use compressWithLubanAndUploadImage, whose steps are the same as
     * compressAndUploadImage.
     */
    public static Func1<String, Observable<MediaUrl>> uploadFeatureImg(MultiMediaApi api, Context context) {
        return path -> compressWithLubanAndUploadImage(context, path, api::uploadFeatureImage);
    }

    public static Func1<String, Observable<MediaUrl>> uploadBcImg(MultiMediaApi api, Context context) {
        return path -> compressAndUploadImage(context, path, api::uploadBcImg);
    }

    /**
     * 压缩图片（Luban）并上传
     */
    private static Observable<MediaUrl> compressWithLubanAndUploadImage(Context context, String path, Func1<MultipartBody.Part, Observable<MediaUrl>> action) {
        // A null or empty path yields an error Observable before any compression is tried.
        if (TextUtils.isEmpty(path)) {
            return Observable.error(new RuntimeException("File does not exist"));
        }

        File file = new File(path);
        File compressedFile;
        try {
            // The me.shaohui.advancedluban.Luban fallback blocks the calling thread until it yields a file.
            compressedFile = Luban.with(context).load(file).ignoreBy(50).get().get(0);
        } catch (IOException e) {
            compressedFile = me.shaohui.advancedluban.Luban.compress(context, file).asObservable().toBlocking().first();
        }
        // The upload sends the compressed copy, so the part's filename is that copy's name rather
        // than the original's.
        RequestBody responseBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", compressedFile.getName(), responseBody);
        return action.call(part);
    }

    //客户端压缩一下
    private static Observable<MediaUrl> compressAndUploadImage(Context context, String path, Func1<MultipartBody.Part, Observable<MediaUrl>> action) {
        // Shared by the head, ID, Bc and group-poster helpers; a null or empty path returns an
        // error Observable and nothing is compressed.
        if (TextUtils.isEmpty(path)) {
            return Observable.error(new RuntimeException("File does not exist"));
        }

        File file = new File(path);
        File compressedFile;
        try {
            // Keeps only the first file of Luban's result list; ignoreBy(50) is the size threshold
            // below which Luban leaves a file as it is.
            compressedFile = Luban.with(context).load(file).ignoreBy(50).get().get(0);
        } catch (IOException e) {
            // Fallback compressor, reached only when Luban throws IOException; it blocks until its
            // first file arrives.
            compressedFile = me.shaohui.advancedluban.Luban.compress(context, file).asObservable().toBlocking().first();
        }
        RequestBody responseBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", compressedFile.getName(), responseBody);
        return action.call(part);
    }

    /**
     * Same steps as compressAndUploadImage, typed for endpoints that answer with ImageUrl.
     */
    private static Observable<ImageUrl> compressAndUpload(Context context, String path, Func1<MultipartBody.Part, Observable<ImageUrl>> action) {
        if (TextUtils.isEmpty(path)) {
            return Observable.error(new RuntimeException("File does not exist"));
        }

        File file = new File(path);
        File compressedFile;
        try {
            compressedFile = Luban.with(context).load(file).ignoreBy(50).get().get(0);
        } catch (IOException e) {
            compressedFile = me.shaohui.advancedluban.Luban.compress(context, file).asObservable().toBlocking().first();
        }
        RequestBody responseBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", compressedFile.getName(), responseBody);
        return action.call(part);
    }
}
