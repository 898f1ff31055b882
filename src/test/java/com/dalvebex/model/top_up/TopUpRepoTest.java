package com.dalvebex.model.top_up;

import static org.junit.Assert.assertEquals;

import com.dalvebex.model.DbOpenHelper_Factory;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;

/** A coin purchase whose order the server can't take is kept in the local table and replayed later. */
@RunWith(RobolectricTestRunner.class)
public class TopUpRepoTest {

    private final MockWebServer server = new MockWebServer();
    private TopUpInfoDbAccessor accessor;
    private TopUpRepo repo;

    @Before
    public void setUp() throws Exception {
        server.start();
        BriteDatabase db = SqlBrite.create().wrapDatabaseHelper(
                DbOpenHelper_Factory.newInstance(RuntimeEnvironment.getApplication()), Schedulers.immediate());
        accessor = TopUpInfoDbAccessor_Factory.newInstance(db);
        SelfInfoApi api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(SelfInfoApi.class);
        repo = new TopUpRepo(api, accessor);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aFailedOrderIsStoredAfterItsRetriesAndRemovedOnceReplayed() throws Exception {
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        repo.googleOrder(7L, "coins_60", "GPA.1", "tok-1", false).toBlocking().first();

        assertEquals(4, server.getRequestCount());
        List<TopUpInfo> stored = accessor.getAll();
        assertEquals(1, stored.size());
        assertEquals("GPA.1", stored.get(0).id());
        assertEquals("coins_60", stored.get(0).product_id());
        assertEquals("tok-1", stored.get(0).token());

        server.enqueue(new MockResponse().setBody("{}"));
        repo.getAllFailed(7L).toList().toBlocking().single();

        assertEquals("/users/7/coin_google_orders", server.takeRequest().getPath().split("\\?")[0]);
        for (int i = 0; i < 3; i++) {
            server.takeRequest();
        }
        String replayed = server.takeRequest().getBody().readUtf8();
        assertEquals("product_id=coins_60&purchase_token=tok-1", replayed);
        assertEquals(0, accessor.getAll().size());
    }
}
