/*
 * Drives the chat area of a live room: it fills a bottom-stacked RecyclerView from a list of
 * WsMessage objects, seeds it with two welcome entries, and lets callers push single messages or
 * history batches into it. Incoming messages go through addMessage, which caps the list and keeps
 * the newest one in view. Tapping an item opens either a red-envelope snatch list or a user card.
 * The send path checks throttle, blank text, account restriction and the sensitive-word filter in
 * that order, then hands the text to the fragment. Keyboard visibility events swap the ops bar and
 * the text-input bar, and view fields are null-checked where callbacks can run after unbind has
 * cleared them.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.config.common.SensitiveWordFilter;
import app.statistics.TrackParams;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.BasicViewerFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter.ChatAdapter;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LiveRedEnvelopSnatchListDialog;
import com.dalvebex.tongzhuogame.international.utils.AccountRestrictions;
import com.dalvebex.tongzhuogame.international.utils.ClickThrottle;
import com.dalvebex.tongzhuogame.international.utils.widget.LiveRecyclerView;
import com.dalvebex.tongzhuogame.international.ws.messages.ChatHistory;
import com.dalvebex.tongzhuogame.international.ws.messages.FirstNotice;
import com.dalvebex.tongzhuogame.international.ws.messages.OnlineData;
import com.dalvebex.tongzhuogame.international.ws.messages.RedEnvelopesData;
import com.dalvebex.tongzhuogame.international.ws.messages.Text;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * Holds the list state and a fragment reference; sending text, showing user cards and opening
 * dialogs all go back through that fragment.
 */
public class ChatViewHolder extends BaseItemHolder {

    /**
     * addMessage drops the oldest entries whenever the list already holds this many messages or
     * more.
     */
    private static final int MAX_MESSAGE_COUNT = 128;
    /**
     * Created in initViews from messages and gson; addMessage and addHistoryMessages notify it
     * after they change messages.
     */
    private ChatAdapter chatAdapter;
    /**
     * Stacks from the end so a short list sits at the bottom; addMessage and addHistoryMessages
     * read its last visible position to decide whether to scroll.
     */
    private LinearLayoutManager layoutManager;

    @BindView(R.id.mChatRv)
    LiveRecyclerView mChatRv;
    @BindView(R.id.mOpsContainer)
    View mOpsContainer;
    @BindView(R.id.mOpSendTextContainer)
    View mOpSendTextContainer;
    /**
     * Bound to R.id.mInputIv despite the field name; isInputHidden reads its visibility.
     */
    @BindView(R.id.mInputIv)
    ImageButton mInputTv;
    @BindView(R.id.mInputEt)
    EditText mInputEt;
    @BindView(R.id.mBanner)
    SimpleDraweeView mBanner;

    /**
     * Backing list handed to ChatAdapter; index 0 holds the oldest entry, which is what the cap in
     * addMessage removes first.
     */
    private List<WsMessage> messages = new ArrayList<>(MAX_MESSAGE_COUNT);
    private BasicViewerFragment fragment;
    private Gson gson;
    private SensitiveWordFilter wordFilter;
    /**
     * Taken from the fragment and used for the layout manager and string resources, so it must be
     * set before initViews runs.
     */
    private Context context;

    /**
     * Order matters: context is read before initViews, and initViews creates the adapter before
     * setupLayout registers the keyboard listener.
     */
    public ChatViewHolder(BasicViewerFragment fragment, View view, Gson gson, SensitiveWordFilter wordFilter) {
        super(view);
        this.fragment = fragment;
        this.gson = gson;
        this.wordFilter = wordFilter;
        context = this.fragment.getContext();
        initViews();
        setupLayout();
    }

