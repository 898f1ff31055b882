/*
 * Dagger Factory for GroupRepo that takes a GroupApi and a GroupInfoDbAccessor from their
 * providers on every get() and hands them to newInstance, so each get() constructs a new
 * GroupRepo. The static create and newInstance expose the same wiring without an instance.
 */
package com.dalvebex.model.group;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupRepo_Factory implements Factory<GroupRepo> {
  private final Provider<GroupApi> groupApiProvider;

  private final Provider<GroupInfoDbAccessor> dbAccessorProvider;

  public GroupRepo_Factory(
      Provider<GroupApi> groupApiProvider, Provider<GroupInfoDbAccessor> dbAccessorProvider) {
    this.groupApiProvider = groupApiProvider;
    this.dbAccessorProvider = dbAccessorProvider;
  }

  @Override
  public GroupRepo get() {
    return newInstance(groupApiProvider.get(), dbAccessorProvider.get());
  }

  public static GroupRepo_Factory create(
      Provider<GroupApi> groupApiProvider, Provider<GroupInfoDbAccessor> dbAccessorProvider) {
    return new GroupRepo_Factory(groupApiProvider, dbAccessorProvider);
  }

  public static GroupRepo newInstance(GroupApi groupApi, GroupInfoDbAccessor dbAccessor) {
    return new GroupRepo(groupApi, dbAccessor);
  }
}
