/*
 * Writes the injected EventBus into any BaseTopicFragment, whatever its view and presenter types;
 * injectMembers takes one bus from the provider per call and passes it to injectBus.
 */
package com.dalvebex.tongzhuogame.international.ui.topic;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseTopicFragment_MembersInjector<V extends MvpView, P extends MvpPresenter<V>>
        implements MembersInjector<BaseTopicFragment<V, P>> {
    private final Provider<EventBus> busProvider;

    public BaseTopicFragment_MembersInjector(Provider<EventBus> busProvider) {
        this.busProvider = busProvider;
    }

    public static <V extends MvpView, P extends MvpPresenter<V>> MembersInjector<BaseTopicFragment<V, P>> create(Provider<EventBus> busProvider) {
        return new BaseTopicFragment_MembersInjector<V, P>(busProvider);
    }

    @Override
    public void injectMembers(BaseTopicFragment<V, P> instance) {
        injectBus(instance, busProvider.get());
    }

    /**
     * Sets the package-private field directly, so mBus must not become private and this class must
     * share its package; the type parameters only carry the fragment's generic types through.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.topic.BaseTopicFragment.mBus")
    public static <V extends MvpView, P extends MvpPresenter<V>> void injectBus(
            BaseTopicFragment<V, P> instance, EventBus bus) {
        instance.mBus = bus;
    }
}
