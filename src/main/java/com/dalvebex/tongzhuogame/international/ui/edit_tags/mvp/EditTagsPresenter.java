/*
 * Presenter contract attached to an EditTagsView that saves a user's list of interest tags.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_tags.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import java.util.ArrayList;

public interface EditTagsPresenter extends MvpPresenter<EditTagsView> {

  void saveTags(long userId, ArrayList<String> interestTags);
}
