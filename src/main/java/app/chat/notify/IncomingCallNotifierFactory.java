/*
 * Supplies IncomingCallNotifier to dagger from four providers. get reads each provider on every
 * call and passes the results to newInstance, which only invokes the injected constructor. create
 * is a static shortcut for the constructor. Because get builds a new object each time, whether a
 * single instance is shared depends on how this factory is bound.
 */
package app.chat.notify;

import com.google.gson.Gson;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class IncomingCallNotifierFactory implements Factory<IncomingCallNotifier> {
  private final Provider<UserRepo> userRepoProvider;
  private final Provider<SelfInfoApi> selfInfoApiProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Gson> gsonProvider;

  public IncomingCallNotifierFactory(Provider<UserRepo> userRepoProvider,
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider) {
    this.userRepoProvider = userRepoProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IncomingCallNotifier get() {
    // Providers are read in the constructor's parameter order: user repo, self info API, event
    // bus, then Gson.
    return newInstance(userRepoProvider.get(), selfInfoApiProvider.get(), eventBusProvider.get(), gsonProvider.get());
  }

  public static IncomingCallNotifierFactory create(Provider<UserRepo> userRepoProvider,
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider) {
    return new IncomingCallNotifierFactory(userRepoProvider, selfInfoApiProvider, eventBusProvider, gsonProvider);
  }

  public static IncomingCallNotifier newInstance(UserRepo userRepo,
      SelfInfoApi selfInfoApi, EventBus eventBus, Gson gson) {
    return new IncomingCallNotifier(userRepo, selfInfoApi, eventBus, gson);
  }
}
