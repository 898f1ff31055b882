/*
 * Loads the prop list either from a JSON file on the device or from the remote API, and rewrites
 * the file with each remote result. getProps picks the path. When force is true it reads the file
 * first, and falls back to the API if the file is missing or blank or yields no entries. When
 * force is false it goes straight to the API.
 */
package com.dalvebex.model.prop;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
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

public class PropInfoRepo {

  private final SelfInfoApi mSelfInfoApi;
  private final Gson mGson;

  @Inject
  public PropInfoRepo(SelfInfoApi selfInfoApi, Gson gson) {
    mSelfInfoApi = selfInfoApi;
    mGson = gson;
  }

  public Observable<List<PropInfo>> getProps(Context context, boolean force) {
    return force ? getLocalProps(context) : getRemoteProps(context);
  }

  private Observable<List<PropInfo>> getLocalProps(Context context) {
    // fromCallable defers the file read until subscription. The list starts empty, so a missing or
    // blank file still emits a value that the next step can test.
    return Observable.fromCallable(() -> {
      List<PropInfo> propInfos = new ArrayList<>();
      File file = getPropsFilePath(context);
      if (file.exists()) {
        String json = FileUtils.readFile(file, "utf-8");
        if (!TextUtils.isEmpty(json)) {
          Type lType = new TypeToken<List<PropInfo>>() { }.getType();
          // Gson can return null here, for example for the text null, and the size check that
          // follows also sends that case to the remote path.
          propInfos = mGson.fromJson(json, lType);
        }
      }
      return propInfos;

    }).flatMap(propInfos -> {
      if (propInfos != null && propInfos.size() > 0) {
        return Observable.just(propInfos);
      } else {
        return getRemoteProps(context);
      }
    });
  }

  private Observable<List<PropInfo>> getRemoteProps(Context context) {
    return mSelfInfoApi.getProps()
        .doOnNext(propInfos -> {
          // The write runs for every emitted list before the list reaches the subscriber, and uses
          // the same Gson that later reads the file back.
          FileUtils.writeFile(getPropsFilePath(context), mGson.toJson(propInfos), false);
        });
  }

  private File getPropsFilePath(Context context) {
    return new File(PathManager.propsConfigPath(context));
  }
}
