/*
 * Checks the short-URL API against the server held in TestAppLike.sApi. A long URL maps to a short
 * URL on that server's base. Asking again for the same URL gives the same short one, and a
 * different URL gives a different one.
 */
package com.dalvebex.model.url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class ShortUrlApiTest {

    @Test
    public void aLongUrlKeepsItsShortOne() {
        Retrofit retrofit = AppLike.getInstance().appComponent().retrofit();
        Users.signUp("Me");
        // as the play-game screen's component provides it
        ShortUrlApi api = UrlShortenApiModule_ProvideWeiboUrlApiFactory.provideWeiboUrlApi(new UrlShortenApiModule(), retrofit);
        String first = api.shortenUrl(ShortUrlApi.DWZAPI, "http://example.org/game?id=1").toBlocking().first().ae_url();
        // Short links are served from the server's own base URL.
        assertTrue(first.startsWith(TestAppLike.sApi.url()));
        assertEquals(first, api.shortenUrl(ShortUrlApi.DWZAPI, "http://example.org/game?id=1").toBlocking().first().ae_url());
        // Only the query differs, yet the short URL must differ.
        assertNotEquals(first, api.shortenUrl(ShortUrlApi.DWZAPI, "http://example.org/game?id=2").toBlocking().first().ae_url());
    }
}
