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

import l.a.a.c.f_2;
import l.a.a.d.b.d_2;
import l.a.a.d.b.m_2;

import master.flame.danmaku.ui.widget.DanmakuView;

import timber.log.Timber;

/**
 * Hosts one DanmakuView and shows only messages whose display_size is "big" and whose type is
 * "pay"; every other message is dropped in addDanmu or handlePayDanmu.
 */
public class DanmuLayout extends FrameLayout {

    /**
     * Added to the view's current time, so an item added at 12000 is scheduled for 12500.
     */
    private static final int DISPLAY_DELAY_MS = 500;

    @BindView(R.id.mDanmaView)
    DanmakuView mNormalDanmaView;


    private l.a.a.d.b.s.d_2 danmakuContext;

    private DanmuListener clickCallback;

    private l.a.a.c.f_2.a_2 clickListener = new l.a.a.c.f_2.a_2() {
        @Override
        public boolean a(f_2 danmakuView) {
            return false;
        }

        @Override
        public boolean a(m_2 danmakus) {
            // Only the last item of the clicked set is considered. Returning true consumes the
            // click, and that happens only when a callback is set and the item carries a message.
            d_2 danmaku = danmakus.last();
            // The cast relies on addDanmuWithAvatar always storing a DanmuAvatarBuilder in f.
            if (danmaku != null && clickCallback != null && danmaku.f != null && ((DanmuAvatarBuilder) danmaku.f).getMessage() != null) {
                clickCallback.onMessage(((DanmuAvatarBuilder) danmaku.f).getMessage());
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean b(m_2 danmakus) {
            return false;
        }
    };

    private l.a.a.d.b.s.b_2.a_2 danmakuFilter = new l.a.a.d.b.s.b_2.a_2() {
        @Override
        public void a(d_2 danmaku, boolean fromWorkerThread) {
        }

        @Override
        public void a(d_2 danmaku) {
            // For items whose text is a Spanned (the text built by DanmuRenderer), drops the
            // builder in f and the reference in e and empties the text.
            if (danmaku.c instanceof Spanned) {
                danmaku.f = null;
                danmaku.e = null;
                danmaku.c = "";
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
        // Lets the bubbles draw past this layout's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);

        // The order matters: inflate, then bind, then initDanmaku, which needs mNormalDanmaView
        // already bound.
        LayoutInflater.from(context).inflate(R.layout.ui_danmu_layout, this, true);
        ButterKnife.bind(this, this);
        initDanmaku();
    }

    private void initDanmaku() {
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1, 10); // 滚动弹幕最大显示行数

        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);

        danmakuContext = l.a.a.d.b.s.d_2.r();
        danmakuContext.a(0, new float[]{})
                .d(true)
                .c(3.5f)
                .a(false)
                .a(new DanmuBubblePainter(), danmakuFilter) // 弹幕背景渲染器
                .b(maxLinesPair)
                .a(DensityUtils.dp(19))
                .a(overlappingEnablePair);

        // Playback is started from inside this callback, not directly by initDanmaku.
        mNormalDanmaView.setCallback(new DanmuListenerAdapter() {
            @Override
            public void m() {
                Timber.d("normal danmu view prepared and start", new Object[0]);
                mNormalDanmaView.start();
            }

            @Override
            public void a(l.a.a.d.b.f_2 timer) {

            }
        });
        mNormalDanmaView.setOnDanmakuClickListener(clickListener);
        mNormalDanmaView.a(new l.a.a.d.c.a_2() {
            @Override
            protected l.a.a.d.b.s.f_2 e() {
                return new l.a.a.d.b.s.f_2();
            }
        }, danmakuContext);
        mNormalDanmaView.c(false);
    }

    /**
     * False once destroyDanmaku has nulled the view, so later adds are ignored.
     */
    private boolean isDanmakuReady() {
        return mNormalDanmaView != null && mNormalDanmaView.g();
    }

    /**
     * After destroyDanmaku this only logs, because the view is null.
     */
    public void pauseDanmaku() {
        Timber.d("danmu engine pause", new Object[0]);
        if (mNormalDanmaView != null && mNormalDanmaView.g() && !mNormalDanmaView.e()) {
            mNormalDanmaView.pause();
            Timber.d("normal danmu engine pause success", new Object[0]);

        }
    }

    public void resumeDanmaku() {
        Timber.d("danmu engine resume", new Object[0]);
        if (mNormalDanmaView != null && mNormalDanmaView.g()) {
            if (mNormalDanmaView.e()) {
                mNormalDanmaView.f();
                Timber.d("normal danmu engine resume success", new Object[0]);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the engine before the view leaves the window.
        destroyDanmaku();

        super.onDetachedFromWindow();
    }

    /**
     * Can be called more than once; the release and nulling happen only the first time. Clearing
     * the nine-patch cache affects every user of the shared DanmuBitmapCache.
     */
    public void destroyDanmaku() {
        Timber.d("danmu engine destroy", new Object[0]);
        if (mNormalDanmaView != null) {
            mNormalDanmaView.release();
            mNormalDanmaView = null;
            danmakuContext = null;
            Timber.d("normal danmu engine destroy success", new Object[0]);
        }
        clickCallback = null;
        DanmuBitmapCache.getInstance().clearNinePatches();
    }

    public void setClickCallback(DanmuListener clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * danmu.getMessage() must be non-null, and so must display_size, because switching on a null
     * String throws NullPointerException. An empty type skips the item.
     */
    public void addDanmu(Danmu danmu) {
        Timber.d("add " + danmu.getMessage().display_size() + " danmu - " + danmu.getMessage().content(), new Object[0]);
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

    /**
     * Does nothing once destroyDanmaku has nulled the context or the view.
     */
    private void addDanmuWithAvatar(DanmuMessage message, Bitmap bitmap) {
        if (danmakuContext != null && mNormalDanmaView != null) {
            d_2 danmaku = danmakuContext.b1.a(1);
            // A null bitmap gives text with no avatar span.
            danmaku.c = DanmuRenderer.buildDanmuText(getContext(), message.content(), bitmap, message);
            danmaku.o = getDanmuType(message);
            danmaku.z = true;
            danmaku.n = DensityUtils.dp(5);
            danmaku.c(mNormalDanmaView.getCurrentTime() + DISPLAY_DELAY_MS);
            danmaku.l_3 = DensityUtils.sp(14);
            danmaku.g = Color.parseColor("#4D5561");
            danmaku.j = 0;
            // Stored so clickListener can hand the message back to clickCallback.
            danmaku.f = DanmuAvatarBuilder.createWithoutAvatar(message);
            mNormalDanmaView.a(danmaku);
        }
    }

    /**
     * Returns 1 when the sender or the collaboration partner is the current user, otherwise 0.
     * message.user() must be non-null.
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
