/*
 * Retrofit declaration of the multimedia upload endpoints: every method is a multipart POST that
 * takes one prebuilt MultipartBody.Part and returns an RxJava Observable of the parsed reply. Most
 * routes answer with MediaUrl, while the audio, voice, snap-image, emoticon and danmu routes map
 * to their own response types.
 */
package com.dalvebex.model.multimedia;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface MultiMediaApi {

    /**
     * The form-field name of the file is fixed when the Part is built, not here; MultiMediaUtil
     * builds its image parts under the name pic.
     */
    @Multipart
    @POST("/multimedia/headimgs")
    Observable<MediaUrl> uploadHeadingImg(@Part MultipartBody.Part file);

    @Multipart
    @POST("/multimedia/idimgs")
    Observable<MediaUrl> uploadIdImg(@Part MultipartBody.Part file);

    @Multipart
    @POST("/multimedia/bcimgs")
    Observable<MediaUrl> uploadBcImg(@Part MultipartBody.Part file);

    @Multipart
    @POST("/multimedia/voices")
    Observable<VoiceUrl> uploadVoice(@Part MultipartBody.Part file);

    @Multipart
    @POST("/multimedia/bcbackgroundimgs")
    Observable<MediaUrl> uploadBcBackgroundImgs(@Part MultipartBody.Part file);

    /**
     * The parameter name has no effect on the request; MultiMediaUtil.uploadAudio names the part
     * audio.
     */
    @Multipart
    @POST("/multimedia/audios")
    Observable<AudioUrl> uploadAudio(@Part MultipartBody.Part audio);

    @Multipart
    @POST("/multimedia/group_template_bg_imgs")
    Observable<MediaUrl> uploadGroupPosterBg(@Part MultipartBody.Part file);

    /**
     * Its Observable type matches the action that MultiMediaUtil.uploadFlashImage blocks on to
     * read the image URL.
     */
    @Multipart
    @POST("/multimedia/snap_imgs")
    Observable<FlashImageUrl> uploadFlashImage(@Part MultipartBody.Part file);

    @Multipart
    @POST("/multimedia/custom_emoticons")
    Observable<CustomEmotionUrl> uploadCustomEmoticons(@Part MultipartBody.Part file);

    @Multipart
    @POST("/multimedia/danmu_imgs")
    Observable<ImageUrl> uploadDanmuImage(@Part MultipartBody.Part file);

    @Multipart
    @POST("/multimedia/danmu_voices")
    Observable<VoiceUrl> uploadDanmuVoice(@Part MultipartBody.Part file);

    @Multipart
    @POST("/multimedia/user_feature_imgs")
    Observable<MediaUrl> uploadFeatureImage(@Part MultipartBody.Part file);
}
