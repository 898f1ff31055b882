/*
 * onCreate sets up logging, storage and image loading, builds the dependency graph, injects the
 * Lazy fields and restores the signed-in user from private preferences. It then starts API error
 * handling, services and the third-party SDKs. The user is a Self held in a BehaviorSubject.
 * loginSuccess, logout and the update methods all go through setSelf, which stores the user as
 * Gson JSON and emits it. Static accessors read the latest value through the single instance saved
 * in onCreate. The instance also keeps in-memory state: muted user ids, the current seat, whether
 * the user is a liver, and the room id.
 */
package com.dalvebex.tongzhuogame.international.app;

import com.dalvebex.common.utils.datetime.DateTimeUtils;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import app.chat.notify.ImNotificationManager;
import app.chat.notify.IncomingCallNotifier;
import app.core.LogInitializer;
import app.service.ServiceManager;
import app.statistics.StatisticReporter;

import com.dalvebex.common.di.CommonComponent;
import com.dalvebex.common.utils.AppForeground;
import com.dalvebex.common.utils.net.TZApiErrorProcessor;
import com.dalvebex.common.utils.net.TZAuthInterceptor;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game_live.SeatInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.DbLocation;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.app.di.ModelComponentImpl;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.service.register.PagoServiceRegister;
import com.dalvebex.tongzhuogame.international.utils.LocaleHelper;
import com.dalvebex.tongzhuogame.international.utils.MemoryCacheParamsSupplier;
import com.dalvebex.tongzhuogame.international.utils.SdkInitializer;
import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.gson.Gson;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import dagger.Lazy;
import lib.shared.app.data.vip.manager.VipManager;
import okhttp3.OkHttpClient;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;

/**
 * The Application. It builds the app graph, sets up the app-wide helpers and SDKs, and holds the
 * signed-in user (Self), kept across runs in its preferences.
 */
public class AppLike extends Application implements CommonComponent {

    /**
     * This is the preferences file and key that hold Self as Gson JSON. setSelf writes it and
     * onCreate reads it back.
     */
    private static final String PREFS = "app_like";
    private static final String KEY_SELF = "self";

    /**
     * Set at the start of onCreate. Every static accessor below dereferences it, so calling one
     * before the Application is created throws NullPointerException.
     */
    private static AppLike sInstance;

    /**
     * Each Lazy creates its dependency on the first get() and reuses it afterwards. inject in
     * onCreate fills these fields.
     */
    @Inject
    Lazy<Gson> gson;
    @Inject
    Lazy<EventBus> bus;
    @Inject
    Lazy<TZAuthInterceptor> ylAuthInterceptor;
    @Inject
    Lazy<UserRepo> userRepo;
    @Inject
    Lazy<VipManager> vipManager;
    @Inject
    Lazy<IncomingCallNotifier> imIncomingManager;
    @Inject
    Lazy<CommonApi> commonApi;
    @Inject
    Lazy<ImNotificationManager> imNotificationManager;
    @Inject
    Lazy<OkHttpClient> okHttpClient;
    @Inject
    Lazy<StatisticReporter> trackManager;

    private AppComponent appComponent;
    private AppNotifier notifier;
    /**
     * Replays the latest Self to each new subscriber. selfInfo reads it directly, so it must
     * already hold a value before any self accessor runs.
     */
    private final BehaviorSubject<Self> selfSubject = BehaviorSubject.create();
    /**
     * Muted user ids are kept only in memory. Because this is a HashSet, duplicates collapse.
     */
    private final Set<Long> mutedUids = new HashSet<>();
    private SeatInfo currentSeatInfo;
    private boolean liver;
    /**
     * -1 until setLiver supplies a room.
     */
    private long roomId = -1;
    private boolean isLoginUser;
    private boolean newUser;
    private String currentCountryDebug;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so static accessors work during the rest of startup.
        sInstance = this;
        DateTimeUtils.setContext(this);
        if (SdkModule.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        LogInitializer.setDebug(SdkModule.DEBUG);
        LogInitializer.init(this);
        AppForeground.init(this);
        MMKV.initialize(this);
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setBitmapMemoryCacheParamsSupplier(new MemoryCacheParamsSupplier(this))
                .build());

