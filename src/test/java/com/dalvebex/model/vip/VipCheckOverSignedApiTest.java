/*
 * Builds the REST stack as the app joins it: OkHttp with TZAuthInterceptor, and Retrofit with the
 * API-error-aware Gson converter and the RxJava call adapter, all aimed at a MockWebServer. It
 * checks three behaviours. VipRepo splits a long uid list into signed batches and joins the
 * answers. A call made without a session fails with an API error before anything is sent. An error
 * body becomes a TZApiError. setUp and tearDown start and stop the server around each test, so
 * queued responses and request counts do not carry between tests.
 */
package com.dalvebex.model.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dalvebex.common.utils.file.FileNameUtils;
import com.dalvebex.common.utils.net.TZApiError;
import com.dalvebex.common.utils.net.TZApiErrorAwareConverterFactory;
import com.dalvebex.common.utils.net.TZAuthInterceptor;

import java.util.ArrayList;
import java.util.List;

import lib.shared.core.di.SdkClient;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The REST stack as the app joins it: signing interceptor, API-error converter, Rx call adapter, a repo. */
@RunWith(RobolectricTestRunner.class)
public class VipCheckOverSignedApiTest {

    private final MockWebServer server = new MockWebServer();
    private TZAuthInterceptor auth;
    private VipApi api;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The value "dev-1" comes back as random_str inside the signature, and "ua-test" as the
        // User-Agent header, as the first test asserts.
        auth = new TZAuthInterceptor(new SdkClient("key", "secret", "dev-1", "app-dev-1", "1.0", "ua-test"));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(auth).build();
        // The base URL is the mock server's root, so every VipApi path resolves against it.
        api = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .client(client)
                .addConverterFactory(new TZApiErrorAwareConverterFactory(GsonConverterFactory.create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(VipApi.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void vipCheckSplitsIntoSignedBatchesAndJoinsTheAnswersInOrder() throws Exception {
        // Token "tok" and mac key "mk" feed the signature; the second test shows what happens when
        // this call is left out.
        auth.setAuth("tok", "mk");
        // Each response is served to the next request that arrives, one per batch.
        server.enqueue(new MockResponse().setBody("[1,2]"));
        server.enqueue(new MockResponse().setBody("[21]"));
        server.enqueue(new MockResponse().setBody("[45]"));
        // uids 1 to 45: in batches of 20 that makes 20, 20 and 5, so three requests, as asserted
        // below.
        long[] uids = new long[45];
        for (int i = 0; i < uids.length; i++) {
            uids[i] = i + 1;
        }

        List<Long> vips = new VipRepo(api).vipCheck(uids).toBlocking().first();

        assertEquals(3, server.getRequestCount());
        List<Integer> sizes = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            RecordedRequest request = server.takeRequest();
            HttpUrl url = request.getRequestUrl();
            // The uids travel as repeated uids[] query parameters, so their count is the size of
            // one batch.
            sizes.add(url.queryParameterValues("uids[]").size());
            // The timestamp is read back from the request because the interceptor sets it when
            // sending.
            String ts = url.queryParameter("timestamp");
            // The mac is the lower-cased hash of token, timestamp, random_str and mac_key
            // concatenated in that order; any other order gives a different value.
            assertEquals(FileNameUtils.hash("token=tok" + "timestamp=" + ts + "random_str=dev-1" + "mac_key=mk").toLowerCase(),
                    url.queryParameter("mac"));
            assertEquals("tok", url.queryParameter("token"));
            assertEquals("ua-test", request.getHeader("User-Agent"));
        }
        // The sizes are matched without regard to the order in which the requests were recorded.
        assertTrue(sizes.containsAll(java.util.Arrays.asList(20, 20, 5)));
        // The joined result keeps batch order: 1 and 2 from the first answer, 21 from the second,
        // 45 from the third.
        assertEquals(java.util.Arrays.asList(1L, 2L, 21L, 45L), vips);
    }

    @Test
    public void withoutASessionTheRequestFailsWithTokenErrorBeforeReachingTheServer() {
        try {
            // No setAuth has run in this test, so the interceptor has no token.
            api.getVipInfo().toBlocking().first();
            fail();
        } catch (TZApiError e) {
            // 20101 is the token error that the test name refers to.
            assertEquals(20101, e.getErrcode());
        }
        // A count of zero shows the failure arose in the client before any network call.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void anErrorBodyWithAPositiveCodeBecomesAnApiError() {
        auth.setAuth("tok", "mk");
        // The HTTP status is 200, but the converter turns a body with a positive errcode into a
        // TZApiError carrying both errcode and errmsg.
        server.enqueue(new MockResponse().setBody("{\"errcode\":40001,\"errmsg\":\"not vip\"}"));
        try {
            api.vipCheck(new long[]{7}).toBlocking().first();
            fail();
        } catch (TZApiError e) {
            assertEquals(40001, e.getErrcode());
            assertEquals("not vip", e.getErrmsg());
        }
    }
}
