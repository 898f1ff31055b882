/*
 * View contract with a single callback for a completed tag save.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_tags.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface EditTagsView extends MvpView {

  void onSaveSuccess();
}
