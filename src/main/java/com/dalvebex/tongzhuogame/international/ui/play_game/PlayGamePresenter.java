/*
 * Presenter for the game-play screen. It builds game URLs with the signed-in user's details and
 * hands them to the view, listens to the chat layer for command messages and call-state changes,
 * and handles following, gift sending with a delayed combo message, play-record and result
 * uploads, and saving screenshots and share images. Nearly every async chain is registered with
 * addSubscription, so the base presenter holds its lifetime, and many results reach the view only
 * after an isViewAttached check. Two subscription fields are reassigned by the subscribe methods,
 * and the gift timer map carries state between successive sendGameGift calls.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import core.library.bitmap.compress.ImageCompressor;

import com.google.gson.Gson;
import com.hyphenate.chat.EMCmdMessageBody;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.AppVersionUtils;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.gift.LuckyGiftResult;
import com.dalvebex.model.fights.FightsApi;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameRoomInfo;
import com.dalvebex.model.game.types.MultiGameResult;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.url.ShortUrlApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent;
import com.dalvebex.tongzhuogame.international.ui.play_game.mvp.PlayGameView;
import com.dalvebex.tongzhuogame.international.ui.play_game.launch.UrlBuilder;
import com.dalvebex.tongzhuogame.international.utils.widget.web_view.GameView;

import app.chat.notify.ConversationManager;

import app.statistics.AppsFlyerTracker;
import app.statistics.TrackParams;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.io.IOUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@PerActivity
public class PlayGamePresenter extends BaseEventPresenter<PlayGameView> implements com.dalvebex.tongzhuogame.international.ui.play_game.mvp.PlayGamePresenter {

  /**
   * Cancelled before each replacement, so only one command-message stream runs at a time.
   */
  private Subscription messageSubscription;
  /**
   * Set by subscribeCallState and also registered with addSubscription.
   */
  private Subscription voiceStateSubscription;
  private final ConversationManager imManager;
  private final EventBus eventBus;
  private GameApi gameApi;
  private Gson gson;
  private FollowRepo followRepo;
  private RegionRepository regionRepo;
  private UserRepo userRepo;
  private final ShortUrlApi shortUrlApi;

  private final SelfInfoApi selfInfoApi;
  /**
   * Keyed by Gift, so lookups depend on Gift's equals and hashCode; a later combo for an equal
   * gift finds the earlier timer.
   */
  private Map<Gift, Subscription> pendingGiftTimers = new HashMap<>();  // combo timers for gifts
  private FightsApi fightsApi;

  /**
   * Written as true into the JSON extra of startGameVoiceCall, giving the payload
   * {"game_auto_call":true}.
   */
  public static final String gameAutoCallKey = "game_auto_call";

  /**
   * Shared by the game-URL builders below. A built URL goes to loadGame; any failure shows
   * the room as closed and is then passed to the ignore-error processor.
   */
  private Action1<String> stringAction = url -> getView().loadGame(url);
  private Action1<Throwable> errorAction = throwable -> {
    getView().showGameUrlError();
    RxUtils.IgnoreErrorProcessor.call(throwable);
  };

  /**
   * Filled as host, then room id; loadDoubleGameWithPeer puts the peer id in the last path
   * segment, so peer 42 gives a URL ending in /rooms/42.
   */
  private static final String roomUrlFormat = "wss://%s/rooms/%s";

  @Inject
  PlayGamePresenter(EventBus eventBus,
                    SelfInfoApi selfInfoApi,
                    ConversationManager imManager,
                    GameApi gameApi,
                    Gson gson,
                    FollowRepo followRepo,
                    ShortUrlApi shortUrlApi,
                    FightsApi fightsApi,
                    RegionRepository regionRepo,
                    UserRepo userRepo) {
    this.eventBus = eventBus;
    this.selfInfoApi = selfInfoApi;
    this.imManager = imManager;
    this.gameApi = gameApi;
    this.gson = gson;
    this.followRepo = followRepo;
    this.shortUrlApi = shortUrlApi;
    this.fightsApi = fightsApi;
    this.regionRepo = regionRepo;
    this.userRepo = userRepo;
  }


  /**
   * Common query parameters for every game URL. Id, name, avatar, gender, age (computed from
   * birthday) and token are read from AppLike at call time, so the URL reflects the user at load
   * time. openMusic takes the stored SETTING_VOICE int, or 1 when it is unset. Callers append
   * their mode-specific parameters and then build.
   */
  private UrlBuilder.Builder buildParams(String url) {
    return new UrlBuilder.Builder(url)
        .addParam("userId", AppLike.selfUid())
        .addParam("nickname", AppLike.selfName())
        .addParam("iconUrl", AppLike.selfAvatar())
        .addParam("gender", AppLike.selfInfo().gender())
        .addParam("age", DateTimeUtils.calculateAge(AppLike.selfInfo().birthday()))
        .addParam("token", AppLike.token())
        .addParam("gameMode", "app")
        .addParam("appVersion",AppVersionUtils.getVersionName(AppLike.getContext()))
        .addParam("openMusic", PreferenceUtils2.getInt("SETTING_VOICE", 1));
  }

  /**
   * Maps client mode names to the names sent with play records: "double_im" becomes "im",
   * "double_match" and "double_invite" both become "real", and "single" or any unknown value
   * passes through unchanged. A null mode throws NullPointerException from the string switch.
   */
  private String toModeName(String mode) {
    switch (mode) {
      case "single":
        return "single";
      case "double_im":
        return "im";
      case "double_match":
      case "double_invite":
        return "real";
      default:
        return mode;
    }
  }

  @Override
  public void startGameVoiceCall(String gameFriend) {
    JSONObject object = new JSONObject();
    try {
      // JSONObject.put throws only for a null key, so with this literal key the catch is not
      // reached.
      object.put(gameAutoCallKey, true);
    } catch (JSONException e) {
    }
    imManager.makeGameVoiceCall(gameFriend, object.toString());
  }

  @Override
  public void subscribeGiftMessages() {
    // messageSubscription is shared with subscribeFriendMessages, so whichever of the two methods runs last
    // owns the field.
    if (messageSubscription != null) {
      messageSubscription.unsubscribe();
    }

    // Only the gift_combo action is handled. Its tz_data JSON, or "{}" when absent, becomes a
    // GiftInfo, and the conversation id is parsed as the sender uid for showGiftFromUser. A throw
    // inside the handler, such as one from a non-numeric conversation id, goes to the ignore-error
    // processor and ends this stream.
    messageSubscription = imManager.listenCmdMessage(false)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .subscribe(message -> {
          EMCmdMessageBody body = ((EMCmdMessageBody) message.getBody());
          switch (body.action()) {
            case "gift_combo":
              String giftJson = message.getStringAttribute("tz_data", "{}");
              GiftInfo giftInfo = gson.fromJson(giftJson, GiftInfo.class);
              showGiftFromUser(Long.parseLong(message.conversationId()), giftInfo);
              break;
            default:
              break;
          }

        }, RxUtils.IgnoreErrorProcessor);

    addSubscription(messageSubscription);
  }

  @Override
  public void answerGameVoiceCall(long gameFriend) {
    // Reacts only to incoming calls whose first pair element equals the friend's uid as a string.
    // The call is answered only once both audio-recording and storage permissions are granted; a
    // denial or a permission error leaves it unanswered.
    imManager.observeIncomingCalls()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(result -> TextUtils.equals(result.first, String.valueOf(gameFriend)))
        .subscribe(loginInfo -> {
          // Permissions are requested through the activity, so nothing happens once the view is
          // gone.
          if (isViewAttached()) {
            addSubscription(new RxPermissions(getView().getActivity()).request(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
              if (granted) {
                imManager.answerCall();
              }
            }, throwable -> {
              // do nothing
            }));
          }
        }, RxUtils.IgnoreErrorProcessor);

  }

  @NonNull
  @Override
  protected EventBus getEventBus() {
    // Supplies the injected bus to BaseEventPresenter.
    return eventBus;
  }

  @Override
  public void subscribeCallState() {
    // Each pair carries a state and an error description. Only ACCEPTED reaches the view, after an
    // attach check; pause and resume are only logged.
    voiceStateSubscription = imManager.getCallState()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(stateInfo -> {
          timber.log.Timber.e("state:" + stateInfo.first + "\nerror:" + stateInfo.second);
          switch (stateInfo.first) {
            case ACCEPTED:
              if (isViewAttached()) {
                getView().onVoiceCallAccepted();
              }
              break;
            case VOICE_PAUSE:
              timber.log.Timber.e("VOICE_PAUSE");
              break;
            case VOICE_RESUME:
              timber.log.Timber.e("VOICE_RESUME");
              break;
            default:
              break;
          }
        }, RxUtils.IgnoreErrorProcessor);

    addSubscription(voiceStateSubscription);
  }

  @Override
  public void shortenShareUrl(String url) {
    // On failure the view still gets a callback, with an empty string, so it is answered in both
    // cases.
    addSubscription(shortUrlApi.shortenUrl("tcn", url)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribe(newUrl -> getView().onShortUrlResult(newUrl.ae_url()), throwable -> getView().onShortUrlResult("")));
  }

  @Override
  public void postPlayRecord(long uid, String gameId, String gameMode) {
    // The mode goes through toModeName first, so "double_invite" is posted as "real". The response
    // is ignored, and network errors go to the net-error processor.
    addSubscription(selfInfoApi.playRecord(uid, gameId, toModeName(gameMode))
        .compose(RxUtils.rxSchedulerHelper())
        .filter(addResponse -> isViewAttached())
        .subscribe(RxUtils.idleAction(), RxUtils.NetErrorProcessor));
  }

  @Override
  public String getLocationName(String country, String province, String city) {
    // Blocks the calling thread until the region repo emits its first value;
    // BlockingObservable.first throws NoSuchElementException if the stream completes empty.
    return regionRepo.getLocationName(country, province, city).toBlocking().first();
  }

  @Override
  public void fightResult(long fightId, String type) {
    addSubscription(fightsApi.fightResult(fightId, type)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribe(RxUtils.idleAction(), RxUtils.NetErrorProcessor));
  }

  @Override
  public void fetchRoomInfo(String singleUrl, String serverUrl) {
    addSubscription(gameApi.getGameRoomInfo(singleUrl, serverUrl)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribe(info -> {
          if (isViewAttached()) {
            getView().showRoomInfo(info);
          }
        }, RxUtils.IgnoreErrorProcessor));
  }

  @Override
  public void fetchRoomInfoWithId(String multiUrl, String serverUrl) {
    // Same lookup as fetchRoomInfo, but the result goes through contactTargetInfo together with
    // serverUrl so the view gets both; errors are also logged under the tag "tz".
    addSubscription(gameApi.getGameRoomInfo(multiUrl, serverUrl)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribe(info -> {
          contactTargetInfo(serverUrl, info);
        }, error -> {
          RxUtils.IgnoreErrorProcessor.call(error);
          timber.log.Timber.e(error, "tz");
        }));
  }

  private void contactTargetInfo(String serverUrl, GameRoomInfo guestGameInfo) {
    timber.log.Timber.e("tz: get voice room id" + guestGameInfo.voice_room_id());
    if (isViewAttached()) {
      getView().showRoomInfoWithId(guestGameInfo, serverUrl);
    }
  }

  @Override
  public void addFollowing(String uid) {
    // uid must be numeric: Long.parseLong throws NumberFormatException before tracking or the
    // request. The event is tracked before the request, so it is logged even if the follow fails.
    // On success, the push nickname for that uid is updated with an empty name and the source
    // "game".
    AppLike.getTrackManager().track("follow", TrackParams.followParams(Long.parseLong(uid), "game"));
    addSubscription(followRepo.addFollowing(Long.parseLong(uid), "game")
        .compose(RxUtils.rxSchedulerHelper())
        .filter(booleanResult -> isViewAttached())
        .subscribe(result -> {
          if (result.isSuccess()) {
            imManager.updatePushNickname(uid, "", "game");
          }
        }, RxUtils.NetErrorProcessor));
  }


  @Override
  public void subscribeFriendMessages(long gameFriend) {
    if (messageSubscription != null) {
      messageSubscription.unsubscribe();
    }
    // Reads one friend's command messages. For call_game_voice_enable, a missing key or malformed
    // JSON counts as ready: {"game_voice_enable":false} gives false, while "{}" gives true.
    // gift_combo goes straight to showGiftInfo with no sender lookup. Both view calls run on the
    // computation scheduler, not the main thread.
    messageSubscription = imManager.findMessage(String.valueOf(gameFriend))
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .subscribe(message -> {
          EMCmdMessageBody body = ((EMCmdMessageBody) message.getBody());
          switch (body.action()) {
            case "call_game_voice_enable":
              boolean isReady;
              String readyInfo = message.getStringAttribute("tz_data", "{}");
              try {
                JSONObject jsonObject = new JSONObject(readyInfo);
                isReady = jsonObject.optBoolean("game_voice_enable", true);
              } catch (JSONException e) {
                isReady = true;
              }
              if (isViewAttached()) {
                getView().setRoomReady(isReady);
              }
              break;
            case "gift_combo":
              String giftJson = message.getStringAttribute("tz_data", "{}");
              GiftInfo giftInfo = gson.fromJson(giftJson, GiftInfo.class);
              if (isViewAttached()) {
                getView().showGiftInfo(giftInfo);
              }
              break;
            default:
              break;
          }

        }, RxUtils.IgnoreErrorProcessor);
    addSubscription(messageSubscription);
  }

  @Override
  public void setMuted(boolean mute) {
    timber.log.Timber.e("mute " + mute);
    imManager.setCallMuted(mute);
  }

  @Override
  public void loadSingleGame(@NonNull GameInfo info) {
    // The URL is built inside map, so a builder exception reaches errorAction and the view shows
    // the URL error. version "2" and the game's extra are added after the common parameters.
    addSubscription(Observable.just(info).map(gameInfo -> buildParams(gameInfo.single_url()).addParam("version", "2")
        .addParam("extra",info.extra())
        .build().toUrl())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(aBoolean -> isViewAttached())
        .subscribe(stringAction, errorAction));

    // Logged at once with the single URL, whether or not the load succeeds.
    AppsFlyerTracker.logSimpleEvent(info.single_url());
  }

  @Override
  public boolean isFollowing(String uid) {
    // Blocking check like getLocationName; uid must parse as a long.
    return followRepo.checkFollowing(Long.parseLong(uid)).toBlocking().first();
  }

  @Override
  public void loadMultiGame(@NonNull GameInfo info) {
    // Same chain as loadSingleGame, built from multi_url.
    addSubscription(Observable.just(info).map(gameInfo -> buildParams(gameInfo.multi_url()).addParam("version", "2")
        .addParam("extra",info.extra())
        .build().toUrl())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(aBoolean -> isViewAttached())
        .subscribe(stringAction, errorAction));

    AppsFlyerTracker.logSimpleEvent(info.double_url());
  }

  @Override
  public void loadDoubleGame(@NonNull GameInfo game, String gameFriend, String singleUrl) {
    // singleUrl is sent as the serverUrl parameter, and unlike the single and multi loads no
    // version parameter is added.
    addSubscription(Observable.just(game)
        .map(gameInfo -> {
          return buildParams(gameInfo.double_url())
              .addParam("serverUrl", singleUrl)
              .addParam("extra",game.extra())
              .build().toUrl();
        })
        .observeOn(AndroidSchedulers.mainThread())
        .filter(s -> isViewAttached())
        .subscribe(stringAction, errorAction));
  }

  @Override
  public void loadDoubleGameWithPeer(GameInfo gameInfo, String peerId) {
    // Builds the room socket URL from the fixed host and the peer id, then loads a double game
    // with it as the serverUrl parameter.
    loadDoubleGame(gameInfo, peerId, String.format(roomUrlFormat, "game.host.example", peerId));
  }

  @Override
  public void loadDoubleGameFromServer(@NonNull GameInfo game, String serverUrl, String localUrl) {
    // The parameter names cross over: localUrl goes out as serverUrl, and serverUrl goes out as
    // from.
    addSubscription(Observable.just(game)
        .map(gameInfo -> {
          return buildParams(gameInfo.double_url())
              .addParam("serverUrl", localUrl)
              .addParam("from", serverUrl)
              .addParam("extra",game.extra())
              .build().toUrl();
        })
        .observeOn(AndroidSchedulers.mainThread())
        .filter(s -> isViewAttached())
        .subscribe(stringAction, errorAction));
  }

  @Override
  public void endGameCall() {
    imManager.endCall();
  }

  @Override
  public void setGameState(boolean gameInSync, long gameFriend) {
    // The game sync state is stored as the read flag of the friend's conversation, keyed by the
    // uid string.
    imManager.setReadFlag(String.valueOf(gameFriend), gameInSync);
  }

  private void showGiftFromUser(long sender, GiftInfo info) {
    // Looks up the sender's profile (second argument false) so the view can show who sent the
    // gift; the view is updated only while attached.
    addSubscription(userRepo.otherUserInfo(sender, false)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribe(userInfoModel -> {
          if (isViewAttached()) {
            getView().showGiftSender(info, userInfoModel);
          }
        }, RxUtils.NetErrorProcessor));
  }

  @Override
  public void sendGameGift(long receiver, Gift gift, Long giftCount, int comboCount, String entry) {
    // Backpack gifts are identified by gift_id() and other gifts by id(); both requests carry the
    // count and the "game_card" source.
    Observable<LuckyGiftResult> observable = gift.isBackpackGift() ?
        selfInfoApi.giveBackpackGift(receiver, gift.gift_id(), giftCount, null, "game_card") :
        selfInfoApi.giveGift(receiver, gift.id(), giftCount, null, "game_card");
    addSubscription(
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(booleanResult -> {
              // On success the receiver is notified at once, with the VIP flag, while the combo
              // chat message is deferred by scheduleGiftSend.
              imManager.notifyGiftReceived(String.valueOf(receiver), GiftInfo.from(gift, comboCount, AppLike.isVip()));
              scheduleGiftSend(receiver, gift, comboCount, entry);
            }, throwable -> {
              // Four server error codes each map to their own warning string, and any other code
              // shows the default error. Every failure is then also passed to the net-error
              // processor.
              int errorCode = RetrofitUtils.getErrorCode(throwable);
              if (errorCode == 20601) {
                ToastUtils.showWarning(R.string.im_tips_bean_not_enough);
              } else if (errorCode == 27001) {
                ToastUtils.showWarning(R.string.im_tips_gold_not_enough);
              } else if (errorCode == 28101) {
                ToastUtils.showWarning(R.string.error_28101);
              } else if(errorCode == 28102){
                ToastUtils.showWarning(R.string.error_28102);
              } else {
                ToastUtils.showError(R.string.error_default);
              }
              RxUtils.NetErrorProcessor.call(throwable);
            }));
  }

  @Override
  public void uploadMultiGameResult(MultiGameResult gameResult) {
    // Room and round ids are sent as strings and the result as JSON. Only after success is a
    // GameResultEvent of type "multi" posted on the bus; errors are dropped.
    addSubscription(gameApi.multiGameResult(gameResult.game_id(), String.valueOf(gameResult.game_room_id()),
        String.valueOf(gameResult.round_id()),gson.toJson(gameResult.result()))
        .compose(RxUtils.rxSchedulerHelper())
        .subscribe(gameResultEntity -> {
          eventBus.post(GameResultEvent.createFromMultiResult(gameResult, "multi", gameResult.game_id()));
        }, RxUtils.IgnoreErrorProcessor));
  }

  private void scheduleGiftSend(long to_friend, Gift gift, int comboCount, String entry) {
    // Debounces combo sends per gift: when comboCount is above 1, a pending timer for an equal
    // gift is cancelled, so only the latest count is sent. For example, combos 2 and then 3 within
    // 2000 ms cancel the first timer, and one message with count 3 goes out 2000 ms after the
    // second send.
    if (comboCount > 1) {
      final Subscription subscription = pendingGiftTimers.get(gift);
      if (subscription != null) {   // reset timer
        subscription.unsubscribe();
        pendingGiftTimers.remove(gift);
      }
    }
    // When the timer fires, the gift chat message is sent with the user's own name, and send_gift
    // is tracked with the combo count, currency and coin amount.
    Subscription timer = Observable.timer(2000L, TimeUnit.MILLISECONDS).subscribe(t -> {
          addSubscription(imManager.sendGiftMessage(String.valueOf(to_friend), GiftInfo
              .from(gift, comboCount), AppLike.selfName(), false).subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
          AppLike.getTrackManager().track("send_gift",
              TrackParams.sendGiftParams(gift.id(), 2, entry, to_friend, comboCount, gift.currency(),gift.coin_amount()));
        }
    );
    addSubscription(timer);
    // put replaces any earlier entry for an equal gift.
    pendingGiftTimers.put(gift, timer);
  }

  @Override
  public void saveScreenshotFromUrl(@NonNull LinearLayout container, @NonNull String url) {
    // Downloads the image and saves two files: the plain bitmap, and the bitmap with the container
    // layout appended. The pair holds the plain path first and the composed path second.
    addSubscription(Observable.fromCallable((Callable<Bitmap>) () -> ImageUrlUtils.loadBitmap(url))
        .map(bitmap -> new Pair<>(ImageUrlUtils.saveBitmap(bitmap).toBlocking().first().getAbsolutePath(),
            ImageUrlUtils.saveBitmap(ImageUrlUtils.appendLayout(bitmap, container).toBlocking().first()).toBlocking().first().getAbsolutePath()))
        .compose(RxUtils.rxSchedulerHelper())
        .filter(s -> isViewAttached())
        .subscribe(localUris -> {
          // The view receives the paths swapped: composed path first, plain path second.
          getView().onScreenshotSaved(localUris.second, localUris.first);
        }, throwable -> {
          RxUtils.IgnoreErrorProcessor.call(throwable);
          getView().onScreenshotFailed();
        }));
  }

  @Override
  public void saveImageToGallery(Context context, @NonNull Bitmap bitmap) {
    addSubscription(Observable.just(bitmap)
        .doOnNext(b -> {
          // The MediaStore row is inserted only when a non-empty file was written; its MIME type
          // is PNG and DATA holds the absolute path.
          File file = ImageUrlUtils.saveBitmapToFile(bitmap);
          if (file != null && file.exists() && file.length() != 0) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
          }
        })
        .compose(RxUtils.rxSchedulerHelper())
        .filter(ignore -> isViewAttached())
        .subscribe(aBoolean -> {
          ToastUtils.showSuccess(context.getResources().getString(R.string.pic_save_success));
        }, RxUtils.NetErrorProcessor));
  }

  @Override
  public void captureGameScreenshot(@NonNull LinearLayout container, @NonNull GameView webView) {
    // Captures the web view as a bitmap, appends the container layout and saves one file, so the
    // second argument to the view is "".
    addSubscription(Observable.fromCallable((Callable<Bitmap>) () -> ImageUrlUtils.captureView(webView))
        .flatMap(bitmap -> ImageUrlUtils.appendLayout(bitmap, container))
        .flatMap(bitmap -> ImageUrlUtils.saveBitmap(bitmap))
        .compose(RxUtils.rxSchedulerHelper())
        .filter(s -> isViewAttached())
        .subscribe(f -> {
          getView().onScreenshotSaved(f.getAbsolutePath(), "");
        }, throwable -> {
          RxUtils.IgnoreErrorProcessor.call(throwable);
          getView().onScreenshotFailed();
        }));
  }

  @Override
  public void showShareDialog(Context context, String artPath, boolean isSelf, String roomUrl) {
    // Compresses the art image to 105 by 105, then copies the result to the QR-code path derived
    // from artPath.
    addSubscription(ImageCompressor.compress(context, artPath, 105, 105).map(file -> {
      File destPic = new File(PathManager.qrCodePath(context, artPath));
      FileOutputStream outputStream = null;
      FileInputStream inputStream = null;
      try {


        outputStream = new FileOutputStream(destPic);
        inputStream = new FileInputStream(file);

        IOUtils.copy(inputStream, outputStream);
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        // copy failed: keep and return the compressed file itself
        return file;
      } catch (IOException e) {
        e.printStackTrace();
        return file;
      } finally {
        // Both streams are closed whether or not the copy succeeded; closeQuietly accepts null,
        // which covers a stream that failed to open.
        IOUtils.closeQuietly(inputStream);
        IOUtils.closeQuietly(outputStream);
      }

      // The compressed file is deleted only after a successful copy, because the copy replaces it
      // as the result.
      if (file.exists()) {
        file.delete();
      }
      return destPic;
    })
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(aBoolean -> isViewAttached())
        .subscribe(entity -> {
          // entity is the copied file, or the compressed file when the copy failed.
          getView().showSavedFile(isSelf, entity, roomUrl);
        }, RxUtils.IgnoreErrorProcessor));
  }
}
