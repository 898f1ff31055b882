/*
 * Checks that a coin order the server rejects is retried, kept locally and later replayed.
 * SelfInfoApi is routed through a copy of the app's OkHttp client that counts network requests.
 * The repo gets its own BriteDatabase on the immediate scheduler. The session token is deleted on
 * the server before ordering, and after a fresh sign-in getAllFailed replays the stored order.
 */
package com.dalvebex.model.top_up;

import static org.junit.Assert.assertEquals;

import com.dalvebex.model.DbOpenHelper_Factory;
import com.dalvebex.model.auth.TokenApi;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.login.TestAccounts;
import com.google.gson.JsonObject;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import rx.schedulers.Schedulers;

/**
 * A coin purchase whose order the server can't take (the session has ended on the server) is kept in the local
 * table after its retries, and replayed once signed in again.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpRepoTest {

    @Test
    public void aFailedOrderIsStoredAfterItsRetriesAndRemovedOnceReplayed() {
        Self self = TestAccounts.signUp("+12025550146", "secret1");
        Retrofit app = AppLike.getInstance().appComponent().getNetworkSettings();
        AtomicInteger requests = new AtomicInteger();
        // newBuilder keeps the app client's settings. The added network interceptor counts every
        // request that goes out, retries included.
        OkHttpClient counting = ((OkHttpClient) app.callFactory()).newBuilder()
                .addNetworkInterceptor(chain -> {
                    requests.incrementAndGet();
                    return chain.proceed(chain.request());
                }).build();
        // Only SelfInfoApi uses the counting client; the token calls go through the app's own
        // client and aren't counted.
        SelfInfoApi api = app.newBuilder().client(counting).build().create(SelfInfoApi.class);
        // Schedulers.immediate runs queries on the calling thread, so the repo's writes show up in
        // getAll at once.
        BriteDatabase db = SqlBrite.create().wrapDatabaseHelper(
                DbOpenHelper_Factory.newInstance(RuntimeEnvironment.getApplication()), Schedulers.immediate());
        TopUpInfoDbAccessor accessor = TopUpInfoDbAccessor_Factory.newInstance(db);
        TopUpRepo repo = new TopUpRepo(api, accessor);
        // Ends the session on the server while the app still holds the old token, so the order
        // call is rejected.
        app.create(TokenApi.class).deleteToken(self.token()).toBlocking().first();

        // No error comes out of this call: first() returns, and the test goes on to find the order
        // stored.
        repo.googleOrder(self.uid(), "coins_60", "GPA.1", "tok-1", false).toBlocking().first();

        // One attempt and three retries reach the network.
        assertEquals(4, requests.get());
        List<TopUpInfo> stored = accessor.getAll();
        assertEquals(1, stored.size());
        assertEquals("GPA.1", stored.get(0).id());
        assertEquals("coins_60", stored.get(0).product_id());
        assertEquals("tok-1", stored.get(0).token());

        // Signs in again with the same phone and password, so the replay has a valid session.
        AppLike.getInstance().loginSuccess(Self.createFrom(
                app.create(TokenApi.class).authWithPhone("+12025550146", "secret1", "").toBlocking().first()));
        // toList().single() waits for getAllFailed to complete, whatever it emits.
        repo.getAllFailed(self.uid()).toList().toBlocking().single();

        JsonObject order = TestAppLike.sApi.table("coin_google_orders").values().iterator().next();
        assertEquals(self.uid(), order.get("uid").getAsLong());
        assertEquals("coins_60", order.get("product_id").getAsString());
        assertEquals("tok-1", order.get("purchase_token").getAsString());
        // Once replayed, the order is gone from the local table.
        assertEquals(0, accessor.getAll().size());
    }
}
