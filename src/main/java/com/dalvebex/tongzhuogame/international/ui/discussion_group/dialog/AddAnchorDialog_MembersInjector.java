/*
 * Sets AddAnchorDialog's userRepo field for Dagger. On each call, injectMembers takes a UserRepo
 * from the held provider and writes it into the instance through injectUserRepo, which callers can
 * also use directly.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.dialog;

import com.dalvebex.model.user_info.UserRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddAnchorDialog_MembersInjector implements MembersInjector<AddAnchorDialog> {
    private final Provider<UserRepo> userRepoProvider;

    public AddAnchorDialog_MembersInjector(Provider<UserRepo> userRepoProvider) {
        this.userRepoProvider = userRepoProvider;
    }

    public static MembersInjector<AddAnchorDialog> create(Provider<UserRepo> userRepoProvider) {
        return new AddAnchorDialog_MembersInjector(userRepoProvider);
    }

    @Override
    public void injectMembers(AddAnchorDialog instance) {
        injectUserRepo(instance, userRepoProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion_group.dialog.AddAnchorDialog.mUserRepo")
    public static void injectUserRepo(AddAnchorDialog instance, UserRepo userRepo) {
        // This is a direct field write, so userRepo must stay non-private and reachable from this
        // package.
        instance.userRepo = userRepo;
    }
}
