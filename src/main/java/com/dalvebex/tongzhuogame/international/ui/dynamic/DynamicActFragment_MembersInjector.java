/*
 * Populates seven fields of a DynamicActFragment, each from its own provider: event bus,
 * resources, deep-link router, network utilities, Gson, conversation manager and friend
 * repository. injectMembers asks each provider for a value in constructor order and hands it to a
 * matching public static setter that writes straight to the fragment field. Because the setters
 * are static, the same field writes can be done with values supplied from outside an injector.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Providers are final and fixed at construction; only their get results vary between injections.
 */
public final class DynamicActFragment_MembersInjector implements MembersInjector<DynamicActFragment> {
    private final Provider<EventBus> busProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<DeepLinkRouter> tzRouterProvider;
    private final Provider<NetUtils> netUtilsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<ConversationManager> imProvider;
    private final Provider<FriendRepo> friendRepoProvider;

    public DynamicActFragment_MembersInjector(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider, Provider<DeepLinkRouter> tzRouterProvider, Provider<NetUtils> netUtilsProvider, Provider<Gson> gsonProvider, Provider<ConversationManager> imProvider, Provider<FriendRepo> friendRepoProvider) {
        this.busProvider = busProvider;
        this.resourcesProvider = resourcesProvider;
        this.tzRouterProvider = tzRouterProvider;
        this.netUtilsProvider = netUtilsProvider;
        this.gsonProvider = gsonProvider;
        this.imProvider = imProvider;
        this.friendRepoProvider = friendRepoProvider;
    }

    /**
     * Static factory equivalent to the constructor; each call returns a distinct injector over the
     * same providers.
     */
    public static MembersInjector<DynamicActFragment> create(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider, Provider<DeepLinkRouter> tzRouterProvider, Provider<NetUtils> netUtilsProvider, Provider<Gson> gsonProvider, Provider<ConversationManager> imProvider, Provider<FriendRepo> friendRepoProvider) {
        return new DynamicActFragment_MembersInjector(busProvider, resourcesProvider, tzRouterProvider, netUtilsProvider, gsonProvider, imProvider, friendRepoProvider);
    }

    @Override
    public void injectMembers(DynamicActFragment instance) {
        // Values are resolved here at injection time, not when the injector is built. If a
        // provider throws, the fields later in this sequence stay unset.
        injectMBus(instance, this.busProvider.get());
        injectMResources(instance, this.resourcesProvider.get());
        injectMTzRouter(instance, this.tzRouterProvider.get());
        injectMNetUtils(instance, this.netUtilsProvider.get());
        injectMGson(instance, this.gsonProvider.get());
        injectMImProvider(instance, this.imProvider.get());
        injectMFriendRepo(instance, this.friendRepoProvider.get());
    }

    /**
     * The annotation carries its own literal field signature. The write itself goes to eventBus,
     * so renaming either the field or the signature does not update the other.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment.mBus")
    public static void injectMBus(DynamicActFragment instance, EventBus mBus) {
        instance.eventBus = mBus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment.mResources")
    public static void injectMResources(DynamicActFragment instance, Resources mResources) {
        instance.resources = mResources;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment.mTzRouter")
    public static void injectMTzRouter(DynamicActFragment instance, DeepLinkRouter mTzRouter) {
        // The DeepLinkRouter instance is stored in the fragment's pageRouter field.
        instance.pageRouter = mTzRouter;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment.mNetUtils")
    public static void injectMNetUtils(DynamicActFragment instance, NetUtils mNetUtils) {
        instance.netUtils = mNetUtils;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment.mGson")
    public static void injectMGson(DynamicActFragment instance, Gson mGson) {
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment.mIMProvider")
    public static void injectMImProvider(DynamicActFragment instance, ConversationManager mIMProvider) {
        // The ConversationManager is stored under messageSender, which is the field the fragment
        // reads it from.
        instance.messageSender = mIMProvider;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment.mFriendRepo")
    public static void injectMFriendRepo(DynamicActFragment instance, FriendRepo mFriendRepo) {
        instance.friendRepo = mFriendRepo;
    }
}
