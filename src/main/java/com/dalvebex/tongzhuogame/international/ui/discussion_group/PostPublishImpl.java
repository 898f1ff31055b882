/*
 * Presenter for publishing a discussion post and for loading reward options. publishPost turns
 * local image paths into files, compressing all but GIFs, and packs them with the text fields into
 * a multipart map for DiscussionGroupApi.createPost. loadCanReward fetches the reward options.
 * Both run as Rx chains registered with addSubscription and switch threads through
 * RxUtils.rxSchedulerHelper. Each stops the view's progress when a reply arrives and drops the
 * reply when no view is attached.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.ApiUser;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionDetailView;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionRewardView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import rx.Observable;

import top.zibin.luban.Luban;

public class PostPublishImpl extends BaseEventPresenter<DiscussionRewardView> implements DiscussionDetailView {

    /**
     * Target of both network calls, createPost and canReward.
     */
    private final DiscussionGroupApi discussionApi;

    /**
     * Passed to Luban when compressing non-GIF images.
     */
    private final Context context;

    /**
     * Handed to the base class through getEventBus.
     */
    private final EventBus eventBus;

    @Inject
    PostPublishImpl(EventBus eventBus, Context context, DiscussionGroupApi discussionApi) {
        this.eventBus = eventBus;
        this.context = context;
        this.discussionApi = discussionApi;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Uploads the picked images and the post fields as one multipart request. imageKeys and
     * anchorList must be non-null because both are iterated; theme may be null or empty. Success
     * goes to showDiscussion, failures to onPostVerifyFailed or showMessage.
     */
    @SuppressWarnings(value = "unchecked")
    @Override
    public void publishPost(String title, String message, List<String> imageKeys, List<String> theme, int hasReward, List<ApiUser> anchorList) {
        addSubscription(
                Observable.just(imageKeys)
                        .map(strings -> {
                            List<File> images = new ArrayList<File>();
                            try {
                                for (String imageKey : imageKeys) {
                                    // The suffix check matches only these two spellings, so a path
                                    // ending in "Gif" goes through Luban; matching files are sent
                                    // unchanged.
                                    if (imageKey.endsWith("gif") || imageKey.endsWith("GIF")) {
                                        images.add(new File(imageKey));
                                    } else {
                                        // Luban's synchronous get() returns a list of output files
                                        // and only the first is kept, since one path is loaded;
                                        // ignoreBy(50) sets the size threshold, in KB, below which
                                        // Luban leaves a file as it is.
                                        images.add(Luban.with(context).load(imageKey).ignoreBy(50).get().get(0));
                                    }
                                }
                            } catch (Exception e) {
                                // keep the images prepared so far
                            }
                            return images;
                        })
                        .flatMap(files -> {
                            Map<String, RequestBody> photos = new HashMap<String, RequestBody>();
                            // The first file becomes pic_cover and later ones are numbered i + 1,
                            // so three files give pic_cover, pic_2 and pic_3, and no pic_1 part is
                            // sent.
                            for (int i = 0; i < files.size(); i++) {
                                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                                // the key also carries the file name into the part header
                                if (i == 0) {
                                    photos.put("pic_cover" + "\"; filename=\"" + files.get(i).getName(), requestFile);
                                } else {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // Decodes only the image header, so width and height are known
                                    // without allocating the bitmap.
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(files.get(i).getAbsolutePath(), options);
                                    float imageWidth = options.outWidth;
                                    float imageHeight = options.outHeight;
                                    // Width over height, e.g. 1080 by 1920 gives 0.5625, sent as a
                                    // text part beside that picture; the cover gets no scale part.
                                    float scale = imageWidth / imageHeight;
                                    photos.put("pic_" + (i + 1) + "\"; filename=\"" + files.get(i).getName(), requestFile);
                                    RequestBody widthScale = RequestBody.create(MediaType.parse("multipart/form-text"), String.valueOf(scale));
                                    photos.put("pic_" + (i + 1) + "_scale", widthScale);
                                }
                            }
                            RequestBody content = RequestBody.create(MediaType.parse("multipart/form-text"), message);
                            photos.put("content", content);
                            RequestBody reqtitle = RequestBody.create(MediaType.parse("multipart/form-text"), title);
                            photos.put("title", reqtitle);
                            // Vote items are sent only when at least one theme exists; null or
                            // empty leaves the field out.
                            if (theme != null && theme.size() > 0) {
                                RequestBody vote = RequestBody.create(MediaType.parse("multipart/form-text"), toJsonArray(theme));
                                photos.put("vote_items", vote);
                            }
                            RequestBody reward = RequestBody.create(MediaType.parse("multipart/form-text"), String.valueOf(hasReward));
                            photos.put("has_reward", reward);
                            // The anchors travel as a separate list of user ids, not inside the
                            // multipart map.
                            return discussionApi.createPost(photos, toUserIds(anchorList));
                        })
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(simpleTextReply -> {
                            hideProgress();
                            return isViewAttached();

                        })
                        .subscribe(info -> {
                                    getView().showDiscussion(info);
                                }
                                , throwable -> {
                                    // Error code 10015 gets its own view callback; every other
                                    // error shows the message RetrofitUtils extracts from the
                                    // throwable.
                                    if (RetrofitUtils.getErrorCode(throwable) == 10015) {
                                        getView().onPostVerifyFailed();
                                    } else {
                                        getView().showMessage(RetrofitUtils.getErrorMessage(throwable));
                                    }
                                    RxUtils.IgnoreErrorProcessor.call(throwable);
                                })
        );
    }

    /**
     * Ends the view's progress once a reply arrives, while a view is attached.
     */
    private void hideProgress() {
        if (isViewAttached()) {
            getView().stopProgress(true);
        }
    }

    /**
     * Keeps the anchors' order, and an empty list yields an empty id list; each ApiUser is read as
     * a UserInfoModel, whose uid() supplies the id.
     */
    private ArrayList<Long> toUserIds(List<ApiUser> anchorList) {
        ArrayList<Long> userIds = new ArrayList<Long>();
        for (UserInfoModel userInfoModel : anchorList) {
            userIds.add(userInfoModel.uid());
        }
        return userIds;
    }

    /**
     * Serialises the vote items as a JSON array string, e.g. ["A","B"] for two themes, with quotes
     * inside items escaped by JSONArray.
     */
    private String toJsonArray(List<String> themes) {
        JSONArray jsonArray = new JSONArray();
        for (String theme : themes) {
            jsonArray.put(theme);
        }
        return jsonArray.toString();
    }

    @Override
    public void loadCanReward() {
        addSubscription(
                discussionApi
                        .canReward()
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(canRewardInfoList -> {
                            hideProgress();
                            return isViewAttached();
                        })
                        .subscribe(canRewardInfoList -> {
                            getView().showCanReward(canRewardInfoList);
                        }, RxUtils.NetErrorProcessor));
    }
}
