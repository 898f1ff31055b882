/*
 * Dagger members injector for BaseLiveFragment. It holds providers for the event bus, network
 * utilities and deep-link router. On injectMembers it takes one value from each provider and
 * writes it into the fragment's package-private fields. The static inject methods are public so
 * that injectors for concrete subclasses can reuse them to fill these inherited fields.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseLiveFragmentMembersInjector<V extends MvpView, P extends MvpPresenter<V>> implements MembersInjector<BaseLiveFragment<V, P>> {
  private final Provider<EventBus> busProvider;

  private final Provider<NetUtils> netUtilsProvider;

  private final Provider<DeepLinkRouter> tzRouterProvider;

  public BaseLiveFragmentMembersInjector(Provider<EventBus> busProvider,
      Provider<NetUtils> netUtilsProvider, Provider<DeepLinkRouter> tzRouterProvider) {
    this.busProvider = busProvider;
    this.netUtilsProvider = netUtilsProvider;
    this.tzRouterProvider = tzRouterProvider;
  }

  /**
   * The type parameters are only inferred at the call site; the injector's behaviour does not
   * depend on them.
   */
  public static <V extends MvpView, P extends MvpPresenter<V>> MembersInjector<BaseLiveFragment<V, P>> create(
      Provider<EventBus> busProvider, Provider<NetUtils> netUtilsProvider,
      Provider<DeepLinkRouter> tzRouterProvider) {
    return new BaseLiveFragmentMembersInjector<V, P>(busProvider, netUtilsProvider, tzRouterProvider);
  }

  @Override
  public void injectMembers(BaseLiveFragment<V, P> instance) {
    // Each call asks its provider again, so whether fragments share an instance depends on how
    // each binding is scoped.
    injectBus(instance, busProvider.get());
    injectNetUtils(instance, netUtilsProvider.get());
    injectTzRouter(instance, tzRouterProvider.get());
  }

  /**
   * Assigns straight to the field, so the field has to stay non-private and in this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.BaseLiveFragment.mBus")
  public static <V extends MvpView, P extends MvpPresenter<V>> void injectBus(BaseLiveFragment<V, P> instance,
      EventBus mBus) {
    instance.eventBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.BaseLiveFragment.mNetUtils")
  public static <V extends MvpView, P extends MvpPresenter<V>> void injectNetUtils(
      BaseLiveFragment<V, P> instance, NetUtils mNetUtils) {
    instance.netUtils = mNetUtils;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.BaseLiveFragment.mTzRouter")
  public static <V extends MvpView, P extends MvpPresenter<V>> void injectTzRouter(
      BaseLiveFragment<V, P> instance, DeepLinkRouter mTzRouter) {
    instance.tzRouter = mTzRouter;
  }
}
