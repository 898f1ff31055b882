package data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalvebex.common.utils.datetime.DateTimeFormatHolder;
import com.dalvebex.common.utils.datetime.LocalDateTimeStringConverter;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.model.feed_notice.FeedNoticeInfoDbAccessor_Factory;
import com.dalvebex.model.feed_notice.FeedNoticeRepo;
import com.dalvebex.model.feed_notice.FeedNoticeRepo_Factory;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A repo over the app's database: rows written through the model's marshal and column adapter, read back by its row mapper. */
@RunWith(RobolectricTestRunner.class)
public class RowMapperTest {

    @Test
    public void aNoticeIsWrittenAndReadBackThroughTheAppsDatabase() {
        FeedNoticeRepo repo = FeedNoticeRepo_Factory.newInstance(FeedNoticeInfoDbAccessor_Factory.newInstance(
                AppLike.getInstance().appComponent().getBriteDatabase()));
        FeedNoticeInfo first = FeedNoticeInfo.create("u1", 7, "Ann", "a.png", "p.png", FeedNoticeInfo.Type.REPLY, "hi", 3, "text", null, null);
        repo.put(first);
        repo.put(FeedNoticeInfo.create("u2", 8, "Bob", "b.png", "q.png", FeedNoticeInfo.Type.STAR, "wow", 4, "text", null, null));

        List<FeedNoticeInfo> all = repo.getAll().toBlocking().first();

        assertEquals(2, all.size());
        FeedNoticeInfo read = all.get(1); // newest first
        assertEquals("Ann", read.username());
        assertEquals("hi", read.content());
        assertEquals(Long.valueOf(3), read.comment_id());
        // created_at went through the column adapter as text, to the minute at least.
        assertEquals(first.created_at().toEpochSecond() / 60, read.created_at().toEpochSecond() / 60);
        assertEquals(1, repo.getNew(1).toBlocking().first().size());
        // A NULL date column (a user without a birthday) reads back as null.
        assertNull(new LocalDateTimeStringConverter(DateTimeFormatHolder.getFormatter()).decode(null));
    }
}
