/*
 * Supports the flash image screen with two chat operations. markFlashImageExpired rewrites the
 * tz_data attribute of a stored message through FlashImageInfo.markExpired and saves the message.
 * watchScreenshots unpins a conversation each time ScreenshotDetector reports a screenshot. Both
 * work through the injected ConversationManager, Gson converts tz_data between JSON and
 * FlashImageInfo, and the screenshot subscription is registered through the base presenter's
 * addSubscription.
 */
package com.dalvebex.tongzhuogame.international.ui.preview_flash_image;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.flashimage.FlashImageInfo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.mvp.PreviewFlashImagePresenter;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.mvp.PreviewFlashImageView;
import com.dalvebex.tongzhuogame.international.utils.ScreenshotDetector;

import app.chat.notify.ConversationManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

@PerActivity
public class PreviewFlashImagePresenterImpl extends BaseEventPresenter<PreviewFlashImagePresenter> implements PreviewFlashImageView {


    private final EventBus eventBus;
    private final Gson gson;

    private final ConversationManager chatRepository;

    @Inject
    PreviewFlashImagePresenterImpl(EventBus eventBus, Gson gson, ConversationManager chatRepository) {
        this.eventBus = eventBus;
        this.gson = gson;
        this.chatRepository = chatRepository;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void markFlashImageExpired(String messageId) {
        EMMessage emMessage = chatRepository.getMessage(messageId);
        // If the store returns no message for the id, nothing is changed.
        if (emMessage == null) return;
        // A message without tz_data reads as "{}", which Gson turns into a FlashImageInfo with
        // default field values before it is marked.
        String flashImageInfoJson = emMessage.getStringAttribute("tz_data", "{}");
        FlashImageInfo imageInfo = gson.fromJson(flashImageInfoJson, FlashImageInfo.class);
        JSONObject tzData = null;
        try {
            // The marked info is serialized to a JSON string and parsed into a JSONObject, so
            // setAttribute stores it through its JSONObject overload rather than as a plain
            // string.
            tzData = new JSONObject(gson.toJson(FlashImageInfo.markExpired(imageInfo), FlashImageInfo.class));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        emMessage.setAttribute("tz_data", tzData);
        chatRepository.updateMessage(emMessage);
    }

    @Override
    public void watchScreenshots(Activity mActivity, String conversationId) {
        // subscribeOn(Schedulers.io()) moves the subscription to the io scheduler. Every
        // screenshot reported unpins the conversation again, and errors go to
        // RxUtils.IgnoreErrorProcessor.
        addSubscription(ScreenshotDetector.detectScreenshots(mActivity)
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    chatRepository.unpinConversation(conversationId);
                }, RxUtils.IgnoreErrorProcessor));
    }

}
