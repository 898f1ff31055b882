package com.dalvebex.tongzhuogame.international.ui.feed.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.common.TokenInfo;

public interface FeedUploadView extends MvpView {

    void showUploadStart();

    void onTokenLoaded(TokenInfo tokenInfo);

    void onUploadSuccess();

    /**
     * Progress arrives as a String, not a number.
     */
    void onUploadProgress(String percent);

    void onUploadCancel();
}
