/*
 * Shows one page of an emoticon picker as a grid and reports taps to an EmoticonPageListener.
 * setPageData, setLocked and setCallback must be called before the view is created, because
 * onViewCreated reads them once to choose the column count, adapter, spacing and lock overlay.
 * With no page data the grid is left empty. Custom pages can show a lock overlay, and an add
 * button when they hold only the add entry. Taps are turned into sends, add or store actions, or
 * long-press events, and every touch that ends is also reported.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.emoticon.EmoticonInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.adapters.EmojiPageRecyclerAdapter;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.adapters.EmoticonPageRecyclerAdapter;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.ConversationMessageAdapterFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.CustomEmoticonItem;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.EmoticonItem;

import java.util.ArrayList;

public class EmoticonPageFragment extends Fragment {
    public static final int SPAN_SMALL = 2;
    public static final int SPAN_MEDIUM = 3;
    public static final int SPAN_LARGE = 4;
    /**
     * Alias for View.GONE, used for the lock overlay.
     */
    public static final int HIDDEN = View.GONE;

    RecyclerView recyclerView;
    LinearLayout lockContainer;

    /**
     * Read only in onViewCreated, so setLocked after that has no effect on the overlay already
     * shown.
     */
    private boolean locked = false;
    private EmoticonPageListener callback;
    private EmoticonPage pageData;

    /**
     * True when the page key is a custom page; this decides the lock overlay and the add and store
     * handling.
     */
    private boolean isGifPlusEnabled() {
        return EmoticonTypes.isCustom(pageData.getKey());
    }

    /**
     * Passed to onAddEmoticon; true when EmoticonDialog.getCustomCount() is at least 62.
     */
    private boolean isVersionSupported() {
        return EmoticonDialog.getCustomCount() >= 62;
    }

    private boolean isSmallEmojiMode() {
        return EmoticonTypes.isEmoticonPage(pageData.getKey());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i("xyz", "--EmoticonFragment--onCreateView");
        return inflater.inflate(R.layout.dialog_emoticon_page, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without page data the inflated layout is returned with no adapter or listeners.
        if (pageData == null) {
            return;
        }
        final boolean isCompact = EmoticonTypes.isCompactPage(pageData.getKey());
        // Compact pages use 8 columns and all others use 4.
        GridLayoutManager manager = new GridLayoutManager(getContext(), isCompact ? 8 : 4);
        recyclerView = (RecyclerView) view.findViewById(R.id.mRvEmotionPage);
        lockContainer = (LinearLayout) view.findViewById(R.id.mLockContainer);
        // callback is read when the overlay is clicked, so it must be set by then.
        lockContainer.setOnClickListener(v -> callback.onLockClick());
        recyclerView.setLayoutManager(manager);
        // Hidden by default; only a custom page may show it.
        lockContainer.setVisibility(HIDDEN);
        BaseQuickAdapter pageAdapter;
        if (isGifPlusEnabled()) {
            // The overlay is shown when locked is false and hidden when it is true.
            lockContainer.setVisibility(locked ? HIDDEN : View.VISIBLE);
            // Assumes a custom page has at least one item and that its first item is a
            // CustomEmoticonItem. A page holding only the add entry gets an empty adapter plus an
            // empty view with its own add button. A page with the add entry and 3 emoticons lists
            // all 4 with 3.5 dp spacing.
            if (EmoticonTypes.isAddEntry(((CustomEmoticonItem) pageData.getItems().get(0)).getId()) && pageData.getItems().size() <= 1) {
                pageAdapter = new EmoticonPageRecyclerAdapter(R.layout.item_emoticon, new ArrayList<>(), pageData.getKey());
                View empty = LayoutInflater.from(getContext().getApplicationContext())
                        .inflate(R.layout.item_im_emoticon_empty, null);
                empty.findViewById(R.id.mAddEmoticon).setOnClickListener(v -> callback.onAddEmoticon(false));
                pageAdapter.setEmptyView(empty);
            } else {
                pageAdapter = new EmoticonPageRecyclerAdapter(R.layout.item_emoticon, pageData.getItems(), pageData.getKey());
                recyclerView.addItemDecoration(createDecoration(3.5f));
            }
        } else {
            if (isSmallEmojiMode()) {
                pageAdapter = new EmoticonPageRecyclerAdapter(R.layout.item_emoticon, pageData.getItems(), pageData.getKey());
                recyclerView.addItemDecoration(createDecoration(5f));
            } else {
                pageAdapter = new EmojiPageRecyclerAdapter(R.layout.item_emoticon_small, pageData.getItems(), pageData.getKey());
                recyclerView.addItemDecoration(createDecoration(11f));
            }
        }

        // onInterceptTouchEvent reports every up or cancel to the callback before delegating, so
        // onTouchEnd fires whether or not the touch became a click.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (callback != null && isTouchFinished(e)) {
                    callback.onTouchEnd();
                }
                return super.onInterceptTouchEvent(rv, e);
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (callback != null) {
                    Object e = pageAdapter.getItem(position);
                    // Compact page items are sent whole as message factories and skip the add,
                    // store and send checks.
                    if (isCompact) {
                        callback.onCustomEmoticonSend((ConversationMessageAdapterFactory) e);
                        return;
                    }
                    if (isGifPlusEnabled()) {
                        CustomEmoticonItem emoticonItem = (CustomEmoticonItem) e;
                        // The add and store entries are grid cells, so a tap on them opens the
                        // matching action instead of sending.
                        if (EmoticonTypes.isAddEntry(emoticonItem.getId())) {
                            callback.onAddEmoticon(isVersionSupported());
                        } else if (EmoticonTypes.isStoreEntry(emoticonItem.getId())) {
                            callback.onOpenStore();
                        } else {
                            sendEmoticon(emoticonItem);
                        }
                    } else {
                        sendEmoticon((CustomEmoticonItem) e);
                    }
                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (callback != null) {
                    EmoticonItem item = (EmoticonItem) pageAdapter.getItem(position);
                    // Long presses on the add or store entry of a custom-type item are ignored;
                    // every other item is forwarded with its position.
                    if (EmoticonTypes.isCustom(item.getType())) {
                        CustomEmoticonItem emoticonItem = (CustomEmoticonItem) item;
                        if (EmoticonTypes.isAddEntry(emoticonItem.getId()) || EmoticonTypes.isStoreEntry(emoticonItem.getId())) {
                            return;
                        }
                    }
                    callback.onItemLongClick(view, (EmoticonItem) pageAdapter.getItem(position), position);
                }
            }
        });
        recyclerView.setAdapter(pageAdapter);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setPageData(EmoticonPage pageData) {
        this.pageData = pageData;
    }

    /**
     * Converts the dp spacing to pixels for SpaceItemDecoration.
     */
    private SpaceItemDecoration createDecoration(float horizontalDp) {
        return new SpaceItemDecoration(DensityUtils.dp2px(horizontalDp));
    }

    private boolean isTouchFinished(MotionEvent e) {
        int action = e.getAction();
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    }

    private void sendEmoticon(CustomEmoticonItem item) {
        // The gif-plus type is tested before custom, and anything else is sent as normal. Each
        // branch builds an EmoticonInfo from the fields that kind needs.
        if (EmoticonTypes.isGifPlus(item.getType())) {
            callback.onEmoticonSend(EmoticonInfo.fromGifPlus(item.getType(), item.getDuration(), item.getUrl(), item.getResultUrl()));
        } else if (EmoticonTypes.isCustom(item.getType())) {
            callback.onEmoticonSend(EmoticonInfo.fromCustom(item.getContent(), item.getType(), item.getId()));
        } else {
            callback.onEmoticonSend(EmoticonInfo.fromNormal(item.getContent(), item.getType()));
        }
    }

    public void setCallback(EmoticonPageListener callback) {
        this.callback = callback;
    }
}
