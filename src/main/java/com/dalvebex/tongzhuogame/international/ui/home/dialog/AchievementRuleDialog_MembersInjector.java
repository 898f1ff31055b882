/*
 * Sets the selfInfoApi field of an AchievementRuleDialog from a Provider. The provider is passed
 * to create or the constructor and kept. Each injectMembers call fetches a value with get and
 * hands it to the static injectSelfInfoApi, which writes the field directly.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AchievementRuleDialog_MembersInjector implements MembersInjector<AchievementRuleDialog> {
  private final Provider<SelfInfoApi> selfInfoApiProvider;

  public AchievementRuleDialog_MembersInjector(Provider<SelfInfoApi> selfInfoApiProvider) {
    this.selfInfoApiProvider = selfInfoApiProvider;
  }

  public static MembersInjector<AchievementRuleDialog> create(Provider<SelfInfoApi> selfInfoApiProvider) {
    return new AchievementRuleDialog_MembersInjector(selfInfoApiProvider);
  }

  @Override
  public void injectMembers(AchievementRuleDialog instance) {
    // Calls get on every injection, so the provider decides whether instances share one
    // SelfInfoApi.
    injectSelfInfoApi(instance, selfInfoApiProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.dialog.AchievementRuleDialog.selfInfoApi")
  public static void injectSelfInfoApi(AchievementRuleDialog instance, SelfInfoApi selfInfoApi) {
    instance.selfInfoApi = selfInfoApi;
  }
}
