/*
 * Fills the dependency fields of a BasicViewerFragment for Dagger. An instance holds four
 * Providers, and injectMembers takes one value from each and passes it to a static setter that
 * writes one field. The static setters are public, so injectors for subclasses such as the live
 * viewer and voice chat fragments reuse them for the inherited fields instead of writing those
 * fields themselves. The type parameters only carry the fragment's view and presenter types
 * through; no method inspects them.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import app.config.common.SensitiveWordFilter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BasicViewerFragmentMembersInjector<V extends MvpView, P extends MvpPresenter<V>>
        implements MembersInjector<BasicViewerFragment<V, P>> {
    
    /**
     * Each Provider is asked once per injectMembers call. Whether that returns a shared or a fresh
     * object depends on how the binding is scoped in Dagger, not on this class.
     */
    private final Provider<EventBus> busProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<SensitiveWordFilter> sensitiveWordsProvider;

    private final Provider<DeepLinkRouter> tzRouterProvider;

    public BasicViewerFragmentMembersInjector(Provider<EventBus> busProvider, Provider<Gson> gsonProvider,
            Provider<SensitiveWordFilter> sensitiveWordsProvider, Provider<DeepLinkRouter> tzRouterProvider) {
        this.busProvider = busProvider;
        this.gsonProvider = gsonProvider;
        this.sensitiveWordsProvider = sensitiveWordsProvider;
        this.tzRouterProvider = tzRouterProvider;
    }

    /**
     * Static factory used in place of the constructor; it builds a new injector on every call and
     * caches nothing.
     */
    public static <V extends MvpView, P extends MvpPresenter<V>> MembersInjector<BasicViewerFragment<V, P>> create(
            Provider<EventBus> busProvider, Provider<Gson> gsonProvider,
            Provider<SensitiveWordFilter> sensitiveWordsProvider, Provider<DeepLinkRouter> tzRouterProvider) {
        return new BasicViewerFragmentMembersInjector<>(busProvider, gsonProvider, sensitiveWordsProvider,
                tzRouterProvider);
    }

    @Override
    public void injectMembers(BasicViewerFragment<V, P> instance) {
        // Providers are resolved in this fixed order. If one of them throws, the later fields are
        // never set and the fragment is left partly injected.
        injectBus(instance, this.busProvider.get());
        injectGson(instance, this.gsonProvider.get());
        injectSensitiveWords(instance, this.sensitiveWordsProvider.get());
        injectTzRouter(instance, this.tzRouterProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.BasicViewerFragment.mBus")
    public static <V extends MvpView, P extends MvpPresenter<V>> void injectBus(
            BasicViewerFragment<V, P> instance, EventBus bus) {
        instance.eventBus = bus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.BasicViewerFragment.mGson")
    public static <V extends MvpView, P extends MvpPresenter<V>> void injectGson(
            BasicViewerFragment<V, P> instance, Gson gson) {
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.BasicViewerFragment.mSensitiveWords")
    public static <V extends MvpView, P extends MvpPresenter<V>> void injectSensitiveWords(
            BasicViewerFragment<V, P> instance, SensitiveWordFilter sensitiveWords) {
        // The SensitiveWordFilter is written into the field named chatPresenter. The
        // InjectedFieldSignature string is only metadata and does not choose which field is
        // written.
        instance.chatPresenter = sensitiveWords;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.BasicViewerFragment.mTzRouter")
    public static <V extends MvpView, P extends MvpPresenter<V>> void injectTzRouter(
            BasicViewerFragment<V, P> instance, DeepLinkRouter tzRouter) {
        instance.router = tzRouter;
    }
}
