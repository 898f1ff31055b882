/*
 * Builds and injects the dependencies of the three emoticon screens from an AppComponent and two
 * modules. A Builder collects the parts, creates default modules when none are given, and will not
 * build without an AppComponent. Each inject method fills the base-activity fields first. For the
 * add and edit screens it then fills the media API, emoticon repo, event bus and emoticon store,
 * using those screens' MembersInjector setters. The component keeps no instances of its own, so
 * each injection asks AppComponent, the modules and the factories again.
 */
package com.dalvebex.tongzhuogame.international.ui.add_emoticon.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.emoticon.EmoticonDbAccessor_Factory;
import com.dalvebex.model.emoticon.EmoticonRepo;
import com.dalvebex.model.emoticon.EmoticonRepo_Factory;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule_ProvideMultiMediaApiFactory;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfInfoApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.AddEmoticonActivity;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.AddEmoticonActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.EditEmoticonActivity;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.EditEmoticonActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.EmoticonBrowserActivity;
import com.dalvebex.tongzhuogame.international.utils.CustomEmoticonStore;

import dagger.internal.Preconditions;

public final class DaggerAddEmoticonComponent implements AddEmoticonComponent {
  /**
   * Source of every shared object here; none of its getters may return null, or the checks below
   * throw NullPointerException with the given message.
   */
  private final AppComponent appComponent;

  private final MultiMediaApiModule multiMediaApiModule;

  private final UserInfoModule userInfoModule;

  /**
   * Private, so instances come only from Builder.build, which makes sure the modules and the
   * AppComponent are non-null.
   */
  private DaggerAddEmoticonComponent(
      MultiMediaApiModule multiMediaApiModuleParam,
      UserInfoModule userInfoModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.multiMediaApiModule = multiMediaApiModuleParam;
    this.userInfoModule = userInfoModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // The accessor type is not visible here, so it is passed on as Object.
  private Object createEmoticonDbAccessor() {
    // Combines the database, SQLite helper and Gson from AppComponent, and is rebuilt on every
    // call to provideEmoticonRepo.
    return EmoticonDbAccessor_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSqliteOpenHelper(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private EmoticonRepo provideEmoticonRepo() {
    // Each repo gets its own accessor and SelfInfoApi, so the add and edit screens, and repeated
    // injections, do not share one repo through this component.
    return EmoticonRepo_Factory.newInstance(createEmoticonDbAccessor(), provideSelfInfoApi());
  }

  private MultiMediaApi provideMultiMediaApi() {
    // Delegates to the module with AppComponent's network settings; whether the result is reused
    // is up to the module.
    return MultiMediaApiModule_ProvideMultiMediaApiFactory.provideMultiMediaApi(
        multiMediaApiModule,
        Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private SelfInfoApi provideSelfInfoApi() {
    // Reads the same network settings from AppComponent again on each call.
    return UserInfoModule_ProvideSelfInfoApiFactory.provideSelfInfoApi(
        userInfoModule,
        Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void injectAddEmoticonActivity(AddEmoticonActivity addEmoticonActivity) {
    // The public methods only forward to private helpers that return the instance, and that return
    // value may be ignored.
    injectAddEmoticonActivity2(addEmoticonActivity);
  }

  @Override
  public void injectEditEmoticonActivity(EditEmoticonActivity emoticonActivity) {
    injectEditEmoticonActivity2(emoticonActivity);
  }

  @Override
  public void injectEmoticonBrowserActivity(EmoticonBrowserActivity emoticonBrowserActivity) {
    injectEmoticonBrowserActivity2(emoticonBrowserActivity);
  }

  @CanIgnoreReturnValue
  private AddEmoticonActivity injectAddEmoticonActivity2(AddEmoticonActivity instance) {
    // Base fields come first, each checked for null before assignment, in the same order as
    // AddEmoticonActivity_MembersInjector.injectMembers.
    BaseMvpActivityMembersInjector.injectTokenUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRouter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    // The screen fields use the add screen's static setters, so the activity's fields must stay
    // reachable from that injector's package.
    AddEmoticonActivity_MembersInjector.injectMediaApi(
        instance, provideMultiMediaApi());
    // Building the repo also builds a fresh accessor and SelfInfoApi.
    AddEmoticonActivity_MembersInjector.injectEmoticonRepo(
        instance, provideEmoticonRepo());
    AddEmoticonActivity_MembersInjector.injectEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // A new CustomEmoticonStore is made for each injection, from AppComponent's context and Gson.
    AddEmoticonActivity_MembersInjector.injectCustomEmoticonUtils(instance, provideCustomEmoticonUtils());
    return instance;
  }

  @CanIgnoreReturnValue
  private EditEmoticonActivity injectEditEmoticonActivity2(EditEmoticonActivity instance) {
    // Same sequence as the add screen, but through EditEmoticonActivity_MembersInjector's setters
    // for the screen fields.
    BaseMvpActivityMembersInjector.injectTokenUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRouter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    EditEmoticonActivity_MembersInjector.injectMediaApi(
        instance, provideMultiMediaApi());
    EditEmoticonActivity_MembersInjector.injectEmoticonRepo(
        instance, provideEmoticonRepo());
    EditEmoticonActivity_MembersInjector.injectEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    EditEmoticonActivity_MembersInjector.injectCustomEmoticonUtils(instance, provideCustomEmoticonUtils());
    return instance;
  }

  private CustomEmoticonStore provideCustomEmoticonUtils() {
    // Uses new directly, so each activity gets its own store; a null context or Gson stops
    // construction with NullPointerException.
    return new CustomEmoticonStore(
            Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method")
    );
  }

  @CanIgnoreReturnValue
  private EmoticonBrowserActivity injectEmoticonBrowserActivity2(
      EmoticonBrowserActivity instance) {
    // Sets only the three base fields, because the browser screen takes no media API, repo, event
    // bus or store.
    BaseMvpActivityMembersInjector.injectTokenUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRouter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two optional modules and the required AppComponent; each setter rejects null at
   * once and returns the builder for chaining.
   */
  public static final class Builder {
    private MultiMediaApiModule multiMediaApiModule;

    private UserInfoModule userInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddEmoticonComponent build() {
      // A module left unset is created with its no-argument constructor, so only appComponent has
      // to be supplied.
      if (multiMediaApiModule == null) {
        this.multiMediaApiModule = new MultiMediaApiModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      // Throws IllegalStateException naming AppComponent if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddEmoticonComponent(multiMediaApiModule, userInfoModule, appComponent);
    }

    public Builder multiMediaApiModule(MultiMediaApiModule multiMediaApiModule) {
      // Passing null throws here rather than falling back to a default module in build.
      this.multiMediaApiModule = Preconditions.checkNotNull(multiMediaApiModule);
      return this;
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
