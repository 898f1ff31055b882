/*
 * Keeps each user's custom emoticon list as one JSON array in a per-uid file. loadEmoticons reads
 * and parses that file lazily on subscription, and addEmoticon, replaceEmoticons and containsUrl
 * all start from that read, so every change is a read-modify-write of the whole list.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.model.emoticon.CustomEmoticon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;

public class CustomEmoticonStore {

    private final Context context;
    private final Gson gson;

    @Inject
    public CustomEmoticonStore(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    private static File cacheFile(Context context, long uid) {
        String path = PathManager.emoticonConfigPath(context, uid);
        return new File(path);
    }

    /**
     * Prepends so the newest emoticon comes first, then rewrites the whole file; no URL duplicate
     * check happens here, containsUrl reports that separately.
     */
    public Observable<Object> addEmoticon(Context context, long uid, CustomEmoticon emoticon) {
        return loadEmoticons(context, uid)
                .doOnNext(list -> {
                    list.add(0, emoticon);
                    FileUtils.writeToFile(cacheFile(context, uid), gson.toJson(list), false);
                })
                .map(ignore -> Observable.empty());
    }

    /**
     * fromCallable defers the file read until subscription, so it runs on the subscriber's
     * scheduler. A missing or empty file yields an empty mutable list, which addEmoticon can
     * insert into.
     */
    public Observable<List<CustomEmoticon>> loadEmoticons(Context context, long uid) {
        return Observable.fromCallable((Callable<List<CustomEmoticon>>) () -> {
            List<CustomEmoticon> result = new ArrayList<>();
            File cache = cacheFile(context, uid);
            if (cache.exists()) {
                String cacheEmoticonStr = FileUtils.readFile(cache, "utf-8");
                if (!TextUtils.isEmpty(cacheEmoticonStr)) {
                    result = gson.fromJson(cacheEmoticonStr, new CustomEmoticonListType(this).getType());
                }
            }
            return result;
        });
    }

    /**
     * Old entries whose URL matches none of the new list get their file_path file deleted, but
     * only when the two lists differ in size: old [a, b, c] with new [a, c] deletes b's file,
     * while same-size lists delete nothing. The stored list is then replaced wholesale and written
     * back.
     */
    public Observable<Object> replaceEmoticons(Context context, long uid, List<CustomEmoticon> emoticons) {
        return loadEmoticons(context, uid)
                .doOnNext(old -> {
                    if (emoticons.size() != old.size()) {
                        for (CustomEmoticon item : old) {
                            boolean keep = false;
                            for (CustomEmoticon newItem : emoticons) {
                                if (TextUtils.equals(item.url(), newItem.url())) {
                                    keep = true;
                                }
                            }
                            if (!keep) {
                                File file = new File(item.file_path());
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        }
                    }
                    old.clear();
                    old.addAll(emoticons);
                    FileUtils.writeToFile(cacheFile(context, uid), gson.toJson(old), false);
                })
                .map(ignore -> Observable.empty());
    }

    /**
     * Pair.first tells whether any stored emoticon has exactly this URL; Pair.second tells whether
     * the list already holds 62 or more entries, so 61 gives false and 62 gives true.
     */
    public Observable<Pair<Boolean, Boolean>> containsUrl(Context context, long uid, String url) {
        return loadEmoticons(context, uid)
                .map(list -> {
                    boolean contains = false;
                    for (CustomEmoticon item : list) {
                        if (TextUtils.equals(item.url(), url)) {
                            contains = true;
                        }
                    }
                    return Pair.create(contains, list.size() >= 62);
                });
    }
}
