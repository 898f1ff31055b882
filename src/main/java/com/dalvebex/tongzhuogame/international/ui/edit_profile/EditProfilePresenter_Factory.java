/*
 * Dagger factory that builds SignatureEditPresenter instances from an EventBus provider and a
 * UserRepo provider. get pulls one value from each provider per call and passes them to
 * newInstance, so every call constructs a new presenter; create only stores the providers and
 * builds nothing until get runs.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditProfilePresenter_Factory implements Factory<SignatureEditPresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<UserRepo> userRepoProvider;

  public EditProfilePresenter_Factory(Provider<EventBus> busProvider, Provider<UserRepo> userRepoProvider) {
    this.busProvider = busProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public SignatureEditPresenter get() {
    return newInstance(busProvider.get(), userRepoProvider.get());
  }

  public static EditProfilePresenter_Factory create(Provider<EventBus> busProvider, Provider<UserRepo> userRepoProvider) {
    return new EditProfilePresenter_Factory(busProvider, userRepoProvider);
  }

  public static SignatureEditPresenter newInstance(EventBus bus, UserRepo userRepo) {
    return new SignatureEditPresenter(bus, userRepo);
  }
}
