/*
 * Builds the notice repo by hand over the app's shared database, stores two notices for the same
 * feed and reads them back.
 */
package com.dalvebex.model.feed_notice;

import static org.junit.Assert.assertEquals;

import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feed notices are kept in the app's database and read back newest first. */
@RunWith(RobolectricTestRunner.class)
public class FeedNoticeRepoTest {

    @Test
    public void storedNoticesAreReadNewestFirst() {
        FeedNoticeRepo repo = FeedNoticeRepo_Factory.newInstance(FeedNoticeInfoDbAccessor_Factory.newInstance(
                AppLike.getInstance().appComponent().getBriteDatabase()));
        repo.put(FeedNoticeInfo.create("f1", 7, "ann", "", "", "star", "", 0, "normal", null, null));
        repo.put(FeedNoticeInfo.create("f1", 8, "bob", "", "", "comment", "nice", 12, "normal", null, "nice"));

        // toBlocking().first() takes the query's first emission, which is the list as stored now.
        List<FeedNoticeInfo> all = repo.getAll().toBlocking().first();
        assertEquals(2, all.size());
        assertEquals("bob", all.get(0).username());
        // comment_id is compared as a boxed Long; the first notice passed 0 in that position, the
        // second 12.
        assertEquals(Long.valueOf(12), all.get(0).comment_id());
        assertEquals("star", all.get(1).type());
        // Asked with 1, getNew yields one of the two notices.
        assertEquals(1, repo.getNew(1).toBlocking().first().size());
    }
}
