/*
 * Rx step that hands a friend list to FriendRepo.sortFriendList and then passes that same list
 * object on.
 */
package com.dalvebex.model.user_info;

import java.util.List;

import rx.functions.Func1;

public final class FriendListPersister implements Func1<List, List> {

  public static final FriendListPersister INSTANCE = new FriendListPersister();

  private FriendListPersister() {
  }

  @Override
  public final List call(List friendRequestList) {
    FriendRepo.sortFriendList(friendRequestList);
    return friendRequestList;
  }
}
