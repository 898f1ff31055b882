/*
 * Builds a ChatProvider for the dependency graph from thirteen injected collaborators. The
 * constructor and create() only store the Provider handles, and nothing is resolved until get().
 * get() asks every Provider for its instance and passes the results to newInstance, which calls
 * the ChatProvider constructor. Each get() call therefore constructs a fresh ChatProvider from
 * whatever each Provider returns at that moment.
 */
package app.chat.im;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.feed_notice.FeedNoticeRepo;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EasemobIMProviderFactory implements Factory<ChatProvider> {

    /**
     * Each field holds a lazy handle, not an instance, so a dependency is created or looked up
     * only when get() runs.
     */
    private final Provider<Resources> resourcesProvider;

    private final Provider<NetUtils> netUtilsProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CommonApi> commonApiProvider;

    private final Provider<SelfInfoApi> selfInfoApiProvider;

    private final Provider<UserRepo> userRepoProvider;

    private final Provider<GameInfoRepo> gameInfoRepoProvider;

    private final Provider<FriendRepo> friendRepoProvider;

    private final Provider<FollowRepo> followRepoProvider;

    private final Provider<GroupRepo> groupRepoProvider;

    private final Provider<FeedNoticeRepo> feedNoticeRepoProvider;

    /**
     * Stores the handles without calling them, so constructing the factory has no side effects and
     * cannot fail on an unavailable dependency.
     */
    public EasemobIMProviderFactory(
            Provider<Resources> resourcesProvider, Provider<NetUtils> netUtilsProvider, Provider<EventBus> eventBusProvider,
            Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<CommonApi> commonApiProvider,
            Provider<SelfInfoApi> selfInfoApiProvider, Provider<UserRepo> userRepoProvider, Provider<GameInfoRepo> gameInfoRepoProvider,
            Provider<FriendRepo> friendRepoProvider, Provider<FollowRepo> followRepoProvider, Provider<GroupRepo> groupRepoProvider, Provider<FeedNoticeRepo> feedNoticeRepoProvider) {
        this.resourcesProvider = resourcesProvider;
        this.netUtilsProvider = netUtilsProvider;
        this.eventBusProvider = eventBusProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
        this.commonApiProvider = commonApiProvider;
        this.selfInfoApiProvider = selfInfoApiProvider;
        this.userRepoProvider = userRepoProvider;
        this.gameInfoRepoProvider = gameInfoRepoProvider;
        this.friendRepoProvider = friendRepoProvider;
        this.followRepoProvider = followRepoProvider;
        this.groupRepoProvider = groupRepoProvider;
        this.feedNoticeRepoProvider = feedNoticeRepoProvider;
    }

    /**
     * Calls get() on all thirteen providers in argument order, left to right, then builds the
     * ChatProvider. Each call yields a new ChatProvider, and if any provider throws, none is
     * created.
     */
    @Override
    public ChatProvider get() {
        return newInstance(
                resourcesProvider.get(), netUtilsProvider.get(), eventBusProvider.get(), gsonProvider.get(),
                contextProvider.get(), commonApiProvider.get(), selfInfoApiProvider.get(), userRepoProvider.get(),
                gameInfoRepoProvider.get(), friendRepoProvider.get(), followRepoProvider.get(), groupRepoProvider.get(), feedNoticeRepoProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same thirteen handles in the same order; it
     * resolves nothing.
     */
    public static EasemobIMProviderFactory create(
            Provider<Resources> resourcesProvider, Provider<NetUtils> netUtilsProvider, Provider<EventBus> eventBusProvider,
            Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<CommonApi> commonApiProvider,
            Provider<SelfInfoApi> selfInfoApiProvider, Provider<UserRepo> userRepoProvider, Provider<GameInfoRepo> gameInfoRepoProvider,
            Provider<FriendRepo> friendRepoProvider, Provider<FollowRepo> followRepoProvider, Provider<GroupRepo> groupRepoProvider, Provider<FeedNoticeRepo> feedNoticeRepoProvider) {
        return new EasemobIMProviderFactory(
                resourcesProvider, netUtilsProvider, eventBusProvider, gsonProvider,
                contextProvider, commonApiProvider, selfInfoApiProvider, userRepoProvider,
                gameInfoRepoProvider, friendRepoProvider, followRepoProvider, groupRepoProvider, feedNoticeRepoProvider);
    }

    /**
     * Builds a ChatProvider directly from ready instances, bypassing the Provider handles, which
     * also lets callers construct one by hand with chosen dependencies. Arguments pass through in
     * the order the ChatProvider constructor takes them.
     */
    public static ChatProvider newInstance(
            Resources resources, NetUtils netUtils, EventBus eventBus,
            Gson gson, Context context, CommonApi commonApi,
            SelfInfoApi selfInfoApi, UserRepo userRepo, GameInfoRepo gameInfoRepo,
            FriendRepo friendRepo, FollowRepo followRepo, GroupRepo groupRepo, FeedNoticeRepo feedNoticeRepo) {
        return new ChatProvider(
                resources, netUtils, eventBus, gson, context, commonApi,
                selfInfoApi, userRepo, gameInfoRepo, friendRepo, followRepo, groupRepo, feedNoticeRepo);
    }
}
