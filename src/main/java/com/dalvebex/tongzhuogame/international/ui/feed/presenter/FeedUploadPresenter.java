package com.dalvebex.tongzhuogame.international.ui.feed.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import java.io.File;

/**
 * recognizeVoice and decodeAndRecognizeVoice share one parameter shape: file, cardText, appKey, token.
 */
public interface FeedUploadPresenter extends MvpPresenter<FeedUploadView> {

    void playVoice(File file);

    void getToken();

    void recognizeVoice(File file, String cardText, String appKey, String token);

    void decodeAndRecognizeVoice(File file, String cardText, String appKey, String token);

    void stopVoice();
}
