/*
 * Previews one local image and, on a throttled tap, uploads it as a custom emoticon. The image
 * first goes through MultiMediaUtil's compression step and FrescoImageUtils.cacheFileWithMd5. It
 * is uploaded and added to the user's stored emoticons only when no stored emoticon has the same
 * file path. The path arrives through the intent extra written by getInstance and is read once in
 * onCreate. While the chain runs, the uploading flag and the disabled buttons keep the user on the
 * screen, and finishWithResult reports the outcome to the caller. Both Rx subscriptions are kept
 * in fields so onDestroy can cancel them.
 */
package com.dalvebex.tongzhuogame.international.ui.add_emoticon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.emoticon.CustomEmoticon;
import com.dalvebex.model.emoticon.EmoticonRepo;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.multimedia.MultiMediaUtil;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.di.DaggerAddEmoticonComponent;
import com.dalvebex.tongzhuogame.international.utils.CustomEmoticonStore;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import timber.log.Timber;

public class AddEmoticonActivity extends BaseTZActivity {

    /**
     * Extra key of the boolean that finishWithResult puts in the result: true only after a new
     * emoticon was uploaded and stored, false when the user leaves.
     */
    public static final String RESULT = "result";
    /**
     * True from the start of uploadEmoticon until its subscriber or error handler runs;
     * onBackPressed reads it to refuse leaving mid-upload.
     */
    private boolean uploading = false;
    String filePath;

    Subscription uploadSubscription;
    Subscription clickSubscription;
    @Inject
    MultiMediaApi multiMediaApi;
    @Inject
    EmoticonRepo emoticonRepo;

    @Inject
    EventBus eventBus;
    @BindView(R.id.mAddEmoticon)
    Button mAddEmoticon;
    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mPhotoView)
    SimpleDraweeView mPhotoView;
    @Inject
    CustomEmoticonStore emoticonStore;

    /**
     * Runs the whole chain on the io scheduler and delivers the outcome on the main thread. Both
     * buttons are made unclickable first, so neither a second upload nor the back icon can start
     * while the chain is pending. Every outcome turns them back on except the one that closes the
     * screen.
     */
    private void uploadEmoticon() {
        uploading = true;
        mAddEmoticon.setClickable(false);
        mBack.setClickable(false);
        showProgress();
        uploadSubscription = Observable.just(filePath)
                .flatMap(MultiMediaUtil.compressCustomEmoticon(getApplicationContext()))
                .flatMap(s -> FrescoImageUtils.cacheFileWithMd5(getApplicationContext(),AppLike.selfUid(),new File(s)))
                // emits true when an emoticon with the same file is already stored, otherwise uploads and stores it
                .map(pair -> {
                        boolean exit = false;
                        if(pair.first){
                            // Blocks the io thread until the stored list is loaded, because the
                            // map step must return a plain boolean.
                            List<CustomEmoticon> emoticons = emoticonStore.loadEmoticons(getApplicationContext(),AppLike.selfUid()).toBlocking().first();
                            for (CustomEmoticon emoticon:emoticons) {
                                if(emoticon.file_path().equals(pair.second)){
                                    exit = true;
                                    break;
                                }
                            }
                            if(exit){
                                return true;
                            }
                        }
                        // The returned pair's two strings become the new emoticon's fields. The
                        // store write is also blocked on, so false is only emitted after it
                        // completes.
                        Pair<String, String> uploadPair = MultiMediaUtil.uploadEmotion(pair.second, multiMediaApi::uploadCustomEmoticons);
                        emoticonStore.addEmoticon(getApplicationContext(),
                                AppLike.selfUid(),
                                CustomEmoticon.create(uploadPair.first,uploadPair.second))
                                .toBlocking()
                                .first();
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    uploading = false;
                    // true means a matching emoticon already exists: the screen stays open, the
                    // buttons come back and a dialog explains it.
                    if(success){
                        mAddEmoticon.setClickable(true);
                        mBack.setClickable(true);
                        stopProgress(false);
                        new TipsFragment.Builder(this)
                                .setContent(R.string.im_add_emoticon_had_same)
                                .setRightButtonText(R.string.text_i_know_2)
                                .show(getSupportFragmentManager());
                    }else{
                        stopProgress(true);
                        finishWithResult(true);
                    }
                }, error -> {
                    // On a failure anywhere in compress, cache, upload or store, the screen stays
                    // open with its buttons restored and the error is only logged.
                    stopProgress(false);
                    uploading = false;
                    mAddEmoticon.setClickable(true);
                    mBack.setClickable(true);
                    Timber.e(error, "RxUtils.IgnoreErrorProcessor");
                });
    }

    /**
     * The "filePath" key must match the one read in onCreate.
     */
    public static Intent getInstance(Context context, String filePath) {
        Intent intent = new Intent(context, AddEmoticonActivity.class);
        intent.putExtra("filePath", filePath);
        return intent;
    }

    /**
     * Always reports RESULT_OK; callers tell success from cancel by the RESULT boolean, not by the
     * result code.
     */
    private void finishWithResult(boolean result) {
        Intent intent = new Intent();
        intent.putExtra(RESULT, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, Color.BLACK);
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        DaggerAddEmoticonComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .injectAddEmoticonActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Hardware back is refused with a toast while uploading; otherwise it reports false, like
        // the back icon.
        if (uploading) {
            ToastUtils.show(R.string.loading);
        } else {
            finishWithResult(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_emoticon);
        ButterKnife.bind(this);

        filePath = getIntent().getStringExtra("filePath");
        Timber.e("mFilePath = " + filePath);

        mBack.setOnClickListener(view-> finishWithResult(false));

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(Uri.fromFile(new File(filePath))).setAutoPlayAnimations(true).build();
        mPhotoView.setController(controller);

        // Glide's memory cache is cleared and FrescoImageUtils.clearImageCache is called before
        // each upload starts.
        setDebouncedClick(mAddEmoticon, 1000, v -> {
            FrescoImageUtils.clearImageCache();
            Glide.get(getApplicationContext()).clearMemory();
            uploadEmoticon();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the upload chain's callbacks from touching views after the
        // activity is gone.
        if(uploadSubscription != null && !uploadSubscription.isUnsubscribed()){
            uploadSubscription.unsubscribe();
            uploadSubscription = null;
        }
        if(clickSubscription != null && !clickSubscription.isUnsubscribed()){
            clickSubscription.unsubscribe();
            clickSubscription = null;
        }
    }
    /**
     * throttleFirst passes the first click and drops the rest for millis ms. With 1000, taps at 0,
     * 400 and 1200 ms run the action twice, at 0 and 1200. Errors go to the shared ignore
     * processor.
     */
    private void setDebouncedClick(View view, int millis, Action1<Void> onNextAction) {
        clickSubscription = RxView.clicks(view).throttleFirst(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNextAction, RxUtils.IgnoreErrorProcessor);
    }
}
