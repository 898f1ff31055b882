/*
 * Injects a UserRepo into a WaitToPlayDialog's mUserRepo field. injectMembers pulls a value from
 * the held provider and writes it through the static injectMUserRepo, which can also be called
 * directly with a ready value.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import com.dalvebex.model.user_info.UserRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WaitToPlayDialog_MembersInjector implements MembersInjector<WaitToPlayDialog> {
    private final Provider<UserRepo> userRepoProvider;

    public WaitToPlayDialog_MembersInjector(Provider<UserRepo> userRepoProvider) {
        this.userRepoProvider = userRepoProvider;
    }

    public static MembersInjector<WaitToPlayDialog> create(Provider<UserRepo> userRepoProvider) {
        return new WaitToPlayDialog_MembersInjector(userRepoProvider);
    }

    @Override
    public void injectMembers(WaitToPlayDialog instance) {
        // The provider is asked again on every injection, so whether dialogs share one repo
        // depends only on how that provider is bound.
        injectMUserRepo(instance, this.userRepoProvider.get());
    }

    @InjectedFieldSignature(value = "com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.WaitToPlayDialog.mUserRepo")
    public static void injectMUserRepo(WaitToPlayDialog instance, UserRepo mUserRepo) {
        instance.mUserRepo = mUserRepo;
    }
}
