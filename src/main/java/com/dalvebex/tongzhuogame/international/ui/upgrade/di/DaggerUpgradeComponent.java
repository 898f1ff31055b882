/*
 * Builds the upgrade screen's object graph on top of an AppComponent. initialize chains three
 * providers: the EventBus from the app component, a cached UpgradePresenter built from it, and a
 * cached contract view of that presenter from UpgradeModule. inject fills the activity's fields
 * straight from the app component, while getPresenter hands out the one cached presenter. The
 * Builder needs an AppComponent; the module is created when none is supplied.
 */
package com.dalvebex.tongzhuogame.international.ui.upgrade.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.upgrade.UpgradeActivity;
import com.dalvebex.tongzhuogame.international.ui.upgrade.UpgradeActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.upgrade.UpgradePresenter;
import com.dalvebex.tongzhuogame.international.ui.upgrade.UpgradePresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.upgrade.contract.UpgradePresenterContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerUpgradeComponent implements UpgradeComponent {
  private Provider<EventBus> busProvider;
  
  private Provider<UpgradePresenter> upgradePresenterProvider;
  
  private Provider<UpgradePresenterContract> presenterProvider;
  
  private final AppComponent appComponent;
  
  private void initialize(final UpgradeModule upgradeModuleParam, final AppComponent appComponentParam) {
    this.busProvider = new EventBusProvider(appComponentParam);
    // DoubleCheck keeps one presenter per component, matching @PerActivity, so every getPresenter
    // call on one component returns the same object.
    this.upgradePresenterProvider = DoubleCheck.provider(UpgradePresenter_Factory.create(busProvider));
    // This one is cached too, and it wraps the cached provider above, so the contract is always
    // the very UpgradePresenter that upgradePresenterProvider returns.
    this.presenterProvider = DoubleCheck.provider(UpgradeModule_ProvidePresenterFactory.create(upgradeModuleParam, upgradePresenterProvider));
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  private DaggerUpgradeComponent(UpgradeModule upgradeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(upgradeModuleParam, appComponentParam);
  }
  
  @CanIgnoreReturnValue
  private UpgradeActivity injectUpgradeActivity(UpgradeActivity instance) {
    // Fields are read from the app component directly instead of through providers; a null result
    // throws NullPointerException with the given message.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    // mBus comes from appComponent.eventBus(), the same source busProvider uses for the presenter.
    UpgradeActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  @Override
  public void inject(UpgradeActivity activity) {
    injectUpgradeActivity(activity);
  }
  
  @Override
  public UpgradePresenterContract getPresenter() {
    return presenterProvider.get();
  }
  
  public static final class Builder {
    private AppComponent appComponent;
    
    private UpgradeModule upgradeModule;
    
    private Builder() {
    }
    
    public Builder upgradeModule(UpgradeModule upgradeModule) {
      this.upgradeModule = Preconditions.checkNotNull(upgradeModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    /**
     * The module falls back to a new UpgradeModule, but a missing AppComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public UpgradeComponent build() {
      if(this.upgradeModule == null) {
        this.upgradeModule = new UpgradeModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUpgradeComponent(upgradeModule, appComponent);
    }
  }
  
  /**
   * Asks the app component for the EventBus only when get is called, and throws if it returns
   * null.
   */
  private static class EventBusProvider implements Provider<EventBus> {
    private final AppComponent appComponent;
    
    EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
