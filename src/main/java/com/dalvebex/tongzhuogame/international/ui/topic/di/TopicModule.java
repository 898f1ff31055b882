/*
 * Binds the two presenter interfaces to their implementations, each under the PerActivity scope so
 * that one component hands out a single instance of each. The methods only return their argument,
 * so building the implementation is left to its own factory.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicDetailListPresenter;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicDetailListPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicListPresenter;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicListPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicModule {

    @PerActivity
    @Provides
    TopicListPresenter providePresenter(TopicListPresenterImpl topicPresenter) {
        return topicPresenter;
    }


    @PerActivity
    @Provides
    TopicDetailListPresenter provideListPresenter(TopicDetailListPresenterImpl topicPresenter) {
        return topicPresenter;
    }
}
