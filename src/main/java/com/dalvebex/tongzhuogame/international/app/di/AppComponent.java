/*
 * Declares what the app graph hands out: abstract accessors that each return one object, plus
 * inject(AppLike), which fills an AppLike's fields. Each default method only forwards to one
 * abstract accessor, so an alias returns exactly what the implementation returns for that
 * accessor. Changing the binding behind an accessor therefore changes every alias that calls it.
 */
package com.dalvebex.tongzhuogame.international.app.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;

import app.chat.notify.ConversationManager;
import app.chat.notify.ImNotificationManager;
import app.config.common.SensitiveWordFilter;

import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.common.utils.net.TZAuthInterceptor;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;
import com.dalvebex.tongzhuogame.international.utils.location.LocationHelper;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The app-wide object graph (implemented by ModelComponentImpl). Every screen component depends on
 * it. The default methods are the other names the screen components ask for the same objects by.
 */
public interface AppComponent {

    AppPreferences getRouter();

    StatisticRepo getStatisticRepo();

    Context context();

    /**
     * getCommonConfig returns a DateTimeFormatter, the same type JsonModule's provideJsonConfig
     * takes to read and write ZonedDateTime values.
     */
    DateTimeFormatter getCommonConfig();

    SQLiteOpenHelper getSqliteOpenHelper();

    /**
     * getSettings returns the ConversationManager; conversationManager(), router() and getApi()
     * below are aliases of it, not separate objects.
     */
    ConversationManager getSettings();

    NetUtils getNetUtils();

    BriteDatabase getBriteDatabase();

    ImNotificationManager getImManager();

    /**
     * getNetworkSettings is the single source of the Retrofit in this interface; retrofit(),
     * getRetrofit(), apiClient() and restClient() all return its result.
     */
    Retrofit getNetworkSettings();

    Application getApplication();

    OkHttpClient getOkHttpClient();

    EventBus eventBus();

    Resources getResources();

    TZAuthInterceptor getAuthInterceptor();

    LocationHelper getEventHelper();

    Gson gson();

    SensitiveWordFilter getTrackRepo();

    /**
     * The AppLike fields filled here are Lazy-typed, as AppLikeMembersInjector shows, so their
     * objects are built on first get(), not at injection.
     */
    void inject(AppLike appLike);

    default Retrofit retrofit() {
        return getNetworkSettings();
    }

    default Retrofit getRetrofit() {
        return getNetworkSettings();
    }

    default Retrofit apiClient() {
        return getNetworkSettings();
    }

    default Retrofit restClient() {
        return getNetworkSettings();
    }

    default BriteDatabase briteDatabase() {
        return getBriteDatabase();
    }

    /**
     * Three names for the getImManager result; BaseMvpActivity's imNotificationManager field has
     * this type.
     */
    default ImNotificationManager getImNotificationManager() {
        return getImManager();
    }

    default ImNotificationManager imNotificationManager() {
        return getImManager();
    }

    default ImNotificationManager baseActivityExtraDependency() {
        return getImManager();
    }

    default ConversationManager conversationManager() {
        return getSettings();
    }

    default ConversationManager router() {
        return getSettings();
    }

    default ConversationManager getApi() {
        return getSettings();
    }

    /**
     * getTokenUtils, tokenUtils and baseActivityDependency all return getRouter's AppPreferences,
     * the type of BaseMvpActivity's tokenUtils field.
     */
    default AppPreferences getTokenUtils() {
        return getRouter();
    }

    default AppPreferences tokenUtils() {
        return getRouter();
    }

    default AppPreferences baseActivityDependency() {
        return getRouter();
    }

    default LocationHelper getLocationProvider() {
        return getEventHelper();
    }

    default Resources resources() {
        return getResources();
    }

    default Resources baseFragmentDependency() {
        return getResources();
    }

    default StatisticRepo playGameFragmentDependency() {
        return getStatisticRepo();
    }

    default OkHttpClient liveHolderDependency() {
        return getOkHttpClient();
    }
}
