/*
 * Implements EditTagsComponent by wiring providers once at construction and then serving
 * injections from them. The Builder collects the two modules and the required AppComponent, and
 * the constructor runs initialize. initialize chains the providers: AppComponent's event bus and
 * Retrofit feed the user info API, the API and the bus together build the concrete presenter, and
 * the module exposes that presenter as the mvp presenter. Activity and fragment injection read
 * directly from AppComponent on each call, while getPresenter goes through the cached presenter
 * chain.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_tags.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsActivity;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsFragment;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class EditTagsComponentImpl implements EditTagsComponent {
  private final AppComponent appComponent;

  /**
   * Holds the concrete presenter built from the event bus and the user info API. presenterProvider
   * wraps this provider, so both end up yielding one shared instance per component.
   */
  private Provider<EditTagsPresenter> presenterImplProvider;

  private Provider<EventBus> eventBusProvider;

  /**
   * Supplies the Retrofit instance that userInfoApiProvider uses to build its API.
   */
  private Provider<Retrofit> gsonProvider;

  private Provider<UserInfoApi> userInfoApiProvider;

  private Provider<com.dalvebex.tongzhuogame.international.ui.edit_tags.mvp.EditTagsPresenter>
      presenterProvider;

  private EditTagsComponentImpl(
      EditTagsModule editTagsModuleParam,
      UserInfoModule userInfoModuleParam,
      AppComponent appComponentParam) {
    // Kept so the inject methods can read shared objects after construction has finished.
    this.appComponent = appComponentParam;
    initialize(editTagsModuleParam, userInfoModuleParam, appComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(
      final EditTagsModule editTagsModuleParam,
      final UserInfoModule userInfoModuleParam,
      final AppComponent appComponentParam) {
    // Order matters here. Each factory captures the provider fields at create time, so
    // eventBusProvider and gsonProvider must be assigned before userInfoApiProvider, and
    // userInfoApiProvider before presenterImplProvider. Reordering would pass null providers into
    // the factories.
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.userInfoApiProvider =
        UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, gsonProvider);
    // DoubleCheck caches the first presenter it builds, so repeated get calls within this
    // component return one instance instead of a new presenter each time.
    this.presenterImplProvider =
        DoubleCheck.provider(
            EditTagsPresenter_Factory.create(eventBusProvider, userInfoApiProvider));
    // Also cached. Because it adapts the already cached impl, getPresenter returns that same
    // object on every call.
    this.presenterProvider =
        DoubleCheck.provider(
            EditTagsModule_ProvidePresenterFactory.create(
                editTagsModuleParam, presenterImplProvider));
  }

  @CanIgnoreReturnValue
  private EditTagsActivity injectEditTagsActivity(EditTagsActivity instance) {
    // Every injected value comes straight from AppComponent and must be non-null. A null result
    // throws NullPointerException with the given message before that field is set.
    BaseMvpActivityMembersInjector.injectTokenUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    EditTagsActivity_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private EditTagsFragment injectEditTagsFragment(EditTagsFragment instance) {
    // Fragment injection does not touch the presenter chain. It only copies the bus, the resources
    // and the object returned by getTrackRepo into the fragment.
    EditTagsFragment_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    EditTagsFragment_MembersInjector.injectResources(
        instance,
        Preconditions.checkNotNull(
            appComponent.getResources(),
            "Cannot return null from a non-@Nullable component method"));
    EditTagsFragment_MembersInjector.injectSensitiveWords(
        instance,
        Preconditions.checkNotNull(
            appComponent.getTrackRepo(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectActivity(EditTagsActivity activity) {
    // Only fills fields on the given activity. The presenter is obtained separately through
    // getPresenter.
    injectEditTagsActivity(activity);
  }

  @Override
  public void injectFragment(EditTagsFragment fragment) {
    injectEditTagsFragment(fragment);
  }

  @Override
  public com.dalvebex.tongzhuogame.international.ui.edit_tags.mvp.EditTagsPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private EditTagsModule editTagsModule;

    private UserInfoModule userInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Setters reject null at once with NullPointerException, so a module is left unset only when
     * its setter is never called.
     */
    public Builder setEditTagsModule(EditTagsModule editTagsModule) {
      this.editTagsModule = Preconditions.checkNotNull(editTagsModule);
      return this;
    }

    public Builder setUserInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Modules that were not supplied are created with their no-argument constructors. AppComponent
     * has no default, so build throws IllegalStateException if appComponent was never set.
     */
    public EditTagsComponent build() {
      if (editTagsModule == null) {
        this.editTagsModule = new EditTagsModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new EditTagsComponentImpl(editTagsModule, userInfoModule, appComponent);
    }
  }

  /**
   * Reads the bus from AppComponent on each get, without caching. If the bus is null it fails with
   * NullPointerException at get time, not at construction.
   */
  private static class EventBusProvider implements Provider<EventBus> {
    private final AppComponent appComponent;

    EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(
          appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Looks up the Retrofit instance from getNetworkSettings on every get. The null check likewise
   * happens only when get is called.
   */
  private static class GsonProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          appComponent.getNetworkSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
