/*
 * Exercises moment publishing against the in-process test server reached through TestAppLike.sApi,
 * whose named tables (feed, topic, oembed) the tests seed and then read back. Three tests drive
 * FeedPublishActivity through its views, press mDone and poll the feed table until a row appears.
 * The last test calls FeedPublishPresenterImpl.createImageFeed directly and blocks on its result.
 * Every photo in these tests comes from photo(), which writes one small PNG into the cache dir.
 * The class-wide qualifier fixes a 360x640dp xhdpi screen, and the photo grid's height check runs
 * on it.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.topic.TopicApi;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.DbLocation;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.ShareTarget;
import com.dalvebex.tongzhuogame.international.ui.topic.TopicDetailListActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.ZonedDateTime;

/**
 * Posting a moment on the publish screen: text, a photo and an @friend, a topic from its page, or a shared video link,
 * reach the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedPublishTest {

    @Test
    public void aMomentWithTextPhotoAndMentionIsPosted() throws Exception {
        // The friend's uid is kept for the mention event and the expected at-tags. The later
        // signUp("poster") is the account the moment is sent from.
        long friend = Users.signUp("friend").uid();
        Users.signUp("poster");
        // newIntent takes a list of file paths. Here it gets a single absolute path, with false as
        // its last flag.
        ArrayList<String> pics = new ArrayList<>();
        pics.add(photo().getAbsolutePath());
        FeedPublishActivity activity = Robolectric.buildActivity(FeedPublishActivity.class,
                FeedPublishActivity.newIntent(RuntimeEnvironment.getApplication(), pics, false)).setup().get();
        ShadowLooper.idleMainLooper();
        // the photo and the cell that adds more are on the screen
        androidx.recyclerview.widget.RecyclerView photos = activity.findViewById(R.id.mRecyclerView);
        // Two children means the one photo cell plus the add cell. A positive height shows the
        // grid was actually laid out, not just bound.
        assertTrue(photos.getHeight() > 0 && photos.getChildCount() == 2);

        ((EditText) activity.findViewById(R.id.mEditText)).setText("hello moments ");
        // The mention is fed in by posting a ShareTarget (uid, display name) on the app's event
        // bus, not through any view.
        AppLike.getInstance().appComponent().eventBus().post(new ShareTarget(friend, "friend"));
        activity.findViewById(R.id.mDone).performClick();

        // Polls up to 100 rounds, each idling the main looper for 50 ms and then sleeping 50 ms,
        // so at most about 5 s of wall time. If no row arrives, feed stays null and the first
        // assertion throws a NullPointerException.
        JsonObject feed = null;
        for (int i = 0; i < 100 && feed == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            if (!TestAppLike.sApi.table("feed").isEmpty()) feed = TestAppLike.sApi.table("feed").values().iterator().next();
        }
        // content puts the mention ahead of the typed text. content_v2 wraps it in tags keyed by
        // uid; with uid 5 the fragment is <at5>@friend </at5>, trailing space included.
        assertTrue(feed.get("content").getAsString().contains("@friend hello moments"));
        assertEquals(1, feed.getAsJsonArray("pic_urls").size());
        assertTrue(feed.get("content_v2").getAsString().contains("<at" + friend + ">@friend </at" + friend + ">"));
    }

    /** A moment from a topic's page carries the topic. */
    @Test
    public void aMomentFromATopicsPageCarriesTheTopic() throws Exception {
        // The topic row goes straight into the server's topic table under key 7 and is read back
        // through TopicApi. That way the TopicInfo handed to the page has the server's shape.
        Users.signUp("poster");
        JsonObject cats = new JsonObject();
        cats.addProperty("id", 7);
        cats.addProperty("topic_name", "cats");
        TestAppLike.sApi.table("topic").put(7L, cats);
        TopicInfo topic = Users.api(TopicApi.class).getTopicDetail(7).toBlocking().first();
        TopicDetailListActivity page = Robolectric.buildActivity(TopicDetailListActivity.class,
                TopicDetailListActivity.newIntent(RuntimeEnvironment.getApplication(), topic)).setup().get();
        // Under Robolectric the publish button only records the started intent. That intent is
        // then used to build the publish activity by hand.
        page.findViewById(R.id.mIbtnPublish).performClick();
        FeedPublishActivity activity = Robolectric.buildActivity(FeedPublishActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // a photo from the add tile's picker (a moment without one is posted without its topics)
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getChildAt(0).findViewById(R.id.mAddBtn).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo())));
        ((EditText) activity.findViewById(R.id.mEditText)).setText("my cat");
        activity.findViewById(R.id.mDone).performClick();
        // Uses the same bounded poll as the first test, keyed on the feed table becoming
        // non-empty. If it stays empty, iterator().next() throws.
        for (int i = 0; i < 100 && TestAppLike.sApi.table("feed").isEmpty(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        JsonObject feed = TestAppLike.sApi.table("feed").values().iterator().next();
        // The first entry of the topics array must carry the seeded id, 7.
        assertEquals(7, feed.getAsJsonArray("topics").get(0).getAsJsonObject().get("id").getAsInt());
    }

    /**
     * Writes a 40x20 ARGB_8888 bitmap as PNG to cacheDir/photo.png; the quality of 100 is ignored
     * for the lossless format. The file is overwritten on each call, so every call returns the
     * same path.
     */
    public static File photo() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** A shared video link: the publish screen shows the video's title and author, and the moment carries the link. */
    @Test
    public void aSharedVideoLinkIsPosted() throws Exception {
        Users.signUp("poster");
        JsonObject video = new JsonObject();
        // The oembed row is what the publish screen shows as title and author. Its thumbnail
        // points at media/1 on the test server's own base URL.
        video.addProperty("url", "https://youtu.be/abc123");
        video.addProperty("title", "Chess openings");
        video.addProperty("author_name", "Ann");
        video.addProperty("thumbnail_url", TestAppLike.sApi.url() + "media/1");
        TestAppLike.sApi.table("oembed").put(1L, video);
        // This newIntent overload gets the link as its fourth string. The three strings before it
        // are empty here, and the flag is false.
        FeedPublishActivity activity = Robolectric.buildActivity(FeedPublishActivity.class, FeedPublishActivity.newIntent(
                RuntimeEnvironment.getApplication(), "", "", "", "https://youtu.be/abc123", false)).setup().get();

        TextView title = activity.findViewById(R.id.mYoutubeTitleTextView);
        // The title view starts empty and fills once the lookup answers, so the loop waits on its
        // text length for up to 100 rounds of about 100 ms.
        for (int i = 0; i < 100 && title.getText().length() == 0; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals("Chess openings", title.getText().toString());
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.mYoutubeAuthorNameTextView)).getText().toString());
        activity.findViewById(R.id.mDone).performClick();
        // Publishing is awaited the same way, and the stored row's video_url must be the shared
        // link unchanged.
        for (int i = 0; i < 100 && TestAppLike.sApi.table("feed").isEmpty(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals("https://youtu.be/abc123", TestAppLike.sApi.table("feed").values().iterator().next().get("video_url").getAsString());
    }

    /** A shared video link posted together with a photo keeps the link; with location sharing off, no coordinates go. */
    @Test
    public void aVideoLinkWithAPhotoIsPosted() throws Exception {
        // The poster is given fixed coordinates and made current with Users.use. So when the final
        // check finds no lat field, it means a location existed and was withheld.
        Users.use(Users.signUp("poster").updateLocation(DbLocation.create(48.85f, 2.35f, ZonedDateTime.now())));
        AppComponent app = AppLike.getInstance().appComponent();
        // The presenter is built from the app component's own event bus, context, settings and
        // gson, plus a FeedApi for the current user. createImageFeed runs to completion through
        // toBlocking. Its arguments carry the text twice, the video link, false for the location
        // flag and a one-file list.
        new FeedPublishPresenterImpl(app.eventBus(), Users.api(FeedApi.class), app.context(), app.getSettings(), app.gson())
                .createImageFeed("watch", "watch", null, null, 0, "https://youtu.be/abc123", false, null, null,
                        Collections.singletonList(photo())).toBlocking().first();
        JsonObject feed = TestAppLike.sApi.table("feed").values().iterator().next();
        assertEquals("https://youtu.be/abc123", feed.get("video_url").getAsString());
        // The type stays video_youtube even though a photo was attached.
        assertEquals("video_youtube", feed.get("type").getAsString());
        assertFalse(feed.has("lat"));
    }
}
