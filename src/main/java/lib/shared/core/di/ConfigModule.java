package lib.shared.core.di;

import app.eventbus.index.AppSubscriberIndex;

import com.dalvebex.common.utils.net.EmptyJsonLenientConverterFactory;
import com.dalvebex.common.utils.net.TZApiErrorAwareConverterFactory;
import com.dalvebex.common.utils.net.TZAuthInterceptor;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import org.greenrobot.eventbus.EventBusException;

/**
 * The shared core bindings: Gson, EventBus, the HTTP stack and the SqlBrite database.
 */
@Module
public class ConfigModule {

    private static final int TIMEOUT_SECONDS = 30;

    @Provides
    Gson provideGson(JsonConfig config) {
        return config.getBuilder().create();
    }

    /**
     * The bus with the generated subscriber index, installed as EventBus.getDefault() so the code
     * that posts to the default bus reaches the same subscribers. A process that already installed
     * it (a second graph) gets the installed one.
     */
    @Provides
    EventBus provideEventBus(SdkConfig config) {
        EventBusBuilder builder = EventBus.builder().logNoSubscriberMessages(config.isDebug())
                .addIndex(new AppSubscriberIndex());
        synchronized (EventBus.class) {
            try {
                return builder.installDefaultEventBus();
            } catch (EventBusException e) {
                return EventBus.getDefault();
            }
        }
    }

    @Provides
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    TZAuthInterceptor provideAuthInterceptor(SdkClient client) {
        return new TZAuthInterceptor(client);
    }

    /**
     * Every API call goes to ApiConfig's base URL through the shared client, signed by the auth
     * interceptor; replies go through the API-error aware Gson converter, calls become RxJava
     * Observables running on the io scheduler.
     */
    @Provides
    Retrofit provideRetrofit(OkHttpClient client, TZAuthInterceptor authInterceptor, Gson gson,
            ApiConfig apiConfig, SdkClient sdkClient) {
        return new Retrofit.Builder()
                .baseUrl(apiConfig.getBaseUrl())
                .client(client.newBuilder().addInterceptor(authInterceptor).build())
                .addConverterFactory(new TZApiErrorAwareConverterFactory(
                        new EmptyJsonLenientConverterFactory(GsonConverterFactory.create(gson))))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    @Provides
    BriteDatabase provideBriteDatabase(BriteDb db) {
        BriteDatabase database = new SqlBrite.Builder()
                .logger(message -> Timber.tag("Database").v(message))
                .build()
                .wrapDatabaseHelper(db.getHelper(), Schedulers.io());
        database.setLoggingEnabled(db.isLogging());
        return database;
    }
}
