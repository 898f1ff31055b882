/*
 * View callback that gets the voice card tags as a list of strings.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

public interface VoiceCardTagView extends MvpView {

    void showVoiceCardTags(List<String> tagList);
}
