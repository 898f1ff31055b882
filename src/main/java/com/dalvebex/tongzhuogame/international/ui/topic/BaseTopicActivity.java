/*
 * Base activity for topic screens that builds a TopicComponent from the app component and hands
 * out both it and an injected EventBus. Subclasses get the bus through getEventBus and the
 * component through getComponent, which returns null until injectDependencies has run.
 */
package com.dalvebex.tongzhuogame.international.ui.topic;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.topic.di.DaggerTopicComponent;
import com.dalvebex.tongzhuogame.international.ui.topic.di.TopicComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BaseTopicActivity extends BaseTZActivity implements HasComponent<TopicComponent> {

    @Inject
    EventBus mBus;

    TopicComponent component;

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerTopicComponent.builder().appComponent(getAppComponent()).build();
    }

    @Override
    public TopicComponent getComponent() {
        return component;
    }
}
