/*
 * Rx step that replaces whatever user model arrives with the FriendRequest held since
 * construction, letting a user lookup end in that request.
 */
package com.dalvebex.model.user_info;

import com.dalvebex.model.user_info.types.FriendRequest;

import rx.functions.Func1;

public final class FriendRequestMapper implements Func1<UserInfoModel, FriendRequest> {

  private final FriendRequest friendRequest;

  public FriendRequestMapper(FriendRequest friendRequest) {

    this.friendRequest = friendRequest;
  }

  @Override
  public final FriendRequest call(UserInfoModel user) {
    return friendRequest;
  }
}
