/*
 * Frame layout hosting one DanmakuView that plays live scrolling danmu. The constructor inflates
 * and binds the view, configures the engine and prepares it with an empty source, and the engine
 * starts itself once prepared. addDanmu keeps only big paid messages and turns each into a
 * right-to-left item. DanmuRenderer builds the item's text, and its tag holds the message for the
 * click listener. Pause, resume and add check that the view still exists, and destroy also runs on
 * detach.
 */
package com.dalvebex.tongzhuogame.international.ui.danmu.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.danmu.listener.DanmuListener;
import com.dalvebex.tongzhuogame.international.ui.danmu.listener.DanmuListenerAdapter;
import com.dalvebex.tongzhuogame.international.ui.danmu.model.Danmu;
import com.dalvebex.tongzhuogame.international.ui.danmu.model.DanmuAvatarBuilder;
import com.dalvebex.tongzhuogame.international.ui.danmu.render.DanmuBubblePainter;
import com.dalvebex.tongzhuogame.international.ws.messages.DanmuMessage;

import java.util.HashMap;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import master.flame.danmaku.ui.widget.DanmakuView;

import timber.log.Timber;

public class DanmuLayout extends FrameLayout {

    /**
     * Offset added to the view's current time when an item is scheduled, so the item appears half
     * a second later.
     */
    private static final int DISPLAY_DELAY_MS = 500;

    @BindView(R.id.mDanmaView)
    DanmakuView mNormalDanmaView;


    private DanmakuContext danmakuContext;

    private DanmuListener clickCallback;

    /**
     * Only taps on a danmu item are handled; plain view clicks and long presses return false.
     */
    private IDanmakuView.OnDanmakuClickListener clickListener = new IDanmakuView.OnDanmakuClickListener() {
        @Override
        public boolean onViewClick(IDanmakuView danmakuView) {
            return false;
        }

        @Override
        public boolean onDanmakuClick(IDanmakus danmakus) {
            // The last of the hit items is used; the callback receives its stored message and the
            // tap counts as handled.
            BaseDanmaku danmaku = danmakus.last();
            // The cast relies on addDanmuWithAvatar always storing a DanmuAvatarBuilder in tag.
            if (danmaku != null && clickCallback != null && danmaku.tag != null && ((DanmuAvatarBuilder) danmaku.tag).getMessage() != null) {
                clickCallback.onMessage(((DanmuAvatarBuilder) danmaku.tag).getMessage());
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean onDanmakuLongClick(IDanmakus danmakus) {
            return false;
        }
    };

    /**
     * Registered with the bubble painter as the cache stuffer's proxy; prepareDrawing does nothing
     * and only the release hook does work.
     */
    private BaseCacheStuffer.Proxy danmakuFilter = new BaseCacheStuffer.Proxy() {
        @Override
        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            // For items whose text is a Spanned (the text built by DanmuRenderer), drops the
            // builder in tag and the reference in obj and empties the text.
            if (danmaku.text instanceof Spanned) {
                danmaku.tag = null;
                danmaku.obj = null;
                danmaku.text = "";
            }
        }
    };


    public DanmuLayout(@NonNull Context context) {
        this(context, null);
    }

    public DanmuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmuLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children may draw outside their bounds and into the padding.
        setClipChildren(false);
        setClipToPadding(false);

        LayoutInflater.from(context).inflate(R.layout.ui_danmu_layout, this, true);
        // Binding must come before initDanmaku, which dereferences mNormalDanmaView.
        ButterKnife.bind(this, this);
        initDanmaku();
    }

