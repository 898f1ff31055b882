/*
 * Adapts TopicModule.provideListPresenter to a Factory: get pulls a TopicDetailListPresenterImpl
 * from the wrapped provider and passes it through the module method. The static
 * provideListPresenter also serves callers that already hold an implementation, and it throws
 * NullPointerException if the module returns null. The factory keeps no instance; the DoubleCheck
 * wrapped around it in DaggerTopicComponent provides the scoping.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.di;

import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicDetailListPresenter;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicDetailListPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicModule_ProvideListPresenterFactory implements Factory<TopicDetailListPresenter> {
    private final TopicModule module;

    private final Provider<TopicDetailListPresenterImpl> presenterProvider;

    public TopicModule_ProvideListPresenterFactory(TopicModule module, Provider<TopicDetailListPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TopicDetailListPresenter get() {
        // Each get asks presenterProvider anew, so caching depends entirely on the wrapper around
        // this factory.
        return provideListPresenter(module, presenterProvider.get());
    }

    public static TopicModule_ProvideListPresenterFactory create(TopicModule module, Provider<TopicDetailListPresenterImpl> presenterProvider) {
        return new TopicModule_ProvideListPresenterFactory(module, presenterProvider);
    }

    public static TopicDetailListPresenter provideListPresenter(TopicModule instance, TopicDetailListPresenterImpl topicPresenter) {
        return Preconditions.checkNotNull(instance.provideListPresenter(topicPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
