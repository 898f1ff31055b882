/*
 * Adapts TopicModule.providePresenter to a Factory: get pulls a TopicListPresenterImpl from the
 * wrapped provider and runs it through the module method. The static providePresenter can also be
 * called directly, and it throws NullPointerException if the module returns null. The factory
 * holds no instance; the DoubleCheck in DaggerTopicComponent makes the result single per
 * component.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.di;

import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicListPresenter;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicListPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicModule_ProvidePresenterFactory implements Factory<TopicListPresenter> {
    private final TopicModule module;

    private final Provider<TopicListPresenterImpl> presenterProvider;

    public TopicModule_ProvidePresenterFactory(TopicModule module, Provider<TopicListPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TopicListPresenter get() {
        // No caching here: each call reaches presenterProvider again.
        return providePresenter(module, presenterProvider.get());
    }

    public static TopicModule_ProvidePresenterFactory create(TopicModule module, Provider<TopicListPresenterImpl> presenterProvider) {
        return new TopicModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public static TopicListPresenter providePresenter(TopicModule instance, TopicListPresenterImpl topicPresenter) {
        return Preconditions.checkNotNull(instance.providePresenter(topicPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
