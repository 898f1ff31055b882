/*
 * Dagger factory for SearchGroupPresenter that keeps one Provider per constructor argument and
 * builds a new presenter on every get(). Arguments are passed as bus, groupRepo, imManager,
 * context and userRepo, matching the constructor rather than the presenter's field order.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import android.content.Context;

import app.chat.notify.ConversationManager;

import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SearchGroupPresenterFactory implements Factory<SearchGroupPresenter> {
    private final Provider<EventBus> busProvider;

    private final Provider<GroupRepo> groupRepoProvider;

    private final Provider<ConversationManager> imManagerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<UserRepo> userRepoProvider;

    public SearchGroupPresenterFactory(Provider<EventBus> busProvider, Provider<GroupRepo> groupRepoProvider, Provider<ConversationManager> imManagerProvider, Provider<Context> contextProvider, Provider<UserRepo> userRepoProvider) {
        this.busProvider = busProvider;
        this.groupRepoProvider = groupRepoProvider;
        this.imManagerProvider = imManagerProvider;
        this.contextProvider = contextProvider;
        this.userRepoProvider = userRepoProvider;
    }

    @Override
    public SearchGroupPresenter get() {
        // All five providers are queried on each call, so whether the repositories, Context or bus
        // are shared between presenters depends on how those providers are scoped.
        return newInstance(busProvider.get(), groupRepoProvider.get(), imManagerProvider.get(), contextProvider.get(), userRepoProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static SearchGroupPresenterFactory create(Provider<EventBus> busProvider, Provider<GroupRepo> groupRepoProvider, Provider<ConversationManager> imManagerProvider, Provider<Context> contextProvider, Provider<UserRepo> userRepoProvider) {
        return new SearchGroupPresenterFactory(busProvider, groupRepoProvider, imManagerProvider, contextProvider, userRepoProvider);
    }

    /**
     * Direct construction from ready values. All five parameter types differ, so a swapped
     * argument fails to compile, but the order must still follow the constructor.
     */
    public static SearchGroupPresenter newInstance(EventBus bus, GroupRepo groupRepo, ConversationManager imManager, Context context, UserRepo userRepo) {
        return new SearchGroupPresenter(bus, groupRepo, imManager, context, userRepo);
    }
}
