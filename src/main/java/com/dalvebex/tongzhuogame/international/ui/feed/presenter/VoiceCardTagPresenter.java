/*
 * Presenter contract with one call that loads voice card tags for a VoiceCardTagView.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface VoiceCardTagPresenter extends MvpPresenter<VoiceCardTagView> {

    void getVoiceCardTags();
}
