/*
 * Presenter for UserLikeView that also extends MvpView itself. It refreshes and pages match users
 * and likes or unlikes a user by long id.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface UserLikePresenter extends MvpPresenter<UserLikeView>, MvpView {

    void loadMoreMatchUsers();

    void likeUser(long this_mid);

    void refreshMatchUsers();

    void unlikeUser(long this_mid);
}
