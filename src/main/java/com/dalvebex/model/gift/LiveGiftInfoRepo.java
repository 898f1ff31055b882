/*
 * Loads the live and charm gift lists from SelfInfoApi and keeps the last list of each kind in its
 * own JSON file at the path PathManager gives. Both kinds go through the same two helpers.
 * getRemoteGifts writes every fetched list to the file. getLocalGifts reads the file and falls
 * back to that remote stream when the file is missing, empty or unparseable, or holds an empty
 * list. A cache hit emits without subscribing to the remote stream.
 */
package com.dalvebex.model.gift;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.model.user_info.SelfInfoApi;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class LiveGiftInfoRepo {

  private final SelfInfoApi mSelfInfoApi;
  private final Gson mGson;

  @Inject
  public LiveGiftInfoRepo(SelfInfoApi selfInfoApi, Gson gson) {
    mSelfInfoApi = selfInfoApi;
    mGson = gson;
  }

  /**
   * When force is true the cached file is tried first. When it is false the list is always fetched
   * remotely and the cache is rewritten.
   */
  public Observable<List<Gift>> getLiveGifts(Context context, String channel, boolean force) {
    File file = new File(PathManager.liveGiftsConfigPath(context));
    Observable<List<Gift>> remote = getRemoteGifts(mSelfInfoApi.getLiveGifts(channel), file);
    return force ? getLocalGifts(file, remote) : remote;
  }

  public Observable<List<Gift>> getCharmGifts(Context context, String channel, boolean force) {
    File file = new File(PathManager.charmGiftsConfigPath(context));
    Observable<List<Gift>> remote = getRemoteGifts(mSelfInfoApi.getCharmGifts(channel), file);
    return force ? getLocalGifts(file, remote) : remote;
  }

  /**
   * The live gift with the given id, from the cached list when there is one.
   */
  public Observable<Gift> getLiveGiftById(Context context, String channel, String id) {
    // If no gift has the id, the stream completes without emitting. If ids repeat, take(1) stops
    // at the first match.
    return getLiveGifts(context, channel, true)
        .flatMap(Observable::from)
        .filter(gift -> TextUtils.equals(gift.id(), id))
        .take(1);
  }

  private Observable<List<Gift>> getLocalGifts(File file, Observable<List<Gift>> remote) {
    // fromCallable defers the file read until subscription, so it runs on whatever scheduler the
    // subscriber chooses, not when getLiveGifts is called.
    return Observable.fromCallable(() -> {
      List<Gift> gifts = new ArrayList<>();
      if (file.exists()) {
        String json = FileUtils.readFile(file, "utf-8");
        if (!TextUtils.isEmpty(json)) {
          Type lType = new TypeToken<List<Gift>>() { }.getType();
          try {
            // A JSON null parses to null, which the flatMap below treats as a miss, the same as an
            // empty list.
            gifts = mGson.fromJson(json, lType);
          } catch (JsonParseException e) {
            gifts = null;
          }
        }
      }
      return gifts;
    }).flatMap(gifts -> gifts != null && gifts.size() > 0 ? Observable.just(gifts) : remote);
  }

  private Observable<List<Gift>> getRemoteGifts(Observable<List<Gift>> request, File file) {
    // The cache is rewritten only when a list is emitted. A failed request leaves the previous
    // file in place for the next cached read.
    return request.doOnNext(gifts -> FileUtils.writeFile(file, mGson.toJson(gifts), false));
  }
}
