/*
 * Dagger factory for VipManager. It keeps providers for the API and the user repository, resolves
 * both on each get() and passes them to the VipManager constructor.
 */
package lib.shared.app.data.vip.manager;

import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.vip.VipApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipManagerFactory implements Factory<VipManager> {
  private final Provider<VipApi> vipApiProvider;

  private final Provider<UserRepo> userRepoProvider;

  public VipManagerFactory(Provider<VipApi> vipApiProvider, Provider<UserRepo> userRepoProvider) {
    this.vipApiProvider = vipApiProvider;
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * Each call builds a new VipManager from fresh provider lookups. This factory does not cache the
   * instance it returns.
   */
  @Override
  public VipManager get() {
    return newInstance(vipApiProvider.get(), userRepoProvider.get());
  }

  public static VipManagerFactory create(Provider<VipApi> vipApiProvider, Provider<UserRepo> userRepoProvider) {
    return new VipManagerFactory(vipApiProvider, userRepoProvider);
  }

  public static VipManager newInstance(VipApi vipApi, UserRepo userRepo) {
    return new VipManager(vipApi, userRepo);
  }
}
