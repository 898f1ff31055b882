/*
 * View contract that receives match user pages with hasMore and isRefresh flags, like and unlike
 * error messages, the liked user, and a flag that enables liking.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.match.MatchUser;
import com.dalvebex.model.user_info.types.BasicUser;

import java.util.List;

public interface UserLikeView extends MvpView {

    void showMatchUsers(List<MatchUser> data, boolean hasMore, boolean isRefresh);

    void showUnlikeError(String msg);

    void showLikeError(String msg);

    void showLikedUser(BasicUser data);

    void setLikeEnabled(boolean isEnable);
}
