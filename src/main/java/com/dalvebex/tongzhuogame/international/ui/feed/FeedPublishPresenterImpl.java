/*
 * Presenter for the feed publishing screen. It sends new posts to the feed API, plays and stops
 * the recorded voice clip, and loads frame, super-feed and free-count data for the view. Each
 * request is registered with addSubscription. Most results pass an isViewAttached filter before
 * they reach the view. When there are no pictures, shareFeed picks a voice, YouTube or super-feed
 * request; otherwise it compresses the pictures with Luban and passes them on to
 * VoiceCardCreateFunc. playVoice and stopVoice share one single-thread executor, and the
 * voice_feed.aac file that playVoice reads is the one createImageFeed uploads for voice cards.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.github.piasy.rxandroidaudio.PlayConfig;
import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import com.google.gson.Gson;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.FeedFrame;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed.VoiceCardInfo;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedView;

import app.chat.notify.ConversationManager;
import app.statistics.AppsFlyerTracker;
import app.statistics.TrackParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;

import top.zibin.luban.Luban;

@PerActivity
public class FeedPublishPresenterImpl extends BaseEventPresenter<FeedView> implements FeedPresenter {

    private final EventBus bus;
    private final FeedApi feedApi;
    private final Context context;
    /**
     * Each presenter creates its own executor in the constructor. It runs audio tasks one at a
     * time, in the order they were submitted.
     */
    private final Executor executor;
    private final ConversationManager noticeSender;
    private final Gson gson;

    @Inject
    FeedPublishPresenterImpl(EventBus bus, FeedApi feedApi, Context context, ConversationManager noticeSender, Gson gson) {
        this.bus = bus;
        this.feedApi = feedApi;
        this.context = context;
        this.executor = Executors.newSingleThreadExecutor();
        this.noticeSender = noticeSender;
        this.gson = gson;
    }

    /**
     * Decides whether the server offers super frames the user has not seen yet. The JSON list
     * saved under SUPER_FRAME_LIST is treated as the already-seen set.
     */
    @Override
    public void checkNewSuperFrames() {
        String savedFrames = PreferenceUtils2.getString("SUPER_FRAME_LIST", "");
        // When nothing is saved, no request is made and the view is told there are new frames,
        // with a null list.
        if (TextUtils.isEmpty(savedFrames)) {
            getMvpView().onSuperFramesLoaded(true, null);
        } else {
            addSubscription(feedApi.getSuperFeedFrames()
                    .map(frames -> {
                        // The full list is copied before removeAll, so the view still receives
                        // every frame. For example, server frames A, B, C against saved A, B leave
                        // only C, which gives (true, [A, B, C]).
                        ArrayList<FeedFrame> allFrames = new ArrayList<>(frames);
                        // whatever is left after removing the saved frames is new
                        frames.removeAll((ArrayList<FeedFrame>) gson.fromJson(savedFrames, new FrameListTypeToken(this).getType()));
                        // The flag is true when at least one server frame had no equal in the
                        // saved list. removeAll matches entries using FeedFrame equality.
                        return new Pair<>(frames.size() > 0, allFrames);
                    })
                    .compose(RxUtils.rxSchedulerHelper())
                    .filter(pair -> isViewAttached())
                    .subscribe(pair -> {
                        getMvpView().onSuperFramesLoaded(pair.first, pair.second);
                    }, RxUtils.NetErrorProcessor));
        }
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }

    /**
     * Publishes a post and reports the outcome to the view through the single subscription at the
     * end. Without pictures, text fields go straight to one endpoint; with pictures, compression
     * happens first.
     */
    @Override
    public void shareFeed(String content, final List<String> picUrls, int zoneId, final VoiceCardInfo cardInfo, String contentV1, boolean isPublic,
                          String contentV2, final String location, final ShareInnerInfo shareInner, final FeedFrame frame, final String youtube_url, final int[] frames) {
        Observable<FeedInfo> publishObservables;
        if (picUrls.size() == 0) {
            Map<String, RequestBody> params = new HashMap<>();
            // Promotion fields are added only when the shared item has a non-empty icon URL. Its
            // title and URL are then added without a check of their own.
            if (shareInner != null && !TextUtils.isEmpty(shareInner.icon_url())) {
                params.put("promotion_logo", RequestBody.create(MediaType.parse("multipart/form-text"), shareInner.icon_url()));
                params.put("promotion_main_title", RequestBody.create(MediaType.parse("multipart/form-text"), shareInner.title()));
                params.put("promotion_to_url", RequestBody.create(MediaType.parse("multipart/form-text"), shareInner.url()));
            }
            params.put("content", RequestBody.create(MediaType.parse("multipart/form-text"), content));
            params.put("content_v2", RequestBody.create(MediaType.parse("multipart/form-text"), contentV2));
            if (!TextUtils.isEmpty(location)) {
                params.put("location", RequestBody.create(MediaType.parse("multipart/form-text"), location));
            }
            Float lat = null;
            Float lon = null;
            // Coordinates are sent only when the SETTING_LOCATION preference is true and a latest
            // location exists; otherwise both stay null.
            if (PreferenceUtils2.getBoolean("SETTING_LOCATION", false)) {
                if (AppLike.selfInfo().latest_location() != null) {
                    lat = AppLike.selfInfo().latest_location().lat();
                    lon = AppLike.selfInfo().latest_location().lon();
                }
            }

            // A voice card takes precedence over a YouTube URL. The voice request receives the
            // card id and its text, but not the public flag or the frames.
            if (cardInfo != null)
                publishObservables = feedApi.createVoiceFeed(params, zoneId, cardInfo.id(), cardInfo.song_card_voice_text(), lat, lon);
            else if (youtube_url != null && !youtube_url.isEmpty()) {
                params.put("type", RequestBody.create(MediaType.parse("multipart/form-text"), "video_youtube"));
                params.put("video_url", RequestBody.create(MediaType.parse("multipart/form-text"), youtube_url));
                // The second argument is 0 here, where createImageFeed passes the aspect ratio of
                // the first picture.
                publishObservables = feedApi.createFeed(params, 0, lat, lon, zoneId, isPublic ? 1 : 0, frames);
            } else
                publishObservables = feedApi.createSuperFeed(params, zoneId, lat, lon, isPublic ? 1 : 0);
        } else {
            // The map reads picUrls directly and does not use its argument. If compression throws,
            // an empty list continues downstream instead of an error.
            publishObservables = Observable.just(picUrls)
                    .map(strings -> {
                        try {
                            return Luban.with(context).load(picUrls)
                                    .get();
                        } catch (Exception e) {
                            return new ArrayList<>();
                        }
                    })
                    .flatMap(new VoiceCardCreateFunc(this, content, contentV2, location, cardInfo, zoneId, youtube_url, isPublic, frames, shareInner));
        }

        // Both branches end here. A result is dropped if the view has detached, and onFeedCreated
        // runs before onPublishSuccess. The add_location event is tracked only when a location was
        // attached.
        addSubscription(publishObservables
                .compose(RxUtils.rxSchedulerHelper())
                .filter(feedInfo -> isViewAttached())
                .doOnNext(feedInfo -> getMvpView().onFeedCreated(feedInfo))
                .subscribe(feedInfo -> {

                    AppsFlyerTracker.logSimpleEvent("feed_post_success");
                    getMvpView().onPublishSuccess(feedInfo);
                    if (!TextUtils.isEmpty(location))
                        AppLike.getTrackManager().track("add_location");

                }, error -> {
                    // Error code 10015 gets its own callback; any other failure shows the server's
                    // message. The failure event is logged in either case.
                    if (RetrofitUtils.getErrorCode(error) == 10015) {
                        getMvpView().onPublishVerifyError();
                    } else {
                        getMvpView().onPublishError(RetrofitUtils.getErrorMessage(error));
                    }

                    AppsFlyerTracker.logSimpleEvent("feed_post_fail");
                    RxUtils.IgnoreErrorProcessor.call(error);
                }));
    }

    @Override
    public void loadMyFrame() {
        addSubscription(feedApi.getMyFrames()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(feedList -> isViewAttached())
                .subscribe(feedList -> {
                    // Shows the first of the user's frames. When the list is null or empty, the
                    // frame is cleared with null.
                    if (feedList != null && feedList.size() > 0)
                        getMvpView().setFrame(feedList.get(0));
                    else
                        getMvpView().setFrame((FeedFrame) null);
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void playVoice() {
        // Plays voice_feed.aac from the voice directory on the audio executor. The view's
        // animation is stopped on the main thread when playback emits.
        File file = new File(PathManager.voiceDir(context) + File.separator + "voice_feed.aac");
        addSubscription(RxAudioPlayer.getInstance()
                .play(PlayConfig
                        .file(file)
                        .streamType(3)
                        .build())
                .subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (isViewAttached())
                        getMvpView().stopVoiceAnimation();
                }, throwable -> {
                    // On failure the animation is stopped as well, and then the error is shown.
                    getMvpView().stopVoiceAnimation();
                    getMvpView().showPlayVoiceError();
                }));
    }

    @Override
    public void stopVoice() {
        // This uses the same single-thread executor as playVoice, so it runs after any audio
        // work already submitted there.
        addSubscription(Observable.defer((Func0<Observable<Boolean>>) () ->
                Observable.just(RxAudioPlayer.getInstance().stopPlay()))
                .subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadSuperFeedLeftCount() {
        // Fetches how many super-feed posts remain and passes left_count to the view while it is
        // attached.
        addSubscription(feedApi.getSuperFeedLeftCount()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .subscribe(result -> {
                    getMvpView().showSuperFeedLeftCount(result.left_count());
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void getFreeCount() {
        // Same flow as the left-count load, except that the io and main-thread schedulers are set
        // here directly.
        addSubscription(feedApi.getFreeCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> isViewAttached())
                .subscribe(result -> {
                    getMvpView().showFreeCount(result.free_times());
                }, RxUtils.NetErrorProcessor));
    }

    /**
     * Builds the multipart request for a post with compressed pictures and returns the API
     * observable without subscribing to it. pictures must hold at least one file, because the
     * first one is measured.
     */
    public Observable<FeedInfo> createImageFeed(String content, String contentV2, String location, VoiceCardInfo cardInfo, int zoneId,
                                        String youtubeUrl, boolean isPublic, int[] frames, ShareInnerInfo shareInner, List<File> pictures) {
        Map<String, RequestBody> params = new HashMap<>();
        // Parts are numbered from 1 in list order. The key closes the quoted part name and appends
        // a filename attribute; for a.jpg in first place it becomes pic_1\"; filename=\"a.jpg.
        for (int i = 0; i < pictures.size(); i++) {
            RequestBody picture = RequestBody.create(MediaType.parse("multipart/form-data"), pictures.get(i));
            params.put("pic_" + (i + 1) + "\"; filename=\"" + pictures.get(i).getName(), picture);
        }
        // only the bounds of the first picture are decoded, to get its aspect ratio
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pictures.get(0).getAbsolutePath(), options);
        // The ratio is width over height as a float; for example, 1080 by 1920 gives 0.5625. It is
        // sent with both the voice request and the plain request.
        float ratio = (float) options.outWidth / options.outHeight;
        params.put("content", RequestBody.create(MediaType.parse("multipart/form-text"), content));
        params.put("content_v2", RequestBody.create(MediaType.parse("multipart/form-text"), contentV2));
        if (!TextUtils.isEmpty(location)) {
            params.put("location", RequestBody.create(MediaType.parse("multipart/form-text"), location));
        }
        Float lat = null;
        Float lon = null;
        // As on the text path, coordinates are attached only when the location setting is on and
        // a latest location exists.
        if (PreferenceUtils2.getBoolean("SETTING_LOCATION", false)
                && AppLike.selfInfo().latest_location() != null) {
            lat = AppLike.selfInfo().latest_location().lat();
            lon = AppLike.selfInfo().latest_location().lon();
        }
        Observable<FeedInfo> publishObservable;
        // A voice card adds the recorded file as the voice_file part and uses the voice endpoint.
        // That endpoint takes the ratio but not the public flag or the frames.
        if (cardInfo != null) {
            // The uploaded file name matches the one playVoice hands to the player.
            File voiceFile = new File(PathManager.voiceDir(context) + File.separator + "voice_feed.aac");
            RequestBody voice = RequestBody.create(MediaType.parse("multipart/form-data"), voiceFile);
            params.put("voice_file\"; filename=\"" + voiceFile.getName(), voice);
            publishObservable = feedApi.createVoiceFeed(params, ratio, lat, lon, zoneId, cardInfo.id(), cardInfo.song_card_voice_text());
        } else {
            // Without a card, a YouTube URL only adds the type and video_url parts. The picture
            // parts stay, and the same createFeed call is made.
            if (youtubeUrl != null && !youtubeUrl.isEmpty()) {
                params.put("type", RequestBody.create(MediaType.parse("multipart/form-text"), "video_youtube"));
                params.put("video_url", RequestBody.create(MediaType.parse("multipart/form-text"), youtubeUrl));
            }
            publishObservable = feedApi.createFeed(params, ratio, lat, lon, zoneId, isPublic ? 1 : 0, frames);
        }
        // Promotion parts follow the same non-empty icon rule as the text path.
        if (shareInner != null && !TextUtils.isEmpty(shareInner.icon_url())) {
            params.put("promotion_logo", RequestBody.create(MediaType.parse("multipart/form-text"), shareInner.icon_url()));
            params.put("promotion_main_title", RequestBody.create(MediaType.parse("multipart/form-text"), shareInner.title()));
            params.put("promotion_to_url", RequestBody.create(MediaType.parse("multipart/form-text"), shareInner.url()));
        }
        return publishObservable;
    }

    /**
     * Sends one mention notice to each mentioned user id, then records a single at_somebody event
     * listing all of them. An empty set sends and tracks nothing.
     */
    @Override
    public void notifyMentionedUsers(HashSet<Long> atUsers, FeedInfo feed) {
        if (atUsers.size() == 0)
            return;

        JSONArray users = new JSONArray();
        for (Long id : atUsers) {
            // The notice carries the feed's unique id and the current user's uid, name and avatar.
            // It also carries the first picture URL, or an empty string when the feed has none,
            // and the mention_notice text twice.
            FeedNoticeInfo noticeInfo = FeedNoticeInfo.create(feed.uniq_id(),
                    AppLike.selfUid(),
                    AppLike.selfName(),
                    AppLike.selfAvatar(),
                    feed.pic_urls() != null && feed.pic_urls().size() > 0 ? feed.pic_urls().get(0) : "",
                    "message",
                    context.getString(R.string.mention_notice),
                    0,
                    "mention",
                    null,
                    context.getString(R.string.mention_notice));
            // The id is sent as its decimal string, and the same Long goes into the JSON array
            // used for tracking.
            noticeSender.notifyFeedNotice(String.valueOf(id), noticeInfo);
            users.put(id);
        }

        AppLike.getTrackManager().track("at_somebody", TrackParams.fromJsonArray(users));
    }
}
