/*
 * Drives each entry of the chat's bottom menu end to end: image, camera, voice, sticker and gift.
 * openChat signs two users up, opens Ann's chat with Bob and keeps an inbox for a second client
 * signed in as Bob. open taps a menu button and returns the dialog it added; pick answers the
 * gallery request a dialog button then started. Results are read from Bob's inbox with
 * ChatUsers.waitFor. Every test calls openChat first, since the other helpers read the fields it
 * sets.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.im.ChatUsers;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.AddEmoticonActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.EmoticonDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.image_dialog.ImageDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.voice.VoiceInputDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MediaMessagesTest {

    /**
     * Shared state set by openChat and read by the helpers; JUnit makes a new instance for each
     * test, so nothing carries over between tests.
     */
    Self bob;
    List<EMMessage> bobGot;
    IMConversationMessagesActivity activity;
    /**
     * The fragment manager the menu dialogs are added to, not the activity's own.
     */
    FragmentManager dialogs;

    /** Ann and Bob; Ann's chat with Bob open. */
    void openChat() throws Exception {
        bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        bobGot = ChatUsers.inbox(bobDevice);
        activity = Robolectric.buildActivity(IMConversationMessagesActivity.class,
                IMConversationMessagesActivity.getInstance(String.valueOf(bob.uid()), "Bob", "", false)).setup().get();
        // Dialogs are looked up under the fragment tagged IMConversationMessagesFragment, the only
        // manager open searches.
        dialogs = activity.getSupportFragmentManager().findFragmentByTag("IMConversationMessagesFragment").getChildFragmentManager();
        // Runs the tasks the screen posted during setup before any test step.
        ShadowLooper.idleMainLooper();
    }

    /** The menu entry's dialog, once open. */
    <T extends Fragment> T open(int menuId, Class<T> type) {
        activity.findViewById(menuId).performClick();
        // Fragment transactions commit asynchronously, so the looper is idled before the dialog is
        // searched for.
        ShadowLooper.idleMainLooper();
        for (Fragment f : dialogs.getFragments()) {
            // The first fragment of the wanted type is returned; when none matches, the
            // AssertionError names the type.
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Answers the picker the screen started with the given file. */
    void pick(File file) {
        // Consumes the next queued start-for-result request and fails at once if it is not a pick.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // receiveResult hands the activity the result under the same request code the screen used,
        // with the file given as a file: Uri.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** A tap on a list item, as the finger makes it. */
    static void tap(RecyclerView list, int position) {
        // Gives the list 800 pixels of height at its current width, so findViewByPosition can
        // return a laid-out child.
        if (list.getHeight() == 0) { // the dialogs' placeholder layouts give their lists no height
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + 800);
        }
        // If no child is laid out at that position, item is null and the next line throws.
        View item = list.getLayoutManager().findViewByPosition(position);
        // The touch point is the item's centre in the list's coordinates; for example, an item at
        // left 0 and 200 wide is hit at x 100.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down, then an up 50 ms later at the same point, make the list see a tap rather than a
        // drag or a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Writes an 8 by 8 PNG into the cache directory, so the send has a real, decodable image.
     */
    File image(String name) throws Exception {
        File image = new File(AppLike.getContext().getCacheDir(), name);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", image);
        return image;
    }

    /** The image entry: a photo from the gallery reaches Bob as an image, one from the flash-image picker as a flash image. */
    @Test
    public void imagesFromTheGalleryAndTheFlashPicker() throws Exception {
        openChat();
        // The dialog is opened a second time for the flash picker, and each pick answers the
        // request its own button started.
        open(R.id.mIvMenuImage, ImageDialog.class).requireView().findViewById(R.id.mSelectImageIv).performClick();
        pick(image("photo.png"));
        // Waiting for the first delivery before the second send keeps the two messages in a known
        // order in bobGot.
        ChatUsers.waitFor(() -> bobGot.size() == 1);
        open(R.id.mIvMenuImage, ImageDialog.class).requireView().findViewById(R.id.mFlashImageIv).performClick();
        pick(image("flash.png"));
        ChatUsers.waitFor(() -> bobGot.size() == 2);

        assertEquals(EMMessage.Type.IMAGE, bobGot.get(0).getType());
        // The flash image arrives marked by its tz_type attribute, with its tz_data JSON holding
        // image_url.
        assertEquals("snap_image", bobGot.get(1).getStringAttribute("tz_type", ""));
        String url = new com.google.gson.JsonParser().parse(bobGot.get(1).getStringAttribute("tz_data", "{}"))
                .getAsJsonObject().get("image_url").getAsString();
        // The URL must point under the test API's media path; the URL itself is the failure
        // message.
        assertTrue(url, url.startsWith(TestAppLike.sApi.url() + "media/")); // the flash upload keeps the picture
    }

    /** The gallery gives the photo as a content: address, not a file path; Bob still gets the picture. */
    @Test
    public void aGalleryPhotoGivenAsAContentAddress() throws Exception {
        openChat();
        // A content Uri has no file behind it; the shadow resolver is given the PNG's bytes for
        // it, so only a read through the resolver yields the picture.
        Uri photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A42");
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new java.io.FileInputStream(image("gallery.png")));
        open(R.id.mIvMenuImage, ImageDialog.class).requireView().findViewById(R.id.mSelectImageIv).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The request is answered here without pick, which would send a file Uri instead.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
        ChatUsers.waitFor(() -> bobGot.size() == 1);

        assertEquals(EMMessage.Type.IMAGE, bobGot.get(0).getType());
        // A non-empty file at the body's local path shows the bytes were read, not just the Uri
        // string passed on; the path is the failure message.
        String got = ((com.hyphenate.chat.EMImageMessageBody) bobGot.get(0).getBody()).getLocalUrl();
        assertTrue(got, new File(got).length() > 0); // the picture itself, not an empty address
    }

    /** The camera entry: the camera writes the photo where the screen tells it and returns no data; Bob gets the picture. */
    @Test
    public void aPhotoFromTheCamera() throws Exception {
        openChat();
        open(R.id.mIvMenuImage, ImageDialog.class).requireView().findViewById(R.id.mTakePictureIv).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // The screen names in EXTRA_OUTPUT where the photo should go, and the test writes the PNG
        // there through the resolver.
        Uri out = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream photo = activity.getContentResolver().openOutputStream(out)) {
            Files.copy(image("shot.png").toPath(), photo);
        }
        // Null data matches a camera that returns only RESULT_OK, so the screen has to read the
        // photo from the Uri it chose.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ChatUsers.waitFor(() -> bobGot.size() == 1);

        assertEquals(EMMessage.Type.IMAGE, bobGot.get(0).getType());
    }

    /** The voice entry: Ann holds the button for 3 s and lets go; Bob gets a 3 s voice note. */
    @Test
    public void aVoiceNote() throws Exception {
        openChat();
        VoiceInputDialog voice = open(R.id.mIvMenuVoice, VoiceInputDialog.class);
        View button = voice.requireView().findViewById(R.id.mTvPress2Say);
        long now = SystemClock.uptimeMillis();
        // Only the press is sent now; the release goes out after the simulated three seconds.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // recordFile and the recorder's started flag are private, so they are read through
        // reflection with setAccessible.
        Field recordFile = VoiceInputDialog.class.getDeclaredField("recordFile");
        recordFile.setAccessible(true);
        Field started = com.github.piasy.rxandroidaudio.AudioRecorder.class.getDeclaredField("started");
        started.setAccessible(true);
        // the recorder starts on its own thread
        ChatUsers.waitFor(() -> Boolean.TRUE.equals(get(started, com.github.piasy.rxandroidaudio.AudioRecorder.getInstance())));
        // the recorder of the test device writes no sound; the microphone's bytes go in here
        Files.write(((File) get(recordFile, voice)).toPath(), new byte[64]);
        // Robolectric's SystemClock moves with the idled looper, so uptimeMillis in the release is
        // 3000 ms after now, which is the note's 3 s.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        button.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        ChatUsers.waitFor(() -> bobGot.size() == 1);

        assertEquals(EMMessage.Type.VOICE, bobGot.get(0).getType());
        // Three seconds of holding is reported as a length of 3.
        assertEquals(3, ((EMVoiceMessageBody) bobGot.get(0).getBody()).getLength());
    }

    /**
     * Turns the checked IllegalAccessException into an AssertionError, so the lambdas above, which
     * cannot throw it, can read fields.
     */
    static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** The sticker entry: the empty page of Ann's own stickers picks an image and offers it as her sticker. */
    @Test
    public void addingASticker() throws Exception {
        openChat();
        EmoticonDialog stickers = open(R.id.mIvMenuEmoticon, EmoticonDialog.class);
        android.view.ViewGroup bar = stickers.requireView().findViewById(R.id.mEmotionBarLayout);
        // The bar needs at least two tabs, since the second is the one tapped.
        ChatUsers.waitFor(() -> bar.getChildCount() >= 2);
        bar.getChildAt(1).performClick(); // her own stickers: none yet
        // The add button lives inside a page's list and is only found once that page has a view
        // and its list is laid out.
        ChatUsers.waitFor(() -> addButton(stickers) != null);
        addButton(stickers).performClick();
        pick(image("new.png"));
        // After the pick the screen starts another activity for result; peeking ends the wait
        // without consuming it, and the intent is taken below.
        ChatUsers.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddEmoticonActivity.class.getName(), add.getComponent().getClassName());
    }

    /**
     * Searches every page of the sticker dialog for mAddEmoticon inside its mRvEmotionPage list,
     * laying the list out first. Pages without a view or list are skipped, and null means the
     * button is not there yet.
     */
    static View addButton(EmoticonDialog stickers) {
        for (Fragment page : stickers.getChildFragmentManager().getFragments()) {
            RecyclerView list = page.getView() == null ? null : page.getView().findViewById(R.id.mRvEmotionPage);
            View add = list == null ? null : ChatUsers.laidOut(list).findViewById(R.id.mAddEmoticon);
            if (add != null) return add;
        }
        return null;
    }

    /** The gift entry: Ann (100 coins) picks the first gift of the shop and sends it; Bob gets it, her coins pay it. */
    @Test
    public void aGift() throws Exception {
        openChat();
        // Sets 100 coins on the test API's record for Ann before the shop opens, so the gift can
        // be paid for and a drop below 100 can be seen.
        TestAppLike.sApi.users.get(AppLike.selfUid()).addProperty("coin", 100);
        GiftDialog gifts = open(R.id.mIvMenuGift, GiftDialog.class);
        ChatUsers.waitFor(() -> giftPage(gifts) != null);
        // The first gift of the first non-empty page is tapped with touch events through tap.
        tap(giftPage(gifts), 0);
        // A real-time pause and then an idle let the selection settle before Send is pressed.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        gifts.requireView().findViewById(R.id.mSend).performClick();
        ChatUsers.waitFor(() -> bobGot.size() == 1);

        assertEquals("gift", bobGot.get(0).getStringAttribute("tz_type", ""));
        assertTrue(TestAppLike.sApi.users.get(AppLike.selfUid()).get("coin").getAsInt() < 100);
    }

    /**
     * Gift lists sit two levels down, under tab fragments and then page fragments. The first list
     * that has items is returned, and null while none has loaded.
     */
    static RecyclerView giftPage(GiftDialog gifts) {
        for (Fragment tab : gifts.getChildFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                RecyclerView list = page.getView() == null ? null : page.getView().findViewById(R.id.mRvGiftPage);
                if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) return list;
            }
        }
        return null;
    }
}
