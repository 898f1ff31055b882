/*
 * Dagger members injector for FloatingVoiceManager. On each call, injectMembers takes one
 * ScreenLiveApi from the provider and writes it into the instance's screenLiveApi field.
 */
package com.dalvebex.tongzhuogame.international.ui.live.floats;

import com.dalvebex.model.game_live.ScreenLiveApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FloatingVoiceManagerMembersInjector implements MembersInjector<FloatingVoiceManager> {
    private final Provider<ScreenLiveApi> screenLiveApiProvider;
    public FloatingVoiceManagerMembersInjector(Provider<ScreenLiveApi> screenLiveApiProvider) {
        this.screenLiveApiProvider = screenLiveApiProvider;
    }

    public static MembersInjector<FloatingVoiceManager> create(Provider<ScreenLiveApi> screenLiveApiProvider) {
        return new FloatingVoiceManagerMembersInjector(screenLiveApiProvider);
    }

    @Override
    public void injectMembers(FloatingVoiceManager instance) {
        injectScreenLiveApi(instance, screenLiveApiProvider.get());
    }

    /**
     * The static setter can also be called directly. The annotation string records a field
     * signature and is not read by this code.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.floats.FloatingVoiceMgr.mScreenLiveApi")
    public static void injectScreenLiveApi(FloatingVoiceManager instance, ScreenLiveApi screenLiveApi) {
        instance.screenLiveApi = screenLiveApi;
    }
}
