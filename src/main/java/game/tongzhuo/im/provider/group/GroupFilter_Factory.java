/*
 * Creates GroupFilter objects for Dagger from two injected providers, one for GroupRepo and one
 * for ConversationManager. get() resolves both providers and passes the results to newInstance.
 * create() only wraps the providers. Code that already holds resolved values can call newInstance
 * directly and skip the providers.
 */
package game.tongzhuo.im.provider.group;

import app.chat.notify.ConversationManager;

import com.dalvebex.model.group.GroupRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupFilter_Factory implements Factory<GroupFilter> {
  private final Provider<GroupRepo> groupRepoProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  public GroupFilter_Factory(Provider<GroupRepo> groupRepoProvider,
      Provider<ConversationManager> conversationManagerProvider) {
    this.groupRepoProvider = groupRepoProvider;
    this.conversationManagerProvider = conversationManagerProvider;
  }

  @Override
  public GroupFilter get() {
    // Both providers are queried on every get() call. Whether two GroupFilters share a repo or
    // manager therefore depends on how those providers are scoped, not on this factory.
    return newInstance(groupRepoProvider.get(), conversationManagerProvider.get());
  }

  public static GroupFilter_Factory create(Provider<GroupRepo> groupRepoProvider,
      Provider<ConversationManager> conversationManagerProvider) {
    return new GroupFilter_Factory(groupRepoProvider, conversationManagerProvider);
  }

  public static GroupFilter newInstance(GroupRepo groupRepo, ConversationManager conversationManager) {
    return new GroupFilter(groupRepo, conversationManager);
  }
}