    private void initDanmaku() {
        // Keys are the library's danmu type codes. Type 1 is right-to-left scrolling, the only
        // type addDanmuWithAvatar creates, and it is capped at 10 lines. Type 5, fixed at the top,
        // appears only in the overlap map.
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1, 10); // 滚动弹幕最大显示行数

        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);

        danmakuContext = DanmakuContext.create();
        danmakuContext.setDanmakuStyle(0, new float[]{})
                .setDuplicateMergingEnabled(true)
                .setScrollSpeedFactor(3.5f)
                .setDanmakuBold(false)
                .setCacheStuffer(new DanmuBubblePainter(), danmakuFilter) // 弹幕背景渲染器
                .setMaximumLines(maxLinesPair)
                .setDanmakuMargin(DensityUtils.dp(19))
                .preventOverlapping(overlappingEnablePair);

        mNormalDanmaView.setCallback(new DanmuListenerAdapter() {
            @Override
            public void prepared() {
                Timber.d("normal danmu view prepared and start", new Object[0]);
                // Playback is started only from this callback, once preparation has finished.
                mNormalDanmaView.start();
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {

            }
        });
        mNormalDanmaView.setOnDanmakuClickListener(clickListener);
        // The parser yields an empty set, so every item on screen comes from addDanmaku at run
        // time.
        mNormalDanmaView.prepare(new BaseDanmakuParser() {
            @Override
            protected Danmakus parse() {
                return new Danmakus();
            }
        }, danmakuContext);
        mNormalDanmaView.enableDanmakuDrawingCache(false);
    }

    private boolean isDanmakuReady() {
        return mNormalDanmaView != null && mNormalDanmaView.isPrepared();
    }

    public void pauseDanmaku() {
        Timber.d("danmu engine pause", new Object[0]);
        // A released, unprepared or already paused view is skipped; after destroyDanmaku the field
        // is null and this does nothing.
        if (mNormalDanmaView != null && mNormalDanmaView.isPrepared() && !mNormalDanmaView.isPaused()) {
            mNormalDanmaView.pause();
            Timber.d("normal danmu engine pause success", new Object[0]);

        }
    }

    public void resumeDanmaku() {
        Timber.d("danmu engine resume", new Object[0]);
        if (mNormalDanmaView != null && mNormalDanmaView.isPrepared()) {
            if (mNormalDanmaView.isPaused()) {
                mNormalDanmaView.resume();
                Timber.d("normal danmu engine resume success", new Object[0]);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The engine is released before the view leaves the window; after that, add, pause and
        // resume calls become no-ops because the field is null.
        destroyDanmaku();

        super.onDetachedFromWindow();
    }

    public void destroyDanmaku() {
        Timber.d("danmu engine destroy", new Object[0]);
        if (mNormalDanmaView != null) {
            mNormalDanmaView.release();
            // Nulling the view and the context makes isDanmakuReady false and makes
            // addDanmuWithAvatar skip; a second destroy call skips release.
            mNormalDanmaView = null;
            danmakuContext = null;
            Timber.d("normal danmu engine destroy success", new Object[0]);
        }
        clickCallback = null;
        // The nine-patch map belongs to the process-wide singleton, so this empties it for every
        // other user as well.
        DanmuBitmapCache.getInstance().clearNinePatches();
    }

    public void setClickCallback(DanmuListener clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void addDanmu(Danmu danmu) {
        // danmu.getMessage() must be non-null, because this log line reads it before any check.
        Timber.d("add " + danmu.getMessage().display_size() + " danmu - " + danmu.getMessage().content(), new Object[0]);
        // An item is added only when the type is non-empty, the engine is prepared, display_size
        // is "big" and type is "pay"; everything else is dropped silently.
        if (!TextUtils.isEmpty(danmu.getMessage().type()) && isDanmakuReady()) {
            switch (danmu.getMessage().display_size()) {
                case "big":
                    handlePayDanmu(danmu);
                    break;
                default:
                    break;
            }
        }
    }

    private void handlePayDanmu(Danmu danmu) {
        switch (danmu.getMessage().type()) {
            case "pay":
                addDanmuWithAvatar(danmu.getMessage(), danmu.getAvatarBitmap());
                break;
            default:
                break;
        }
    }

    private void addDanmuWithAvatar(DanmuMessage message, Bitmap bitmap) {
        if (danmakuContext != null && mNormalDanmaView != null) {
            BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
            // The text carries the avatar span and, for paid messages, the distance and media
            // tags, and it ends with the alpha strip.
            danmaku.text = DanmuRenderer.buildDanmuText(getContext(), message.content(), bitmap, message);
            // Priority 1 marks a message sent by or to the current user, and 0 marks any other.
            danmaku.priority = getDanmuType(message);
            danmaku.isLive = true;
            danmaku.padding = DensityUtils.dp(5);
            // Example: at a view time of 12000 ms the item is timed at 12500 ms.
            danmaku.setTime(mNormalDanmaView.getCurrentTime() + DISPLAY_DELAY_MS);
            danmaku.textSize = DensityUtils.sp(14);
            danmaku.textColor = Color.parseColor("#4D5561");
            danmaku.textShadowColor = 0;
            // The click listener casts this tag to DanmuAvatarBuilder to find the message, and
            // releaseResource later nulls it.
            danmaku.tag = DanmuAvatarBuilder.createWithoutAvatar(message);
            mNormalDanmaView.addDanmaku(danmaku);
        }
    }

    /**
     * Example: with selfUid 42, a message from uid 7 whose ext.with_user has uid 42 gives 1, while
     * a message from uid 7 with no ext gives 0.
     */
    private byte getDanmuType(DanmuMessage message) {
        if (message.user().uid() == AppLike.selfUid()
                || (message.ext() != null && message.ext().with_user() != null
                && message.ext().with_user().uid() == AppLike.selfUid())) {
            return 1;
        }
        return 0;
    }
}
