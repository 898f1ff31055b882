package com.dalvebex.tongzhuogame.international.ui.feed.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import java.io.File;

/**
 * uploadFeed and uploadVoice share one parameter shape: file, content, bucket, key.
 */
public interface FeedUploadPresenter extends MvpPresenter<FeedUploadView> {

    void uploadImage(File file);

    void getToken();

    void uploadFeed(File file, String content, String bucket, String key);

    void uploadVoice(File file, String content, String bucket, String key);

    void onUploadError();
}
