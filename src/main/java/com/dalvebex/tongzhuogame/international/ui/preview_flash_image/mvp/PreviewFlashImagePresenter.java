/*
 * Mosby MvpView interface that adds no methods of its own.
 */
package com.dalvebex.tongzhuogame.international.ui.preview_flash_image.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface PreviewFlashImagePresenter extends MvpView {

}
