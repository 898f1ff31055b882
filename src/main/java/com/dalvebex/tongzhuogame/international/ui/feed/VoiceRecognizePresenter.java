/*
 * Handles voice card recordings: it plays and stops audio, fetches tokens, decodes a recording to
 * PCM and sends it for recognition. It then decides whether the recognized text matches the card.
 * Playback and stopping share one single-thread executor, so their work runs one task at a time on
 * the same thread. decodeAndRecognizeVoice passes its PCM file to recognizeVoice. That method
 * calls onVoiceRecognized only after a success status, a similarity match from isCardMatch and a
 * passing verifyText check. Any miss is reported through reportMatchFailed and ends in
 * onVoiceRecognizeFailed. Success results reach the view only while it is attached.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import androidx.core.util.Pair;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;

import androidx.annotation.NonNull;

import com.github.piasy.rxandroidaudio.PlayConfig;
import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.VerifyResult;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.FeedVoiceRecognizeResult;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedUploadPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedUploadView;
import com.dalvebex.tongzhuogame.international.utils.StringSimilarity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;


public class VoiceRecognizePresenter extends BaseEventPresenter<FeedUploadView> implements FeedUploadPresenter {

    private final EventBus eventBus;
    private final Context context;
    private final FeedApi feedApi;
    private final Executor executor;
    private final CommonApi commonApi;
    private final StatisticRepo statisticRepo;
    private final MultiMediaApi multiMediaApi;

    @Inject
    VoiceRecognizePresenter(EventBus eventBus,
                            FeedApi feedApi,
                            Context context,
                            CommonApi commonApi,
                            MultiMediaApi multiMediaApi,
                            StatisticRepo statisticRepo) {
        this.eventBus = eventBus;
        this.feedApi = feedApi;
        this.context = context;
        // A single-thread executor makes stopVoice and playVoice work run in submission order on
        // one thread.
        executor = Executors.newSingleThreadExecutor();
        this.commonApi = commonApi;
        this.multiMediaApi = multiMediaApi;
        this.statisticRepo = statisticRepo;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void recognizeVoice(File voice, String cardText, String appKey, String token) {
        // The whole file is sent as an octet-stream body, and its byte length is passed separately
        // to recognize.
        final RequestBody rawBody = RequestBody.create(MediaType.parse("application/octet-stream"), voice);
        addSubscription(
                feedApi.recognize(appKey, true, token, voice.length(), rawBody)
                        .map(feedVoiceRecognizeResult -> {
                            // Only this exact status counts. Any other status skips both the match
                            // and the verification and is reported as a failure.
                            boolean isStatusSuccess = feedVoiceRecognizeResult.status() == 20000000;
                            boolean flag = isStatusSuccess && isCardMatch(cardText, feedVoiceRecognizeResult);
                            boolean checkedByShuMei = false;
                            if (flag) {
                                checkedByShuMei = true;
                                // This blocks inside map until verifyText gives its first result.
                                // An error there becomes VerifyResult(false), so a failed check
                                // rejects the recording instead of ending the stream.
                                flag = commonApi.verifyText("", feedVoiceRecognizeResult.result(), "feed").onErrorReturn(throwable -> new VerifyResult(false)).toBlocking().first().isPass();
                            }
                            if (!flag) {
                                // The report records whether verifyText ran, which separates a
                                // failed text match from a failed verification.
                                reportMatchFailed(checkedByShuMei, cardText, feedVoiceRecognizeResult.result());
                            }
                            return new Pair<>(feedVoiceRecognizeResult, flag);
                        }).compose(RxUtils.rxSchedulerHelper())
                        .filter(o -> isViewAttached())
                        .subscribe(feedVoiceRecognizeResultBooleanPair -> {
                            if (feedVoiceRecognizeResultBooleanPair.second) {
                                getView().onVoiceRecognized(feedVoiceRecognizeResultBooleanPair.first.result());
                            } else {
                                timber.log.Timber.d("recognize error:" + feedVoiceRecognizeResultBooleanPair.first.message() + " -- status:" + feedVoiceRecognizeResultBooleanPair.first.status());
                                getView().onVoiceRecognizeFailed();
                            }
                        }, throwable -> {
                            // Network or mapping errors are passed to NetErrorProcessor and still
                            // end in onVoiceRecognizeFailed.
                            RxUtils.NetErrorProcessor.call(throwable);
                            getView().onVoiceRecognizeFailed();
                        })
        );
    }

    @Override
    public void stopVoice() {
        // defer delays stopPlay until subscription, so it runs on the executor thread rather than
        // on the caller's thread. Only completion is observed, on the main thread, and errors are
        // ignored.
        addSubscription(Observable.defer((Func0) ()
                -> Observable.just(RxAudioPlayer.getInstance().stopPlay()))
                .subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void getToken() {
        // Token errors go only to NetErrorProcessor, and the view gets no failure callback.
        addSubscription(
                commonApi.getToken().compose(RxUtils.rxSchedulerHelper())
                        .filter(o -> isViewAttached())
                        .subscribe(tokenInfo -> {
                            getView().onTokenLoaded(tokenInfo);
                        }, RxUtils.NetErrorProcessor)
        );
    }

    private boolean isCardMatch(String cardText, FeedVoiceRecognizeResult feedVoiceRecognizeResult) {
        // The card matches when the whole recognized text scores at least 0.4. Failing that, the
        // text is scored as two pieces, and the method returns true as soon as the first piece
        // passes; otherwise it returns the second piece's outcome.
        double similarity = StringSimilarity.similarity(cardText, feedVoiceRecognizeResult.result());
        boolean result = similarity >= 0.4;
        if (similarity == 0) {
            // A similarity of exactly 0 is tracked as its own event, whatever the final outcome.
            AppLike.getTrackManager().track("voice_match_zero");
        }
        if (!result) {
            // Retry the match separately on the first and the second half of the recognized text.
            StringBuilder recognizeResult = new StringBuilder();
            char[] chars = feedVoiceRecognizeResult.result().toCharArray();
            double similarity1;
            boolean halfPassed = false;
            for (int i = 0; i < chars.length; i++) {
                recognizeResult.append(chars[i]);
                // The split index is length/2, and the first piece includes that character. A
                // 7-character result "abcdefg" is scored as "abcd" here and "efg" after the loop,
                // and "abcdef" as "abcd" and "ef".
                if (i == feedVoiceRecognizeResult.result().length() / 2 && !halfPassed) {
                    similarity1 = StringSimilarity.similarity(cardText, recognizeResult.toString());
                    result = similarity1 >= 0.4;
                    timber.log.Timber.d("half:" + similarity1 + "--- " + recognizeResult.toString());
                    if (result) {
                        return true;
                    }
                    // Resetting the builder makes the later score cover only the characters after
                    // the split index.
                    recognizeResult = new StringBuilder();
                    halfPassed = true;
                }
            }
            // For a one-character result the second piece is empty. For an empty result the loop
            // never splits, so this scores an empty string.
            similarity1 = StringSimilarity.similarity(cardText, recognizeResult.toString());
            result = similarity1 >= 0.4;
            timber.log.Timber.d("half second:" + similarity1 + "--- " + recognizeResult.toString());
        }
        return result;
    }

    private void reportMatchFailed(boolean checkedByShuMei, String card, String recognizeResult) {
        // Builds a record of the card, the recognized text and whether verifyText ran, then sends
        // it with the current user id. A JSONException is ignored, and whatever was already put is
        // still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("card", card);
            jsonObject.put("recognize", recognizeResult);
            jsonObject.put("shumei", checkedByShuMei);
        } catch (JSONException ignored) {
        }
        statisticRepo.matchVoiceFailed(AppLike.selfUid(), context, jsonObject.toString());
    }

    @Override
    public void decodeAndRecognizeVoice(File file, final String card, String appKey, String token) {
        // Decodes the file to PCM, then uploads the PCM file through recognizeVoice. Any error calls
        // onVoiceRecognizeFailed.
        addSubscription(Observable.just(file)
                .map(file1 -> {
                    // Decode the recorded audio into a raw PCM file.
                    File pcmFile = new File(file1.getAbsolutePath() + ".pcm");
                    // The output is named after the source file with a .pcm suffix, so repeated
                    // decodes of one file reuse the same path. It is only scheduled for deletion
                    // at exit.
                    pcmFile.deleteOnExit();

                    FileOutputStream fos;
                    try {
                        fos = new FileOutputStream(pcmFile.getAbsoluteFile());
                    } catch (FileNotFoundException e) {
                        throw new RuntimeException(e);
                    }
                    MediaExtractor mediaExtractor = new MediaExtractor();
                    MediaFormat mediaFormat;
                    MediaCodec mediaCodec;

                    // If opening, track selection or codec setup throws, the stream is closed and
                    // the extractor released before rethrowing. The error then reaches the failure
                    // handler in subscribe. A file with no audio track also ends up here, because
                    // reading the mime of a null format throws.
                    try {
                        mediaExtractor.setDataSource(file1.getAbsolutePath());
                        mediaFormat = selectAudioTrack(mediaExtractor);
                        mediaCodec = MediaCodec.createDecoderByType(mediaFormat.getString("mime"));
                        mediaCodec.configure(mediaFormat, null, null, 0);
                        mediaCodec.start();
                    } catch (Exception e) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                        mediaExtractor.release();
                        throw new RuntimeException(e);
                    }
                    // The loop feeds input until the extractor runs out of samples. It keeps
                    // draining output until the decoder flags end of stream or a write fails.
                    boolean sawInputEOS = false;
                    boolean sawOutputEOS = false;
                    MediaCodec.BufferInfo buf = new MediaCodec.BufferInfo();
                    Exception writeError = null;

                    while (!sawOutputEOS) {
                        if (!sawInputEOS) {
                            // Waits up to 10 ms for a free input buffer, so output keeps draining.
                            int inputBufIndex = mediaCodec.dequeueInputBuffer(10000);
                            if (inputBufIndex >= 0) {
                                ByteBuffer inputBuffer;
                                if (Build.VERSION.SDK_INT >= 21)
                                    inputBuffer = mediaCodec.getInputBuffer(inputBufIndex);
                                else
                                    inputBuffer = mediaCodec.getInputBuffers()[inputBufIndex];

                                inputBuffer.clear();
                                int sampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
                                // A read of zero or fewer bytes means no more samples. An empty
                                // buffer flagged end-of-stream is queued once, so the decoder can
                                // flush what it still holds.
                                if (sampleSize <= 0) {
                                    mediaCodec.queueInputBuffer(inputBufIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                    sawInputEOS = true;
                                } else {
                                    long sampleTime = mediaExtractor.getSampleTime();
                                    mediaCodec.queueInputBuffer(inputBufIndex, 0, sampleSize, sampleTime, 0);
                                    // advance moves to the next sample only after the current one
                                    // is queued with its timestamp.
                                    mediaExtractor.advance();
                                }
                            }
                        }


                        int outputBufIndex = mediaCodec.dequeueOutputBuffer(buf, 10000);
                        if (outputBufIndex >= 0) {
                            // Codec config buffers carry setup data rather than audio, so they are
                            // released without being written.
                            if ((buf.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                mediaCodec.releaseOutputBuffer(outputBufIndex, false);
                            } else {
                                if (buf.size > 0) {
                                    ByteBuffer outBuf;
                                    if (Build.VERSION.SDK_INT >= 21)
                                        outBuf = mediaCodec.getOutputBuffer(outputBufIndex);
                                    else
                                        outBuf = mediaCodec.getOutputBuffers()[outputBufIndex];
                                    // Position and limit restrict the copy to the valid bytes. For
                                    // example, offset 0 and size 4096 copy bytes 0 through 4095.
                                    outBuf.position(buf.offset);
                                    outBuf.limit(buf.offset + buf.size);
                                    byte[] data = new byte[buf.size];
                                    outBuf.get(data);
                                    try {
                                        fos.write(data);
                                    } catch (Exception e) {
                                        // A write failure ends the loop. The error is kept and
                                        // rethrown only after the streams and codec are released
                                        // below.
                                        writeError = e;
                                        sawOutputEOS = true;
                                    }
                                }
                                mediaCodec.releaseOutputBuffer(outputBufIndex, false);
                                if ((buf.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                    sawOutputEOS = true;
                                }
                            }
                        }
                    }
                    // Cleanup failures are only logged, so they do not fail an otherwise finished
                    // decode.
                    try {
                        fos.flush();
                        fos.close();
                        mediaCodec.stop();
                        mediaCodec.release();
                        mediaExtractor.release();

                    } catch (Exception e) {
                        timber.log.Timber.e("error");
                    }
                    if (writeError != null) {
                        throw new RuntimeException(writeError);
                    }
                    return pcmFile;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(pcmFile
                        -> recognizeVoice(pcmFile, card, appKey, token),
                        e -> {
                    // Decode failures, including the setup and write errors rethrown above, go
                    // through NetErrorProcessor and end in onVoiceRecognizeFailed.
                    RxUtils.NetErrorProcessor.call(e);
                    getView().onVoiceRecognizeFailed();
                }));
    }

    @Override
    public void playVoice(File voiceFile) {
        // Plays the given file through RxAudioPlayer on the executor thread. stopVoiceAnimation is
        // called on completion only while the view is attached.
        addSubscription(RxAudioPlayer.getInstance()
                .play(PlayConfig.file(voiceFile)
                        .streamType(3)
                        .build())
                .subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(played -> {
                    if (isViewAttached()) {
                        getView().stopVoiceAnimation();
                    }
                }, throwable -> {
                    getView().stopVoiceAnimation();
                    getView().showPlayVoiceError();
                }));
    }

    /**
     * Fetches a token, hands it to the view and then starts recognizeVoice with the returned app
     * key and token. If the view is detached when the token arrives, neither step runs.
     */
    private void fetchTokenAndRecognize(File file, final String card) {
        addSubscription(
                commonApi.getToken().compose(RxUtils.rxSchedulerHelper())
                        .filter(o -> isViewAttached())
                        .subscribe(tokenInfo -> {
                            getView().onTokenLoaded(tokenInfo);
                            recognizeVoice(file, card, tokenInfo.app_key(), tokenInfo.token());
                        }, RxUtils.NetErrorProcessor)
        );
    }

    /**
     * Selects the first track whose MIME type contains "audio/" and returns its format, so later
     * readSampleData calls read only that track. Returns null when no track matches.
     */
    private MediaFormat selectAudioTrack(MediaExtractor extractor) {
        int count = extractor.getTrackCount();
        for (int i = 0; i < count; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString("mime");

            if (mime.contains("audio/")) {
                extractor.selectTrack(i);
                return format;
            }
        }
        return null;
    }
}
