/*
 * Rx mapping step that discards the incoming user model and emits the FriendRequest given at
 * construction, so the chain continues with that request.
 */
package com.dalvebex.model.user_info;

import com.dalvebex.model.user_info.types.FriendRequest;

import rx.functions.Func1;

public final class FriendRequestApplier implements Func1<UserInfoModel, FriendRequest> {

  private final FriendRequest friendRequest;

  public FriendRequestApplier(FriendRequest friendRequest) {

    this.friendRequest = friendRequest;
  }

  @Override
  public final FriendRequest call(UserInfoModel user) {
    return friendRequest;
  }
}
