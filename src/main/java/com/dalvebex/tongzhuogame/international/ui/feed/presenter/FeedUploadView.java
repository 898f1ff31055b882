/*
 * View callbacks for recording a voice card: playback error and stop, token arrival, and the
 * recognition result or its failure.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.common.TokenInfo;

public interface FeedUploadView extends MvpView {

    void showPlayVoiceError();

    void onTokenLoaded(TokenInfo tokenInfo);

    void stopVoiceAnimation();

    /**
     * The recognized text arrives as a String.
     */
    void onVoiceRecognized(String recognizedText);

    void onVoiceRecognizeFailed();
}
