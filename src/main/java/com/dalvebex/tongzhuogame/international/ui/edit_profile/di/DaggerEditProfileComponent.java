/*
 * Builds and holds the object graph for the profile-editing screens, taking shared objects such as
 * the event bus, database, Gson, context and Retrofit client from a required AppComponent. The
 * Builder supplies default modules and rejects a missing AppComponent, and the constructor then
 * wires every provider in initialize. Scoped bindings are wrapped in DoubleCheck, so each is
 * created at most once per component instance and shared by all callers. Unscoped ones build fresh
 * objects per request. The inject methods write AppComponent values straight into activity and
 * fragment fields, and profilePresenter assembles a new presenter chain by hand on each call.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule_ProvideMultiMediaApiFactory;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfInfoApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.UserRepo_Factory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileFragment;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfilePresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditSignatureFragment;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditSignatureFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditWorthFragment;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditWorthFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.LocationEditPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.LocationEditPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.ProfileEditPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.ProfileEditPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.SignatureEditPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.UpdateLocationFragment;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.UpdateLocationFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.VoiceChatPricePresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.VoiceChatPricePresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.AvatarEditor;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditSignaturePresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditWorthPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.LocationEditContract;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionModule;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionModule_ProvideRepositoryFactory;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerEditProfileComponent implements EditProfileComponent {
    /**
     * Module references kept past construction because profilePresenter() and the create* helpers
     * call module methods directly instead of going through a stored provider.
     */
    private final UserInfoModule userInfoModule;
    private final EditProfileModule editProfileModule;
    /**
     * Provider graph filled in by initialize(); every field is null until then, so nothing may
     * read them before the constructor finishes.
     */
    private Provider<EventBus> eventBusProvider;
    private Provider<Retrofit> apiClientProvider;
    private Provider<UserInfoApi> userInfoApiProvider;
    private Provider<BriteDatabase> briteDatabaseProvider;
    /**
     * Held as raw Provider, so passing these to typed factory parameters is an unchecked
     * conversion that the class annotation silences.
     */
    private Provider friendDbAccessorProvider;
    private Provider userExtraDbAccessorProvider;
    private Provider<Gson> gsonProvider;
    private Provider userDbAccessorProvider;
    private Provider selfApiProvider;
    private Provider<UserRepo> userRepoProvider;
    private Provider<Context> contextProvider;
    private Provider<RegionRepository> regionRepositoryProvider;
    private Provider<MultiMediaApi> multiMediaApiProvider;
    private Provider<CommonApi> commonApiProvider;
    /**
     * These presenter providers and the editor providers are DoubleCheck-wrapped, so the object
     * avatarEditor() returns is the very ProfileEditPresenter cached here.
     */
    private Provider<ProfileEditPresenter> avatarPresenterProvider;
    private Provider<AvatarEditor> avatarEditorProvider;
    private Provider<SignatureEditPresenter> namePresenterProvider;
    private Provider<EditSignaturePresenter> nameEditorProvider;
    private Provider<SelfInfoApi> selfInfoApiProvider;
    private Provider<VoiceChatPricePresenter> signaturePresenterProvider;
    private Provider<EditWorthPresenter> signatureEditorProvider;

    /**
     * Reachable only through Builder.build(), which has already defaulted the modules and checked
     * appComponent.
     */
    private DaggerEditProfileComponent(Builder builder) {
        // Stored for the inject methods, profilePresenter and the create* helpers; initialize
        // reads the builder's copy of the same object instead.
        this.appComponent = builder.appComponent;
        this.userInfoModule = builder.userInfoModule;
        this.editProfileModule = builder.editProfileModule;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the provider objects passed to it at that moment,
     * so a provider must be assigned before any line that passes it on. Moving the
     * userRepoProvider line below avatarPresenterProvider, for example, would hand the presenter
     * factory null in place of the repository provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        // Adapters that call AppComponent again on each get() rather than caching what it returns.
        this.eventBusProvider = new EventBusProvider(builder.appComponent);
        this.apiClientProvider = new ApiClientProvider(builder.appComponent);
        // Unscoped: each get() calls the module again with the Retrofit client.
        this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(builder
                .userInfoModule, apiClientProvider);
        this.briteDatabaseProvider = new BriteDatabaseProvider(builder.appComponent);
        // The friend and extra accessor providers go both to UserDbAccessor and to UserRepo; being
        // unscoped, each consumer gets its own instance.
        this.friendDbAccessorProvider = FriendDbAccessor_Factory.create
                (briteDatabaseProvider);
        this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create
                (briteDatabaseProvider);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.userDbAccessorProvider = UserDbAccessor_Factory.create
                (briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
        this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create
                (builder.userInfoModule, apiClientProvider);
        // Unscoped, so the avatar presenter and the presenter behind namePresenterProvider each
        // receive a separate UserRepo with its own accessors.
        this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider,
                userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider,
                userExtraDbAccessorProvider);
        this.contextProvider = new ContextProvider(builder.appComponent);
        // Scoped: the region repository is built once from profileModule, the context and Gson,
        // and that instance serves the avatar presenter and every profilePresenter() call.
        this.regionRepositoryProvider = DoubleCheck.provider(RegionModule_ProvideRepositoryFactory
                .create(builder.profileModule, contextProvider, gsonProvider));
        this.multiMediaApiProvider = MultiMediaApiModule_ProvideMultiMediaApiFactory.create(builder.multiMediaApiModule,
                        apiClientProvider);
        this.commonApiProvider = CommonApiModule_ProvideCommonServiceFactory.create
                (builder.commonApiModule, apiClientProvider);
        // Built on first request only; later avatarEditor() calls return this same presenter along
        // with any state it holds.
        this.avatarPresenterProvider = DoubleCheck.provider(ProfileEditPresenterFactory.create
                (eventBusProvider, userRepoProvider, regionRepositoryProvider,
                        multiMediaApiProvider, contextProvider, userInfoApiProvider, commonApiProvider));
        // The module returns the presenter itself typed as its contract interface; the extra
        // DoubleCheck keeps that module method from running more than once.
        this.avatarEditorProvider = DoubleCheck.provider(AvatarEditorFactory.create
                (builder.editProfileModule, avatarPresenterProvider));
        this.namePresenterProvider = DoubleCheck.provider(EditProfilePresenter_Factory.create
                (eventBusProvider, userRepoProvider));
        this.nameEditorProvider = DoubleCheck.provider(NameEditorFactory.create
                (builder.editProfileModule, namePresenterProvider));
        // Consumed only by the VoiceChatPricePresenter built just below.
        this.selfInfoApiProvider = UserInfoModule_ProvideSelfInfoApiFactory.create
                (builder.userInfoModule, apiClientProvider);
        this.signaturePresenterProvider = DoubleCheck.provider(VoiceChatPricePresenter_Factory.create
                (eventBusProvider, selfInfoApiProvider, userInfoApiProvider));
        this.signatureEditorProvider = DoubleCheck.provider(SignatureEditorFactory.create(builder
                .editProfileModule, signaturePresenterProvider));
    }

    /**
     * Bypasses the provider fields and makes a new FriendDbAccessor straight from AppComponent,
     * for the hand-built chain behind profilePresenter().
     */
    private Object createFriendDbAccessor() {
        return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent
                .getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    private Object createSelfApi() {
        return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule,
                Preconditions.checkNotNull(appComponent.getNetworkSettings(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call pairs a new UserRepo with the one shared region repository, so two presenters from
     * profilePresenter() differ in repository but not in region data.
     */
    private LocationEditPresenter createEditProfilePresenter() {
        return LocationEditPresenterFactory.newInstance(Preconditions.checkNotNull
                (appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"),
                createUserRepo(), regionRepositoryProvider.get());
    }

    /**
     * This accessor gets its own friend and extra accessors, separate from the ones createUserRepo
     * passes beside it.
     */
    private Object createUserDbAccessor() {
        return UserDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent
                .getBriteDatabase(), "Cannot return null from a non-@Nullable component method"),
                createFriendDbAccessor(), createUserExtraDbAccessor(),
                Preconditions.checkNotNull(appComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private Object createUserExtraDbAccessor() {
        return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent
                .getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    private UserInfoApi createUserInfoApi() {
        return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule,
                Preconditions.checkNotNull(appComponent.getNetworkSettings(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * One call creates two FriendDbAccessor and two UserExtraDbAccessor instances and asks
     * AppComponent for the BriteDatabase five times: once for each of those four accessors and
     * once for the UserDbAccessor. It also fetches the Retrofit client twice.
     */
    private UserRepo createUserRepo() {
        return UserRepo_Factory.newInstance(createUserInfoApi(),
                createUserDbAccessor(), createSelfApi(), createFriendDbAccessor(),
                createUserExtraDbAccessor());
    }

    /**
     * Unscoped binding: each call returns a different LocationEditContract, so a caller that needs
     * one presenter's state must keep the object it receives.
     */
    @Override
    public LocationEditContract profilePresenter() {
        return ProfilePresenterFactory.provideProfilePresenter(editProfileModule,
                createEditProfilePresenter());
    }

    /**
     * Each inject overload fills only the fields set in its helper below; calling it again on the
     * same object overwrites those fields with the current AppComponent values.
     */
    @Override
    public void inject(EditProfileActivity activity) {
        injectActivity(activity);
    }

    @Override
    public void inject(EditProfileFragment fragment) {
        injectFragment(fragment);
    }

    @Override
    public void inject(EditSignatureFragment fragment) {
        injectSignatureFragment(fragment);
    }

    @Override
    public void inject(UpdateLocationFragment target) {
        injectProfileTarget(target);
    }

    @Override
    public void inject(EditWorthFragment fragment) {
        injectWorthFragment(fragment);
    }

    /**
     * The first call builds the presenter through the provider chain; later calls return the
     * cached object.
     */
    @Override
    public AvatarEditor avatarEditor() {
        return avatarEditorProvider.get();
    }

    @Override
    public EditSignaturePresenter nameEditor() {
        return nameEditorProvider.get();
    }

    @Override
    public EditWorthPresenter signatureEditor() {
        return signatureEditorProvider.get();
    }

    /**
     * Fills the base-activity fields first, then the activity's own event bus; each value is
     * fetched fresh from AppComponent.
     */
    @CanIgnoreReturnValue
    private EditProfileActivity injectActivity(EditProfileActivity instance) {
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent
                .getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(),
                "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance,
                Preconditions.checkNotNull(appComponent.getImManager(),
                        "Cannot return null from a non-@Nullable component method"));
        EditProfileActivity_MembersInjector.injectEventBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets three fields in turn; if AppComponent returns null for one, NullPointerException aborts
     * injection part-way and any fields already set stay set.
     */
    @CanIgnoreReturnValue
    private EditProfileFragment injectFragment(EditProfileFragment instance) {
        EditProfileFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent
                .eventBus(), "Cannot return null from a non-@Nullable component method"));
        EditProfileFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent
                .getResources(), "Cannot return null from a non-@Nullable component method"));
        EditProfileFragment_MembersInjector.injectSensitiveWords(instance, Preconditions.checkNotNull
                (appComponent.getTrackRepo(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private EditSignatureFragment injectSignatureFragment(EditSignatureFragment instance) {
        EditSignatureFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent
                .eventBus(), "Cannot return null from a non-@Nullable component method"));
        EditSignatureFragment_MembersInjector.injectSensitiveWords(instance,
                Preconditions.checkNotNull(appComponent.getTrackRepo(),
                        "Cannot return null from a non-@Nullable component method"));
        EditSignatureFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull
                (appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the event bus is injected into this fragment.
     */
    @CanIgnoreReturnValue
    private UpdateLocationFragment injectProfileTarget(UpdateLocationFragment instance) {
        UpdateLocationFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent
                .eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private EditWorthFragment injectWorthFragment(EditWorthFragment instance) {
        EditWorthFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus
                (), "Cannot return null from a non-@Nullable component method"));
        EditWorthFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent
                .getResources(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Parent component, assigned once in the constructor; the adapter classes below hold their own
     * references to the same object.
     */
    private final AppComponent appComponent;

    /**
     * This adapter and the four after it each wrap one AppComponent accessor so it can be used
     * where a Provider is expected; none of them caches, and a null result throws
     * NullPointerException.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a " +
                    "non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a " +
                    "non-@Nullable component method");
        }
    }

    private static class BriteDatabaseProvider implements Provider<BriteDatabase> {
        private final AppComponent appComponent;

        BriteDatabaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BriteDatabase get() {
            return Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null" +
                    " from a non-@Nullable component method");
        }
    }

    private static class ApiClientProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        ApiClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            // The Retrofit client is whatever AppComponent.getNetworkSettings() returns.
            return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return " +
                    "null from a non-@Nullable component method");
        }
    }

    private static class EventBusProvider implements Provider<EventBus> {
        private final AppComponent appComponent;

        EventBusProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EventBus get() {
            return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a " +
                    "non-@Nullable component method");
        }
    }

    /**
     * Collects the modules and the parent component; only appComponent has to be set.
     */
    public static final class Builder {
        private EditProfileModule editProfileModule;
        private UserInfoModule userInfoModule;
        private RegionModule profileModule;
        private MultiMediaApiModule multiMediaApiModule;
        private CommonApiModule commonApiModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Any module left unset is created with its no-argument constructor, so setting only
         * appComponent is enough. A missing appComponent throws IllegalStateException. Fields stay
         * set afterwards, so a second build() reuses the same module objects but yields a new
         * component with fresh scoped instances.
         */
        public EditProfileComponent build() {
            if (editProfileModule == null) {
                this.editProfileModule = new EditProfileModule();
            }
            if (userInfoModule == null) {
                this.userInfoModule = new UserInfoModule();
            }
            if (profileModule == null) {
                this.profileModule = new RegionModule();
            }
            if (multiMediaApiModule == null) {
                this.multiMediaApiModule = new MultiMediaApiModule();
            }
            if (commonApiModule == null) {
                this.commonApiModule = new CommonApiModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerEditProfileComponent(this);
        }

        /**
         * Each setter rejects null with NullPointerException and returns the builder for chaining;
         * calling one twice keeps the last value.
         */
        public Builder setEditProfileModule(EditProfileModule editProfileModule) {
            this.editProfileModule = Preconditions.checkNotNull(editProfileModule);
            return this;
        }

        public Builder setUserInfoModule(UserInfoModule userInfoModule) {
            this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        public Builder setProfileModule(RegionModule profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        public Builder setMultiMediaApiModule(MultiMediaApiModule multiMediaApiModule) {
            this.multiMediaApiModule = Preconditions.checkNotNull(multiMediaApiModule);
            return this;
        }

        public Builder setCommonApiModule(CommonApiModule commonApiModule) {
            this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