        // The graph uses this Application as the common component. It must exist before inject,
        // which fills the Lazy fields read just below.
        appComponent = ModelComponentImpl.builder()
                .commonComponent(this)
                .appComponent(new SdkModule(this))
                .build();
        appComponent.inject(this);
        notifier = new AppNotifier(this);

        // No stored JSON means a signed-out user, so Self.NOT_LOGIN is used. Any stored JSON is
        // parsed with Gson, including the NOT_LOGIN value that logout writes.
        String json = getSharedPreferences(PREFS, MODE_PRIVATE).getString(KEY_SELF, null);
        Self self = json == null ? Self.NOT_LOGIN : gson.get().fromJson(json, Self.class);
        selfSubject.onNext(self);
        // The interceptor receives the restored token and mac_key before any service starts.
        ylAuthInterceptor.get().setAuth(self.token(), self.mac_key());

        TZApiErrorProcessor.init(this, bus.get());
        ServiceManager.getInstance().init(SdkModule.DEBUG);
        ServiceManager.getInstance().register(new PagoServiceRegister());
        SdkInitializer.initSdks();
        initThirdPartySdks();
        // IM notifications start here only for a user who has a token. loginSuccess starts them
        // for a later sign-in.
        if (isLogin()) {
            imNotificationManager.get().startListening();
        }
    }

    /**
     * The SDKs' keys are settings like the API's (see SdkModule): system properties easemob.app.key,
     * appsflyer.dev.key and bugly.app.id, else the string resources easemob_app_key,
     * appsflyer_dev_key and bugly_app_id.
     */
    private void initThirdPartySdks() {
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        EMOptions options = new EMOptions();
        // An empty key is passed when neither the property nor the resource exists.
        options.setAppKey(SdkModule.setting(this, "easemob.app.key", "easemob_app_key", ""));
        EMClient.getInstance().init(this, options);
        AppsFlyerLib.getInstance().init(SdkModule.setting(this, "appsflyer.dev.key", "appsflyer_dev_key", ""), null, this);
        AppsFlyerLib.getInstance().start(this);
        CrashReport.initCrashReport(this, SdkModule.setting(this, "bugly.app.id", "bugly_app_id", ""), SdkModule.DEBUG);
    }

    @Override
    public Application application() {
        return this;
    }

    public static AppLike getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    public AppComponent appComponent() {
        return appComponent;
    }

    public static StatisticReporter getTrackManager() {
        return sInstance.trackManager.get();
    }

    public static VipManager getVipManager() {
        return sInstance.vipManager.get();
    }

    public static void initVip() {
        getVipManager().initVip();
    }

    public static void refreshVip() {
        getVipManager().refreshVip();
    }

    public AppNotifier getNotifier() {
        return notifier;
    }

    public static void showImIncoming(Pair<String, String> data) {
        sInstance.imIncomingManager.get().onIncomingCall(data);
    }

    // ------------------------------------------------------------------ the signed-in user

    public static Self selfInfo() {
        // Reads the subject's latest value without subscribing. All the self accessors below go
        // through it.
        return sInstance.selfSubject.getValue();
    }

    public Observable<Self> observeSelfInfo() {
        return selfSubject.asObservable();
    }

    public static long selfUid() {
        return selfInfo().uid();
    }

    public static int selfAliasId() {
        return selfInfo().alias_id();
    }

    public static String selfName() {
        return selfInfo().username();
    }

    public static String selfAvatar() {
        return selfInfo().avatar_url();
    }

    public static String signature() {
        return selfInfo().signature();
    }

    public static String token() {
        return selfInfo().token();
    }

    public static boolean isMyself(long uid) {
        return uid == selfUid();
    }

    public static boolean isLogin() {
        // A null or empty token counts as signed out.
        return !TextUtils.isEmpty(selfInfo().token());
    }

    public static boolean isVip() {
        // Boolean.TRUE.equals makes a null is_vip count as not VIP.
        return Boolean.TRUE.equals(selfInfo().is_vip());
    }

    /**
     * Shows the VIP badge view for a VIP user and hides it otherwise.
     */
    public static void setVipImage(View view, Boolean isVip) {
        // GONE, not INVISIBLE, so a hidden badge takes no space. Null counts as not VIP.
        view.setVisibility(Boolean.TRUE.equals(isVip) ? View.VISIBLE : View.GONE);
    }

    /**
     * A user's signature, or the default one for the gender when the user has none.
     */
    public static String otherSignature(String signature, int gender) {
        if (!TextUtils.isEmpty(signature)) {
            return signature;
        }
        Context context = getContext();
        // Any gender other than UserRepo.GENDER_FEMALE gets the male default. The resource is
        // looked up by name, and getIdentifier returns 0 when it is absent, which yields an empty
        // string.
        int id = context.getResources().getIdentifier(gender == UserRepo.GENDER_FEMALE ? "default_signature_female" : "default_signature_male",
                "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /**
     * Stores the session of a user who just signed in: the API credentials and the user.
     */
    public void loginSuccess(Self self) {
        // Credentials are set before setSelf emits, so observers of the new Self find the
        // interceptor already updated.
        ylAuthInterceptor.get().setAuth(self.token(), self.mac_key());
        setSelf(self);
        imNotificationManager.get().startListening();
    }

    public void logout() {
        imNotificationManager.get().stopListening();
        // Listening stops before the credentials are cleared. NOT_LOGIN is then stored and emitted
        // like any other Self.
        ylAuthInterceptor.get().setAuth(null, null);
        setSelf(Self.NOT_LOGIN);
    }

    public void updateBasicInfo(Self self) {
        // Self.updateBasic merges into the current value, and setSelf then persists and emits the
        // result.
        setSelf(selfInfo().updateBasic(self));
    }

    public void updateBasicInfo(UserInfoModel userInfo, DbLocation location, String prettyId) {
        setSelf(selfInfo().updateBasic(userInfo, location, prettyId));
    }

    public void updatePhone(String phone) {
        setSelf(selfInfo().updatePhone(phone));
    }

    public void updateFeatureImages(List<String> featureImages) {
        // Self is round-tripped through a Gson tree. Its "feature_images" is replaced, e.g. with
        // ["a.jpg","b.jpg"], and the tree is parsed back into a new Self. This works only if Gson
        // can read back every field it writes for Self.
        JsonObject json = gson.get().toJsonTree(selfInfo()).getAsJsonObject();
        json.add("feature_images", gson.get().toJsonTree(featureImages));
        setSelf(gson.get().fromJson(json, Self.class));
    }

    private void setSelf(Self self) {
        // apply() commits to disk asynchronously. onNext reaches subscribers on the calling thread
        // unless they switch schedulers.
        getSharedPreferences(PREFS, MODE_PRIVATE).edit()
                .putString(KEY_SELF, gson.get().toJson(self, Self.class)).apply();
        selfSubject.onNext(self);
    }

    public void setIsLoginUser(boolean isLoginUser) {
        this.isLoginUser = isLoginUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setMute(long uid, boolean mute) {
        if (mute) {
            // true adds the uid and false removes it. Adding twice or removing an absent uid
            // changes nothing.
            mutedUids.add(uid);
        } else {
            mutedUids.remove(uid);
        }
    }

    public void setMuteList(List<Long> uids) {
        // Replaces the whole set. uids must not be null.
        mutedUids.clear();
        mutedUids.addAll(uids);
    }

    public Locale getSelfLocale() {
        return LocaleHelper.getSupportedLocale();
    }

    public Locale getDeviceLocale() {
        return LocaleHelper.getSystemLocale();
    }

    public void setCurrentCountryDebug(String countryCode) {
        currentCountryDebug = countryCode;
    }

    public String getCurrentCountryDebug() {
        return currentCountryDebug;
    }

    // ------------------------------------------------------------------ live room state

    public static SeatInfo currentSeatInfo() {
        // Live room state is kept only on the instance and is lost when the process ends.
        return sInstance.currentSeatInfo;
    }

    public static void setCurrentSeatInfo(SeatInfo seatInfo) {
        sInstance.currentSeatInfo = seatInfo;
    }

    public static boolean isLiver() {
        return sInstance.liver;
    }

    public static void setLiver(boolean liver, long roomId) {
        // liver and roomId are set together, so getRoomId returns the room passed with the last
        // setLiver.
        sInstance.liver = liver;
        sInstance.roomId = roomId;
    }

    public static long getRoomId() {
        return sInstance.roomId;
    }
}