    /**
     * Inserts the room-title notice at index 0 and the announcement at index 1, ahead of any
     * existing entries, using the default screen title when the room title is empty. Both count
     * toward MAX_MESSAGE_COUNT, so once the cap is hit addMessage drops them first.
     */
    private void addWelcomeMessages() {
        String name = fragment.roomInfo.title();
        if (TextUtils.isEmpty(name)) {
            name = context.getString(R.string.screen_default_title);
        }
        WsMessage firstNoticeMessage = new WsMessage<>("first", null, FirstNotice.create(name, fragment.shouldAlignGuideRight()), null);
        WsMessage announcementMessage = new WsMessage<>("announcement", null, Text.create(context.getString(R.string.live_announcement)), null);
        messages.add(0, firstNoticeMessage);
        messages.add(1, announcementMessage);
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Attaches the adapter to the list, registers the tap handler, seeds the welcome messages and
     * shows the activity banner when the room has one; it is called only from the constructor.
     */
    private void initViews() {
        chatAdapter = new ChatAdapter(messages, gson);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        mChatRv.setLayoutManager(layoutManager);
        chatAdapter.bindToRecyclerView(mChatRv);
        chatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WsMessage message = chatAdapter.getData().get(position);
            // A uid of 0 means there is no user to show. Online entries take the uid from
            // OnlineData, and other entries take it from sender_info when that is present.
            long uid = 0;
            if (TextUtils.equals(message.getType(), "online")) {
                uid = ((OnlineData) message.getData()).uid();
            } else if (message.getSender_info() != null) {
                uid = message.getSender_info().uid();
            }
            // Red-envelope messages open the snatch list for their envelope id and never open a
            // user card, even when a uid was found.
            if (TextUtils.equals(message.getType(), "red_envelope_snatch")
                    || TextUtils.equals(message.getType(), "red_envelope_overtime")
                    || TextUtils.equals(message.getType(), "red_envelope_start")
                    || TextUtils.equals(message.getType(), "red_envelope_end")) {
                fragment.runSafely(() -> {
                    LiveRedEnvelopSnatchListDialog.newInstance(((RedEnvelopesData) message.getData()).red_envelope_id()).show(fragment.getChildFragmentManager(), "LiveRedEnvelopSnatchList");
                });
            } else if (uid != 0) {
                fragment.showUserInfoCard(uid, fragment.roomInfo.id(), true);
            }
        });
        addWelcomeMessages();
        // The banner shows only when the room carries activity info; its icon autoplays animation,
        // and a room_banner_show event is tracked each time this runs.
        if (fragment.roomInfo.activity_info() != null) {
            mBanner.setVisibility(View.VISIBLE);
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(fragment.roomInfo.activity_info().icon()).setAutoPlayAnimations(true).build();
            mBanner.setController(controller);
            AppLike.getTrackManager().track("room_banner_show", TrackParams.withRoomId(
                    fragment.roomInfo.id()));
        }
    }

    private void setupLayout() {
        listenKeyboard();
    }

    private void listenKeyboard() {
        // Only the closing event is handled: the text bar is hidden at once and the ops bar
        // returns 100 ms later. Both fields are null-checked because the binding's unbind sets
        // them to null.
        KeyboardVisibilityEvent.setEventListener(fragment.getActivity(), isOpen -> {
            if (!isOpen
                    && mOpsContainer != null
                    && mOpSendTextContainer != null) {
                mOpsContainer.postDelayed(() -> {
                    // Checked again because the views may be unbound during the 100 ms delay.
                    if (mOpsContainer == null) {
                        return;
                    }
                    mOpsContainer.setVisibility(View.VISIBLE);
                }, 100);
                mOpSendTextContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reverses the keyboard-close handling: hides the ops bar, shows the text bar and opens the
     * keyboard on the input.
     */
    private void showInputMode() {
        fragment.runSafely(() -> {
            mOpsContainer.setVisibility(View.GONE);
            mOpSendTextContainer.setVisibility(View.VISIBLE);
            KeyboardUtils.showKeyboard(mInputEt);
        });
    }

    /**
     * Appends one message at the end while capping the list at MAX_MESSAGE_COUNT; does nothing
     * once the views are unbound.
     */
    public void addMessage(WsMessage wsMessage) {
        if (mChatRv == null) return;
        // Drop the oldest message once the cap is reached
        while (messages.size() >= MAX_MESSAGE_COUNT) {
            messages.remove(0);
        }
        messages.add(wsMessage);
        // A full refresh is used when the list reaches the cap, since removals may have shifted
        // every position; otherwise only the new last row is announced. Example: with 128 entries
        // one is removed and the new one added, size is 128 again, and the whole list refreshes;
        // with 10 entries the new one is inserted at position 10.
        if (messages.size() == MAX_MESSAGE_COUNT) {
            chatAdapter.notifyDataSetChanged();
        } else {
            chatAdapter.notifyItemInserted(messages.size() - 1);
        }
        // Scrolls to the newest entry only when the list is idle and the new item is not yet
        // visible. Example: 11 entries after adding, last visible position 9, and 9 <= 9, so it
        // scrolls to 10; if position 10 were already visible nothing moves.
        if (layoutManager.findLastVisibleItemPosition() <= messages.size() - 2
                && mChatRv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            layoutManager.scrollToPosition(messages.size() - 1);
        }
    }

    public EditText getInputEt() {
        return mInputEt;
    }

    /**
     * True when the button bound to R.id.mInputIv is GONE.
     */
    public boolean isInputHidden() {
        return mInputTv.getVisibility() == View.GONE;
    }

    @OnClick(R.id.mInputIv)
    public void onInputClick() {
        showInputMode();
    }

    /**
     * Each check returns early on failure: rapid click, blank text, restricted account, then the
     * sensitive-word filter. Blank means empty after trim, so "   " shows the empty toast, but
     * accepted text is sent untrimmed. The input is cleared only after a successful hand-off to
     * the fragment, so rejected text stays for editing.
     */
    @OnClick(R.id.mSendBt)
    public void onSendClick() {
        if (ClickThrottle.isRapidClick()) {
            return;
        }

        String content = mInputEt.getText().toString();

        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils.showToast(R.string.chat_message_can_not_empty);
            return;
        }

        if (AccountRestrictions.isRestricted(AppLike.selfInfo())) {
            AccountRestrictions.showRestrictedDialog(context, fragment.getChildFragmentManager());
            return;
        }

        if (wordFilter.isTextSafe(content)) {
            fragment.sendText(content);
            mInputEt.setText("");
        } else {
            ToastUtils.showToast(R.string.im_message_sensitive_hint);
        }
    }

    public void setInputText(String input) {
        mInputEt.setText(input);
    }

    /**
     * Appends every history record after the current entries with one full refresh and the same
     * scroll rule as addMessage; an empty batch changes nothing. The cap is not applied here, so
     * the list can hold more than 128 entries until the next addMessage trims it from the front.
     */
    public void addHistoryMessages(WsMessage<ChatHistory> chatHistoryWsMessage) {
        List<WsMessage> messageList = chatHistoryWsMessage.getData().records();
        if (messageList.size() > 0) {
            messages.addAll(messageList);
            chatAdapter.notifyDataSetChanged();
            if (layoutManager.findLastVisibleItemPosition() <= messages.size() - 2
                    && mChatRv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                layoutManager.scrollToPosition(messages.size() - 1);
            }
        }
    }

    /**
     * Opens the text bar with the input prefilled from live_at_ta_hint formatted with nickname and
     * the cursor at its end; the cursor is set to the end again after focusing and showing the
     * keyboard.
     */
    public void setAtTarget(long uid, String nickname) {
        fragment.runSafely(() -> {
            mOpsContainer.setVisibility(View.GONE);
            mOpSendTextContainer.setVisibility(View.VISIBLE);
            mInputEt.setText(context.getString(R.string.live_at_ta_hint, nickname));
            mInputEt.setSelection(mInputEt.getText().toString().length());
            KeyboardUtils.focusAndShowKeyboard(mInputEt);
            mInputEt.setSelection(mInputEt.getText().length());
        });
    }

    public void setChatItemListener(ChatAdapter.ChatListener chatItemListener) {
        chatAdapter.setListener(chatItemListener);
    }

    /**
     * Applies only to the chat list and the ops bar; the text-input bar keeps its own visibility.
     */
    public void setChatVisibility(int visibility) {
        mChatRv.setVisibility(visibility);
        mOpsContainer.setVisibility(visibility);
    }
}
