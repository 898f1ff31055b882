/*
 * Dagger factory for ImNotificationManager: it holds a Provider for each of the eight constructor
 * dependencies and builds a new manager from their current values on each get.
 */
package app.chat.notify;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the providers unresolved; none is read until get is called.
 */
public final class ImNotificationManagerFactory implements Factory<ImNotificationManager> {
  private final Provider<Context> contextProvider;
  private final Provider<ConversationManager> chatRepoProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UserRepo> userRepoProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<SelfInfoApi> selfInfoApiProvider;
  private final Provider<GroupRepo> groupRepoProvider;

  public ImNotificationManagerFactory(
      Provider<Context> contextProvider,
      Provider<ConversationManager> chatRepoProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<Gson> gsonProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<GroupRepo> groupRepoProvider) {
    this.contextProvider = contextProvider;
    this.chatRepoProvider = chatRepoProvider;
    this.eventBusProvider = eventBusProvider;
    this.userRepoProvider = userRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.gsonProvider = gsonProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.groupRepoProvider = groupRepoProvider;
  }

  /**
   * Static entry point used by generated components; it is equivalent to calling the constructor.
   */
  public static ImNotificationManagerFactory create(
      Provider<Context> contextProvider,
      Provider<ConversationManager> chatRepoProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<Resources> resourcesProvider,
      Provider<Gson> gsonProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<GroupRepo> groupRepoProvider) {
    return new ImNotificationManagerFactory(contextProvider, chatRepoProvider, eventBusProvider, userRepoProvider, resourcesProvider, gsonProvider, selfInfoApiProvider, groupRepoProvider);
  }

  /**
   * Passes the already-resolved dependencies to the package-private constructor, which code
   * outside this package cannot call directly.
   */
  public static ImNotificationManager newInstance(
      Context context,
      ConversationManager chatRepo,
      EventBus eventBus,
      UserRepo userRepo,
      Resources resources,
      Gson gson,
      SelfInfoApi selfInfoApi,
      GroupRepo groupRepo) {
    return new ImNotificationManager(context, chatRepo, eventBus, userRepo, resources, gson, selfInfoApi, groupRepo);
  }

  @Override
  public ImNotificationManager get() {
    // Calls each provider once, in constructor order, and returns a fresh instance on every call.
    return newInstance(contextProvider.get(), chatRepoProvider.get(), eventBusProvider.get(), userRepoProvider.get(), resourcesProvider.get(), gsonProvider.get(), selfInfoApiProvider.get(), groupRepoProvider.get());
  }
}
