/*
 * Assembles the objects that the three notification screens need. A Builder collects an
 * AppComponent and two game modules, and build() yields the component. Each inject method then
 * fills the screen's fields with values pulled from the AppComponent or made through the module
 * factories. The helper methods keep no cached instances, so every injection asks the AppComponent
 * and the factories again. A null returned by any AppComponent getter stops injection with a
 * NullPointerException carrying the message shown.
 */
package com.dalvebex.tongzhuogame.international.ui.notify.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.GameDbAccessor_Factory;
import com.dalvebex.model.game.GameInfoRepo_Factory;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.GameModule_ProvideGameApiFactory;
import com.dalvebex.model.game.third_party.ThirdPartyGameApi;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule_ProvideThirdPartyApiFactory;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.notify.BigTopNotifyActivity;
import com.dalvebex.tongzhuogame.international.ui.notify.BigTopNotifyActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.notify.BigTopNotifyFragment;
import com.dalvebex.tongzhuogame.international.ui.notify.BigTopNotifyFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.notify.TopNotifyWithIconFragment;
import com.dalvebex.tongzhuogame.international.ui.notify.TopNotifyWithIconFragmentMembersInjector;

import dagger.internal.Preconditions;

public final class DaggerNotifyComponent implements NotifyComponent {
  /**
   * Source of the shared objects used by every injection below: settings, event bus, network
   * settings, database, Gson, router and IM manager.
   */
  private final AppComponent appComponent;

  /**
   * Never null here, and neither is thirdPartyGameModule, because build() substitutes a default
   * instance when the builder was not given one.
   */
  private final GameModule gameModule;

  private final ThirdPartyGameModule thirdPartyGameModule;

  @SuppressWarnings("unchecked")
  public static Builder builder() {
    return new DaggerNotifyComponent.Builder();
  }

  /**
   * Reached only through Builder.build(), which has already checked appComponent and filled in
   * default modules.
   */
  private DaggerNotifyComponent(
      ThirdPartyGameModule thirdPartyGameModuleParam,
      GameModule gameModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.gameModule = gameModuleParam;
    this.thirdPartyGameModule = thirdPartyGameModuleParam;
  }

  @Override
  public void inject(BigTopNotifyFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(BigTopNotifyActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(TopNotifyWithIconFragment fragment) {
    // This fragment goes through injectDialog, which sets only its settings provider and event
    // bus.
    injectDialog(fragment);
  }

  @CanIgnoreReturnValue
  private BigTopNotifyFragment injectFragment(BigTopNotifyFragment instance) {
    // The settings object from the AppComponent is what the fragment receives as its IM provider.
    BigTopNotifyFragmentMembersInjector.injectIMProvider(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    // A new game info repository is built from a database accessor and a game API that are
    // themselves created for this call.
    BigTopNotifyFragmentMembersInjector.injectGameInfoRepo(
        instance, GameInfoRepo_Factory.newInstance(gameDbAccessor(), gameApi()));
    BigTopNotifyFragmentMembersInjector.injectThirdPartyGameRepo(instance, thirdPartyRepo());
    BigTopNotifyFragmentMembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builds the game API from GameModule, using the network settings from the AppComponent.
   */
  private GameApi gameApi() {
    return GameModule_ProvideGameApiFactory.provideGameApi(
        gameModule,
        Preconditions.checkNotNull(
            appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the AppComponent's database in a game database accessor, typed only as Object here.
   */
  private Object gameDbAccessor() {
    return GameDbAccessor_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the third-party API with the shared Gson instance to form the repository handed to
   * BigTopNotifyFragment.
   */
  private ThirdPartyGameRepo thirdPartyRepo() {
    return new ThirdPartyGameRepo(
        thirdPartyApi(),
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private ThirdPartyGameApi thirdPartyApi() {
    return ThirdPartyGameModule_ProvideThirdPartyApiFactory.provideThirdPartyApi(
        thirdPartyGameModule,
        Preconditions.checkNotNull(
            appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  @CanIgnoreReturnValue
  private BigTopNotifyActivity injectActivity(BigTopNotifyActivity instance) {
    // Base activity fields are filled first: the router from the AppComponent goes into the token
    // utilities field, then Gson and the IM notification manager, and only after that the
    // activity's own event bus.
    BaseMvpActivityMembersInjector.injectTokenUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    BigTopNotifyActivityMembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private TopNotifyWithIconFragment injectDialog(TopNotifyWithIconFragment instance) {
    // Only two fields are set here; unlike BigTopNotifyFragment, no game repositories are built.
    TopNotifyWithIconFragmentMembersInjector.injectImProvider(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    TopNotifyWithIconFragmentMembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the inputs for the component; each setter rejects null at once with a
   * NullPointerException and returns the builder for chaining.
   */
  public static final class Builder {
    private ThirdPartyGameModule thirdPartyGameModule;

    private GameModule gameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder thirdPartyGameModule(ThirdPartyGameModule thirdPartyGameModule) {
      this.thirdPartyGameModule = Preconditions.checkNotNull(thirdPartyGameModule);
      return this;
    }

    @Deprecated
    public Builder commonApiModule(CommonApiModule commonApiModule) {
      Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public Builder gameModule(GameModule gameModule) {
      this.gameModule = Preconditions.checkNotNull(gameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing modules get fresh default instances, but appComponent has no default: if it was
     * never set, checkBuilderRequirement throws an IllegalStateException naming AppComponent.
     */
    public NotifyComponent build() {
      if (thirdPartyGameModule == null) {
        this.thirdPartyGameModule = new ThirdPartyGameModule();
      }
      if (gameModule == null) {
        this.gameModule = new GameModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNotifyComponent(thirdPartyGameModule, gameModule, appComponent);
    }
  }
}
