/*
 * Per-activity presenter that loads voice card tags through the feed API and shows them on the
 * attached view. It also supplies its injected event bus to the base event presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.VoiceCardTagPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.VoiceCardTagView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public                                     class VoiceCardPresenter extends BaseEventPresenter<VoiceCardTagView> implements VoiceCardTagPresenter {

    @Override
    @NonNull
    protected                                   EventBus getEventBus() {
        return eventBus;
    }

    private final EventBus eventBus;

    private final FeedApi  feedApi;

    @Inject
    VoiceCardPresenter(EventBus eventBus, FeedApi feedApi) {
        this.eventBus = eventBus;
        this.feedApi = feedApi;
    }

    @Override
    public void getVoiceCardTags() {
        // The filter drops results that arrive after the view has detached, so getView is only
        // called while a view is attached. Errors go to the ignoring processor, so a failed load
        // shows nothing.
        addSubscription(feedApi.getVoiceCardTags().compose(RxUtils.rxSchedulerHelper()).filter(tags -> isViewAttached()).subscribe((tags) -> {
            getView().showVoiceCardTags(tags);
        }, RxUtils.IgnoreErrorProcessor));
    }
}
