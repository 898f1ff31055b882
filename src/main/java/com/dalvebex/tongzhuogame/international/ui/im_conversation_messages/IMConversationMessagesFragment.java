/*
 * Shows one chat, either 1:1 or group, passes the user's actions to the injected ConversationView
 * presenter, and takes results back through the GroupConversationView and MessageListAdapter
 * callbacks it implements. onCreate copies the launch arguments into fields. onViewCreated uses
 * those fields and the injected ones to build the adapter, the title and location holders and the
 * bottom menu. It then asks the presenter for group info or block state, the history, live
 * messages and call events. The fragment keeps its own messages list, changes it in place and
 * hands it to the adapter after each change: older pages go to the front and new messages to the
 * end. Picked or captured images are copied into the cache dir before their paths reach the
 * presenter. Activity results are routed to the @OnActivityResult handlers by request and result
 * code, and EventBus events reach the @Subscribe methods on the main thread.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.notify.ConversationManager;
import app.chat.notify.IncomingCallNotifier;
import app.statistics.AppsFlyerTracker;
import com.airbnb.lottie.LottieAnimationView;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.call.CallInfo;
import com.dalvebex.model.emoticon.EmoticonInfo;
import com.dalvebex.model.fights.GameNoticeInfo;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.IMCollaborationInfo;
import com.dalvebex.model.game.IMDoudizhuInfo;
import com.dalvebex.model.game.IMFightInfo;
import com.dalvebex.model.game.MiniCardGameInfo;
import com.dalvebex.model.game.doll.OtherGameData;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupMembersInfo;
import com.dalvebex.model.group.GroupRankUserInfo;
import com.dalvebex.model.group.types.GroupData;
import com.dalvebex.model.latest_notice.LatestNoticeInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchIMInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.model.user_info.IMAuthority;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupUpdateEvent;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.NoPushGroupEvent;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.AddEmoticonActivity;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.EditEmoticonActivity;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.EmoticonBrowserActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.EmoticonDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.EmoticonPageListener;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftSelectListener;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.image_dialog.ImageDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.ConversationMessageAdapterFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.EmoticonItem;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.red_envelope.IMRedEnvelopeDialog;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.IMRedEnvelopeActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.PreviewFlashImageActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.InCallingDialog;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.SendCallDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters.MessageListAdapter;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.FileMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.voice.VoiceInputDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationInjectionComponent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationMarker;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationPlaceholder;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationState;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationType;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.CollaborationMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.CustomMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.DoudizhuMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.FlashImageMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.IMFightMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImageMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.Quote;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.RedEnvelopeMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.view.ConversationView;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.view.GroupConversationView;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.state.MuteFlag;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.state.PinFlag;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPlaceholder;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.location.LocationHelper;
import com.dalvebex.tongzhuogame.international.utils.widget.giftanim.GiftAnimationView;
import com.dalvebex.tongzhuogame.international.ws.messages.FightData;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import onactivityresult.ActivityResult;
import onactivityresult.OnActivityResult;
import rx.Observable;
import rx.subjects.BehaviorSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The conversation screen: the message list, the text input with its quote bar and the bottom
 * menu. IMConversationMessagesActivity hosts it; the presenter (ConversationView) does the sending
 * and loading and hands the messages back through GroupConversationView.
 */
public class IMConversationMessagesFragment extends BaseFragment<GroupConversationView, ConversationView>
        implements GroupConversationView, MessageListAdapter.MessageActionListener, ImageDialog.ImageDialogListener,
        VoiceInputDialog.VoiceInputListener, EmoticonPageListener, GiftSelectListener, SendCallDialog.CallDialogListener,
        InCallingDialog.InCallingListener {

    static final int REQUEST_GALLERY = 0;
    static final int REQUEST_GAME_END = 1024;
    static final int REQUEST_ADD_EMOTICON = 2;
    static final int REQUEST_ADD_EMOTICON_SURE = 3;
    /**
     * Shares LocationOpsHolder's code, so the settings screen that holder opens reports back to
     * onSettingResult in this fragment.
     */
    static final int REQUEST_SETTING = LocationOpsHolder.SETTINGS_REQUEST_CODE;
    static final int REQUEST_SET_EMOTICON = 4;
    static final int REQUEST_FLASH_IMAGE = 5;
    static final int REQUEST_CAMERA = 6;

    /**
     * Injected fields are filled by ConversationInjectionComponent in initInjection and are read
     * from onViewCreated on.
     */
    @Inject
    EventBus bus;
    @Inject
    Resources resources;
    @Inject
    ConversationManager imProvider;
    @Inject
    RegionRepository locationManager;
    @Inject
    Gson gson;
    /**
     * In a 1:1 chat this is the partner's user id and is parsed as a long by the gift menu,
     * onGiftSelected and startCallOrFight, so a non-numeric value there throws
     * NumberFormatException. In a group chat it is the group id and is copied into groupId.
     */
    @Inject
    @Named("conversationId")
    String conversationId;
    @Inject
    @Named("toname")
    String toName;
    @Inject
    @Named("toavatar")
    String toAvatar;
    @Inject
    LocationHelper locationProvider;
    @Inject
    UserInfoApi userInfoApi;
    @Inject
    SelfInfoApi selfInfoApi;
    @Inject
    NetUtils netUtils;
    @Inject
    DeepLinkRouter tzRouter;
    @Inject
    StatisticRepo statisticRepo;
    @Inject
    UserRepo userRepo;

    /**
     * View references that onViewCreated dereferences (mRvMessages, mRlQuote, mLlMenu and others),
     * so they must be bound before it runs.
     */
    RecyclerView mRvMessages;
    EmojiAppCompatEditText mOpInput;
    Button mOpSend;
    FrameLayout mContainer;
    ImageView mIMBackground;
    RelativeLayout mBottomMenu;
    GiftAnimationView mGiftAnimLayer2;
    FrameLayout mBottomContainer;
    /**
     * Inflated exactly once in onViewCreated. A ViewStub leaves its parent on inflate, so a second
     * inflate call would fail.
     */
    ViewStub mLlMenu;
    ViewStub mGretingsStub;
    LottieAnimationView mSpecialGiftView;
    ViewStub mBackpackGiftGuide;
    TextView mTvQuote;
    RelativeLayout mRlQuote;
    RelativeLayout mProgressCompressVideo;
    SimpleDraweeView mOtherAvatar;
    SimpleDraweeView mSelfAvatar;
    ProgressBar mProgressRate;
    TextView mTvRate;
    RelativeLayout mRlHead;

    /**
     * Set only by applyArguments. It decides groupId, the adapter's mode, whether a location
     * holder exists, the red envelope button's visibility and who receives a gift.
     */
    boolean isGroup;
    /**
     * The IM group id of a group chat, null in a 1:1 chat.
     */
    String groupId;
    /**
     * Refreshed in onViewCreated, on NoPushGroupEvent and in onSettingUpdated, so subscribers
     * always see the SDK's latest list of groups without push notices.
     */
    final MutedGroupIds mutedGroupIds = new MutedGroupIds();
    private int fromType;
    private String restartType;
    private boolean shouldRecordGreet;
    /**
     * False until the first onResume, so the reload in onResume runs only on later returns;
     * onViewCreated has already loaded the first page.
     */
    private boolean resumedBefore;
    private String beginFrom;
    /**
     * -1 means no order. It stays -1 when arguments are missing or lack the key, and
     * onCallRequested passes it to CallInfo.create as it is.
     */
    private int orderId = -1;
    private String channel;

    /**
     * The fragment's own ordered copy, oldest first. Every view callback changes it in place and
     * then hands this same list to the adapter.
     */
    private final List<ImMessage> messages = new ArrayList<>();
    private MessageListAdapter adapter;
    private IMTitleHolder titleHolder;
    private LocationOpsHolder locationOpsHolder;
    @Nullable
    private Quote quote;
    /**
     * The group's record on the app server, loaded by loadGroupInfo in a group chat.
     */
    @Nullable
    private GroupData groupData;
    /**
     * Where the camera writes the photo being taken, read back when it returns.
     */
    @Nullable
    private Uri cameraUri;

    /**
     * The keys written here must match the ones applyArguments reads, including the "m"-prefixed
     * keys "mShouldRecordGreet", "mBeginFrom", "mChannel" and "mIsGroup".
     */
    public static IMConversationMessagesFragment newInstance(int fromType, boolean shouldRecordGreet, String restartType,
            int orderId, String channel, String beginFrom, boolean isGroup) {
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        bundle.putString("restartType", restartType);
        bundle.putBoolean("mShouldRecordGreet", shouldRecordGreet);
        bundle.putString("mBeginFrom", beginFrom);
        bundle.putInt("orderId", orderId);
        bundle.putString("mChannel", channel);
        bundle.putBoolean("mIsGroup", isGroup);
        IMConversationMessagesFragment fragment = new IMConversationMessagesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Takes the launch values of a new intent for the same conversation.
     */
    public void applyArguments(Bundle arguments) {
        // Missing keys fall back to Bundle defaults: 0, null and false, except orderId, which gets
        // -1. Calling this after onViewCreated changes the fields but not groupId, the adapter or
        // the holders, which were derived from isGroup once.
        fromType = arguments.getInt("fromType");
        restartType = arguments.getString("restartType");
        shouldRecordGreet = arguments.getBoolean("mShouldRecordGreet");
        beginFrom = arguments.getString("mBeginFrom");
        orderId = arguments.getInt("orderId", -1);
        channel = arguments.getString("mChannel");
        isGroup = arguments.getBoolean("mIsGroup");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_im_conversation_messages;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return bus;
    }

    @Override
    protected void initInjection() {
        // The same component supplies both the field injection here and the presenter in
        // createPresenter.
        componentOf(ConversationInjectionComponent.class).inject(this);
    }

    @NonNull
    @Override
    public ConversationView createPresenter() {
        return componentOf(ConversationInjectionComponent.class).getConversationApi();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, for example when built without newInstance, every launch field keeps
        // its default: a 1:1 chat with orderId -1.
        if (getArguments() != null) {
            applyArguments(getArguments());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A group chat's IM group id is its conversation id, while a 1:1 chat has none.
        groupId = isGroup ? conversationId : null;
        // Seeds the BehaviorSubject so that anyone observing later gets the current list at once.
        mutedGroupIds.refresh();
        // Built with isGroup, so group or 1:1 row handling is fixed for this view's lifetime.
        adapter = new MessageListAdapter(isGroup, this, resources, imProvider, gson, locationManager, userInfoApi,
                tzRouter, statisticRepo, userRepo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Rows are laid out from the bottom, so a short chat sits just above the input and new
        // rows appear where the user is looking.
        layoutManager.setStackFromEnd(true);
        mRvMessages.setLayoutManager(layoutManager);
        mRvMessages.setAdapter(adapter);
        // The title bar holder gets the partner name; setTitleName, setFollowing and the call
        // methods update it later.
        titleHolder = new IMTitleHolder(view, this, conversationId, toName);
        addHolder(titleHolder);
        // Only a 1:1 chat gets a location holder. locationOpsHolder stays null in a group, and
        // showLocationError dereferences it.
        if (!isGroup) {
            locationOpsHolder = new LocationOpsHolder(view, this, bus, false);
            addHolder(locationOpsHolder);
        }
        // The quote bar stays hidden until onMessageLongClick sets a quote.
        mRlQuote.setVisibility(View.GONE);
        // Inflates the menu stub and wires the buttons of the inflated view.
        setupMenu(mLlMenu.inflate());
        if (isGroup) {
            // the group's record, which gifts and red envelopes of a group name
            getPresenter().loadGroupInfo(conversationId);
        } else {
            // the block state, which every send checks
            getPresenter().loadBlockState();
        }
        // the history first, then the messages that arrive while the screen is open
        getPresenter().loadInitialMessages();
        getPresenter().subscribeMessages();
        // the call states of this chat's voice calls
        getPresenter().registerCallListener();
    }

    /**
     * The bottom menu: image (camera, gallery, flash image), voice, stickers, gifts and, in a
     * group, red envelopes.
     */
    private void setupMenu(View menu) {
        // ImageDialog answers through ImageDialogListener: onTakePicture, onSelectImage or
        // onFlashClick below.
        menu.findViewById(R.id.mIvMenuImage).setOnClickListener(
                v -> ImageDialog.newInstance(isGroup).showDialog(getChildFragmentManager()));
        // VoiceInputDialog reports onPressStart when recording begins and onVoiceRecorded with the
        // file and duration; isRecording checks whether it is attached.
        menu.findViewById(R.id.mIvMenuVoice).setOnClickListener(
                v -> new VoiceInputDialog().showDialog(getChildFragmentManager()));
        menu.findViewById(R.id.mIvMenuEmoticon).setOnClickListener(
                v -> new EmoticonDialog().showDialog(getChildFragmentManager()));
        // Read at click time, so a groupData that arrived after setup is used. In a group the
        // recipient id is 0 and the group's map is passed (null if loadGroupInfo has not answered
        // yet). In a 1:1 chat the partner's id is parsed from conversationId. The choice comes
        // back in onGiftSelected.
        menu.findViewById(R.id.mIvMenuGift).setOnClickListener(v -> GiftDialog.newInstance(isGroup,
                isGroup ? 0 : Long.parseLong(conversationId), groupData != null ? groupData.mapInfo() : null, 0)
                .showDialog(getChildFragmentManager()));
        // Only a group shows this button. If groupData is still null when it is tapped, group id 0
        // is passed to IMRedEnvelopeActivity.
        View redEnvelope = menu.findViewById(R.id.mIvMenuRedEnvelope);
        redEnvelope.setVisibility(isGroup ? View.VISIBLE : View.GONE);
        redEnvelope.setOnClickListener(v -> startActivity(
                IMRedEnvelopeActivity.getInstance(conversationId, groupData != null ? groupData.group_id() : 0)));
    }

    @Override
    public void onTakePicture() {
        // The authority string must match a FileProvider declared for this app. The fixed name
        // camera.jpg in the cache dir means each new photo overwrites the last one. cameraUri is
        // kept so the result handler can read the file back.
        cameraUri = FileProvider.getUriForFile(requireContext(), "com.dalvebex.tongzhuogame.international.sigprovider",
                new File(requireContext().getCacheDir(), "camera.jpg"));
        // EXTRA_OUTPUT makes the camera app write the full-size image to cameraUri, and the
        // write-grant flag gives that app permission to write through the content URI.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAMERA);
    }

    @Override
    public void onSelectImage() {
        // Gallery picker; the chosen URI arrives in onSendImageFromGalleryResult and is sent as a
        // normal image.
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_GALLERY);
    }

    @Override
    public void onFlashClick() {
        // The same picker as onSelectImage, but under REQUEST_FLASH_IMAGE, so the result goes to
        // sendFlashImage instead of sendMediaFiles.
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_FLASH_IMAGE);
    }

    @Override
    public void onPressStart() {
        // a voice note being played stops while recording
        adapter.stopVoice();
        // Both the adapter's playing row and the presenter's player are stopped, so neither keeps
        // playing over the recording.
        getPresenter().stopAudio();
    }

    @Override
    public void onVoiceRecorded(File recordFile, int duration) {
        // The recorded file and its duration go straight to the presenter.
        getPresenter().sendVoice(recordFile, duration, true);
    }

    @Override
    public void onItemLongClick(View itemView, EmoticonItem info, int position) {
    }

    @Override
    public void onEmoticonSend(EmoticonInfo emoticonInfo) {
        // A sticker from the emoticon pages is sent as its own message.
        getPresenter().sendEmoticon(emoticonInfo, false);
    }

    /**
     * The code is used as a Unicode code point. Character.toChars turns one above 0xFFFF into a
     * surrogate pair, so 0x1F600 inserts two chars. Codes below 0 do nothing, and text is inserted
     * at the selection start, not replacing a selection.
     */
    @Override
    public void onCustomEmoticonSend(ConversationMessageAdapterFactory item) {
        // an emoji cell goes into the text: 0 is the delete cell, -1 an empty one
        if (item.getCode() == 0) {
            // A single ACTION_DOWN of KEYCODE_DEL acts like backspace and removes the character
            // before the cursor.
            mOpInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (item.getCode() > 0 && mOpInput.getText() != null) {
            mOpInput.getText().insert(mOpInput.getSelectionStart(), new String(Character.toChars(item.getCode())));
        }
    }

    @Override
    public void onOpenStore() {
        // Returning with RESULT_OK reaches onSetEmoticonResult, which rebuilds the adapter's row
        // delegates.
        startActivityForResult(new Intent(getContext(), EditEmoticonActivity.class), REQUEST_SET_EMOTICON);
    }

    @Override
    public void onLockClick() {
    }

    @Override
    public void onAddEmoticon(boolean supportUpload) {
        // supportUpload is not read; the picked image goes through onAddEmoticonResult and the
        // presenter's allowance check.
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ADD_EMOTICON);
    }

    @Override
    public void onTouchEnd() {
    }

    @Override
    public void onGiftSelected(Gift gift, Long extra) {
        // a group names the chosen member, a 1:1 chat gives to the partner
        getPresenter().sendGift(gift, isGroup ? extra : Long.valueOf(conversationId));
    }

    @Override
    public void onOrderCreated(int order) {
        // The order id is stored in the presenter before dialing, so onCallAccepted can later hand
        // it to InCallingDialog through getCallOrderId.
        getPresenter().setCallOrderId(order);
        getPresenter().makeVoiceCall(CallInfo.create(order));
    }

    @Override
    public void onCallRequested() {
        // Dials with the launch orderId, which is -1 when no order came with the intent.
        getPresenter().makeVoiceCall(CallInfo.create(orderId));
    }

    /**
     * timeOut is not read. confirmCallEnd's answer arrives as onCallEndConfirmed, which hangs up
     * and closes the call dialogs.
     */
    @Override
    public void onCallFinished(boolean timeOut) {
        // not answered: the order (if any) ends, then the call
        getPresenter().confirmCallEnd();
    }

    @Override
    public void onDismissed() {
    }

    /**
     * Unlike the unanswered case, this goes straight to hangUpCall without confirmCallEnd.
     */
    @Override
    public void onCallEnded() {
        // InCallingDialog has ended the order already
        getPresenter().hangUpCall();
    }

    @Override
    public void onMuteChanged(boolean isMute) {
        // Mute on means speaking is not allowed, hence the negation.
        getPresenter().setAllowSpeak(!isMute);
    }

    @Override
    public void onHandsfreeChanged(boolean isHandsfree) {
        ((AudioManager) requireContext().getSystemService(android.content.Context.AUDIO_SERVICE)).setSpeakerphoneOn(isHandsfree);
    }

    /**
     * Looks up a call dialog by the tag onCallAccepted and onCallFinished use. The instanceof
     * check also covers a missing dialog (null). dismissAllowingStateLoss still works after the
     * state is saved, where dismiss would throw.
     */
    private void dismissCallDialog(String tag) {
        Fragment dialog = getChildFragmentManager().findFragmentByTag(tag);
        if (dialog instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // back in front: what was sent here from another screen (a red envelope's card) shows
        if (resumedBefore) {
            getPresenter().reloadMessages(true);
        }
        // Set after the check, so only resumes after the first one reload.
        resumedBefore = true;
    }

    @Override
    public void onDestroyView() {
        // Pairs with registerCallListener in onViewCreated, so call callbacks stop before the view
        // goes away; it runs before super while the presenter is still reachable.
        getPresenter().unregisterCallListener();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches to the @OnActivityResult method whose request code and result code both
        // match.
        ActivityResult.onResult(requestCode, resultCode, data).into(this);
    }

    /**
     * Sends the typed text, with the quoted message if one is set.
     */
    void tEXt() {
        String text = mOpInput.getText() == null ? "" : mOpInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        getPresenter().sendTextMessage(text, false, quote);
        mOpInput.setText("");
        onClearQuote();
    }

    /**
     * Resets the quote field and the bar together, so a hidden bar never carries a stale quote
     * into the next send.
     */
    void onClearQuote() {
        quote = null;
        mTvQuote.setText("");
        mRlQuote.setVisibility(View.GONE);
    }

    /**
     * Keeps the text not yet sent as the conversation's draft.
     */
    public void recordEntry() {
        // The null checks let this run when the views are not bound. An empty input stores "" as
        // the draft, replacing any earlier draft.
        if (mOpInput != null && mOpInput.getText() != null) {
            imProvider.setDraft(mOpInput.getText().toString());
        }
    }

    void onBackClicked() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * 1:1 only, since conversationId is parsed as the partner id. The dialog answers through
     * CallDialogListener: onOrderCreated, onCallRequested or onCallFinished.
     */
    void startCallOrFight() {
        SendCallDialog.newInstance(Long.parseLong(conversationId), toName, toAvatar).showDialog(getChildFragmentManager());
    }

    void trackHeart() {
        getPresenter().sendHeart();
    }

    void trackMatchChat() {
        AppsFlyerTracker.logSimpleEvent("im_match_chat");
    }

    void requestLocationOnce() {
        // Asks the location helper for a fix, using the activity. onSettingResult calls it again
        // after the settings screen.
        locationProvider.requestLocation(getActivity());
    }

    void refreshLocationTrack() {
        // Stops the location helper's updates.
        locationProvider.stop();
    }

    /**
     * An empty list has no last position, so nothing scrolls until there is at least one row.
     */
    private void scrollToBottom() {
        if (adapter.getItemCount() > 0) {
            mRvMessages.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    // ---- results (see IMConversationMessagesFragment$$OnActivityResult) ----

    @OnActivityResult(requestCode = REQUEST_GALLERY, resultCodes = Activity.RESULT_OK)
    void onSendImageFromGalleryResult(Intent data) {
        sendImageResult(data);
    }

    @OnActivityResult(requestCode = REQUEST_CAMERA, resultCodes = Activity.RESULT_OK)
    void onSendImageFromCameraResult(Intent data) {
        // the camera writes the photo to cameraUri and returns no data address
        sendImageResult(new Intent().setData(cameraUri));
    }

    /**
     * Nothing is sent when the result has no URI or the copy fails. Otherwise the one cached path
     * goes to sendMediaFiles as a single-item list.
     */
    private void sendImageResult(Intent data) {
        if (data != null && data.getData() != null) {
            String path = copyToCache(data.getData());
            if (path != null) {
                getPresenter().sendMediaFiles(Collections.singletonList(path), true);
            }
        }
    }

    /**
     * Copies the picked content into the cache dir and returns the copy's path, or null.
     */
    @Nullable
    private String copyToCache(Uri uri) {
        // The extension comes from the content's MIME type; for example image/jpeg gives "jpg" and
        // a file name like picked_<millis>.jpg. When no extension is known, the name has none.
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(requireContext().getContentResolver().getType(uri));
        File file = new File(requireContext().getCacheDir(),
                "picked_" + System.currentTimeMillis() + (ext != null ? "." + ext : ""));
        // Try-with-resources closes both streams on every exit. The output file is created before
        // the in == null check.
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks until read returns -1 at the end of the stream, writing only
            // the n bytes each read returned.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    @OnActivityResult(requestCode = REQUEST_GAME_END, resultCodes = Activity.RESULT_OK)
    void onGameEndResultOk(Intent data) {
        // A finished game (RESULT_OK) and an abandoned one (RESULT_CANCELED, below) both leave the
        // pending Doudizhu game the same way.
        getPresenter().leavePendingDoudizhu();
    }

    @OnActivityResult(requestCode = REQUEST_GAME_END, resultCodes = Activity.RESULT_CANCELED)
    void onGameEndResult(Intent data) {
        getPresenter().leavePendingDoudizhu();
    }

    @OnActivityResult(requestCode = REQUEST_ADD_EMOTICON, resultCodes = Activity.RESULT_OK)
    void onAddEmoticonResult(Intent data) {
        // the picked image is offered as a sticker (AddEmoticonActivity) unless full or known
        if (data != null && data.getData() != null) {
            String path = copyToCache(data.getData());
            if (path != null) {
                // Only the cached path goes to the presenter. showAddEmoticon, the view method
                // below, is what opens AddEmoticonActivity under REQUEST_ADD_EMOTICON_SURE;
                // showEmoticonLimit and showEmoticonExists are the refusal toasts.
                getPresenter().checkEmoticonAllowance(path);
            }
        }
    }

    @OnActivityResult(requestCode = REQUEST_ADD_EMOTICON_SURE, resultCodes = Activity.RESULT_OK)
    void onAddEmoticonSureResult(Intent data) {
        // The sticker was saved, so the adapter's row delegates are rebuilt to include it.
        adapter.refreshDelegates();
    }

    /**
     * Runs only when the settings screen returns RESULT_CANCELED, which is how it usually reports
     * back. Location is then requested again in case it was turned on.
     */
    @OnActivityResult(requestCode = REQUEST_SETTING, resultCodes = Activity.RESULT_CANCELED)
    void onSettingResult(Intent data) {
        requestLocationOnce();
    }

    @OnActivityResult(requestCode = REQUEST_SET_EMOTICON, resultCodes = Activity.RESULT_OK)
    void onSetEmoticonResult(Intent data) {
        adapter.refreshDelegates();
    }

    @OnActivityResult(requestCode = REQUEST_FLASH_IMAGE, resultCodes = Activity.RESULT_OK)
    void onFlashImageResult(Intent data) {
        if (data != null && data.getData() != null) {
            String path = copyToCache(data.getData());
            if (path != null) {
                // The flash image is sent from its cache copy, like gallery images but through
                // sendFlashImage.
                getPresenter().sendFlashImage(path);
            }
        }
    }

    // ---- bus events (see AppSubscriberIndex) ----

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserMuteEvent(MuteFlag event) {
        // Mute state is drawn by the rows, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserHasBeenMutedEvent(PinFlag event) {
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResult(GameResultEvent event) {
        getPresenter().handleCollaborationResult(conversationId, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriednStart(String uid) {
        // Subscribes to every String posted on the bus, and redraws only when the string equals
        // this conversation's id.
        if (TextUtils.equals(uid, conversationId)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveImInComing(IncomingCallNotifier.UserIdEvent event) {
        // An incoming call for this user hides the title's call button and tips.
        titleHolder.hideCallAndTips();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEndCallEvent(ConversationType event) {
        // Ending a call and failing to accept one both leave the pending Doudizhu game, as a
        // finished game does.
        getPresenter().leavePendingDoudizhu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorAcceptCallEvent(ConversationMarker event) {
        getPresenter().leavePendingDoudizhu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRelationshiEnd(RelationshipOptions.EventId event) {
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoPushGroupEvent(NoPushGroupEvent event) {
        // The group's push setting changed elsewhere, so the muted id list is read again from the
        // IM SDK.
        mutedGroupIds.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseIMConversationEvent(ConversationState event) {
        // Closes the whole host activity, not just this fragment.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateGroupEvent(GroupUpdateEvent event) {
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackpackGiftEvent(ConversationPlaceholder event) {
        // Setting a ViewStub to VISIBLE inflates it the first time.
        mBackpackGiftGuide.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTopUp(TopUpPlaceholder event) {
        adapter.notifyDataSetChanged();
    }

    // ---- GroupConversationView and the message row callbacks ----

    @Override
    public void showBlankPage() {
    }

    @Override
    public void showGroupMembers() {
    }

    @Override
    public void showGroupInfo() {
    }

    @Override
    public void showGroupNotice(String noticeId) {
    }

    @Override
    public void removeRichText(ImMessage richItem) {
        // List.remove(Object) removes the first element equal to richItem; the adapter then gets
        // the shortened list.
        messages.remove(richItem);
        adapter.setMessages(messages);
    }

    @Override
    public void setFlagEnabled(Boolean enabled) {
    }

    @Override
    public void showUserId(Long userId) {
    }

    @Override
    public void showSettings() {
    }

    @Override
    public boolean isGroupLocked() {
        return false;
    }

    @Override
    public void showLink(String description) {
    }

    @Override
    public void hideLink() {
    }

    @Override
    public void showMuteAll() {
    }

    @Override
    public void setShowAll(boolean show) {
    }

    @Override
    public void showAdminSettings() {
    }

    @Override
    public void hideAdminSettings() {
    }

    @Override
    public void hideMuteAll() {
    }

    @Override
    public void showTimestamp(long timeInMillis) {
    }

    @Override
    public void showLoading() {
        // Presenter loading maps onto BaseFragment's progress display.
        showProgress();
    }

    @Override
    public void dismissLoading() {
        stopProgress(true);
    }

    @Override
    public void showFightStart(GameInfo gameInfo, FightData item, long fightTime) {
    }

    @Override
    public void showGameState(GameInfo gameInfo, boolean isCompetition) {
    }

    @Override
    public void showGameNotice(GameNoticeInfo noticeInfo) {
    }

    @Override
    public void showGroupData(GroupData groupData) {
        // Stored for the gift and red envelope buttons, which read it at click time.
        this.groupData = groupData;
    }

    @Override
    public void showMembers(GroupMembersInfo membersInfo) {
    }

    @Override
    public void showCollaboration(IMCollaborationInfo info) {
    }

    @Override
    public void showDoudizhu(IMDoudizhuInfo doudizhuInfo, GameInfo gameInfo) {
    }

    @Override
    public void showFight(IMFightInfo fightInfo) {
    }

    @Override
    public void showGroupInfoCard(GroupInfo groupInfo) {
    }

    @Override
    public void showBadge(Integer panelBadge) {
    }

    @Override
    public void showRedPacket(Long count, int i, String endTime, String endContent) {
    }

    @Override
    public void showCountMap(Map<String, Integer> countMap) {
    }

    @Override
    public void showOtherGame(OtherGameData otherGameData) {
    }

    @Override
    public void showLocation(ResultLocation location) {
    }

    @Override
    public void showSelfInfo(Self self) {
    }

    @Override
    public void showNameAt(int position, String fromName) {
    }

    @Override
    public void setGameFlag(GameInfo gameInfo, boolean isVisible) {
    }

    @Override
    public void setGameVisible(GameInfo gameInfo, boolean isVisible) {
    }

    @Override
    public void showGameInfo(boolean visible, GameInfo gameInfo, UserInfoModel userInfoModel) {
    }

    @Override
    public void hideGameView() {
    }

    @Override
    public void showGameView() {
    }

    @Override
    public void showRichList(List<ImMessage> richItems) {
        // Replaces the whole history, then scrolls to the newest row.
        messages.clear();
        messages.addAll(richItems);
        adapter.setMessages(messages);
        scrollToBottom();
    }

    @Override
    public void showRichText(ImMessage item) {
        // The local list gets the item, but the adapter is given only the one new item through
        // appendMessages, not the full list.
        messages.add(item);
        adapter.appendMessages(Collections.singletonList(item));
        scrollToBottom();
    }

    @Override
    public void showRichTexts(List<ImMessage> imMessages, boolean isLast) {
        // older messages come first in the list
        messages.addAll(0, imMessages);
        adapter.setMessages(messages);
        // Only the last page of a batch scrolls to the bottom, so earlier pages keep the scroll
        // position.
        if (isLast) {
            scrollToBottom();
        }
    }

    @Override
    public void showRichGame(ImMessage item, GameInfo gameInfo) {
    }

    @Override
    public void showChatGame(DoudizhuMessage item, GameInfo gameInfo) {
    }

    @Override
    public void showSelectedUsers(String path, List<Long> selectedList, List<Long> numberList, Integer integer) {
    }

    @Override
    public void showAuthorities(String message, List<IMAuthority> authorities, boolean editable) {
    }

    @Override
    public void showGroupCard(GroupInfo groupInfo) {
    }

    @Override
    public void showEnvelopeDetail(String message, RedEnvelopesDetailInfo redEnvelopeDetailResult) {
        // message is the envelope's message id, which the snatch result is tied to.
        showSnatchDialog(IMRedEnvelopeDialog.newInstanceWithInfo(redEnvelopeDetailResult), message);
    }

    /**
     * The snatch dialog; what it snatched goes into the envelope's message and out as a notice.
     */
    private void showSnatchDialog(IMRedEnvelopeDialog dialog, String messageId) {
        // The listener is set before show, so a snatch always reaches sendRedEnvelopeSnatch with
        // the messageId captured here.
        dialog.setSnatchListener(new IMRedEnvelopeDialog.SnatchListener() {
            @Override
            public void onSnatched(RedEnvelopesDetailInfo result) {
                getPresenter().sendRedEnvelopeSnatch(messageId, result);
            }

            @Override
            public void onEnded() {
            }
        });
        // A fixed tag; each call adds a new dialog with the same tag.
        dialog.show(getChildFragmentManager(), "IMRedEnvelopeDialog");
    }

    @Override
    public void updateRichText(ImMessage richItem) {
        // Matches by message id and replaces only the first match. For example, an update for id
        // "a" in [x, a, y] becomes [x, a', y]. When no id matches, the list is left unchanged and
        // nothing is added.
        for (int i = 0; i < messages.size(); i++) {
            if (TextUtils.equals(messages.get(i).getMessageId(), richItem.getMessageId())) {
                messages.set(i, richItem);
                adapter.setMessages(messages);
                return;
            }
        }
    }

    @Override
    public void setPage(int page) {
    }

    @Override
    public void showNetworkError() {
    }

    @Override
    public void showToast(String message) {
        // Shows the presenter's text as a toast.
        ToastUtils.showToast(message);
    }

    @Override
    public void showRefresh() {
    }

    @Override
    public void finish() {
        // The null check covers calls that arrive after the fragment was detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void setRefreshing(boolean b) {
    }

    @Override
    public void setSwipeEnabled(boolean b) {
    }

    @Override
    public void showFooterText(String text) {
    }

    @Override
    public void hideNoRankData() {
    }

    @Override
    public void showRankList(List<GroupRankUserInfo> rankUserInfoList) {
    }

    @Override
    public void hideFooterText() {
    }

    @Override
    public void showNoRankData() {
    }

    @Override
    public void setTabTitle(String userLevel) {
    }

    @Override
    public void setTabIndex(int index) {
    }

    @Override
    public void showHintText(String clubRank) {
    }

    @Override
    public void showClearDialog() {
    }

    @Override
    public void showNameText(String nameText) {
    }

    @Override
    public void setVisibleCount(int count) {
    }

    @Override
    public void hideNameText() {
    }

    @Override
    public void showConfirmDialog() {
    }

    @Override
    public void showStatus(String message, int visible, boolean show) {
    }

    @Override
    public void setToggle(boolean show, boolean enable) {
    }

    @Override
    public void showProgress(int noticeId, int max) {
    }

    @Override
    public void showCountOf(int position, Integer count) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void hideEmptyState() {
    }

    @Override
    public void showErrorState() {
    }

    @Override
    public void hideErrorState() {
    }

    @Override
    public void setGroupTitle(String summary) {
    }

    @Override
    public void setGroupAvatar(String logoUrl) {
    }

    @Override
    public void showMemberList() {
    }

    @Override
    public void hideMemberList() {
    }

    @Override
    public void onLinkClick(String link) {
    }

    @Override
    public void playVoice(String url, File file) {
        // url is not read; the presenter plays the local file.
        getPresenter().playVoiceFile(file);
    }

    @Override
    public void stopVoice() {
        adapter.stopVoice();
    }

    @Override
    public void onImageClick(View view, ImageMessage message) {
        // Opens the full-size viewer for the tapped image message's URI.
        startActivity(ViewBigImageActivity.getInstance(message.getUri(), false));
    }

    @Override
    public void onImageLongClick(View view, ImageMessage message) {
    }

    @Override
    public void onCustomEmoticonClick(View view, EmoticonInfo info) {
        // The sticker browser gets both the sticker's url and its result_url.
        startActivity(EmoticonBrowserActivity.getInstance(info.url(), info.result_url()));
    }

    @Override
    public void onCustomEmoticonLongPress(View view, EmoticonInfo info) {
    }

    @Override
    public void onGiftClick(GiftInfo gift) {
        // the gift's effect plays again
        mGiftAnimLayer2.setVisibility(View.VISIBLE);
        // Plays the gift's webp from its URL, passing false for the second argument.
        mGiftAnimLayer2.playGift(gift.webp_url(), false);
    }

    @Override
    public void onUserNameChanged(String uid) {
    }

    @Override
    public void onNicknameChanged(String uid) {
    }

    @Override
    public void onFightInvite(String uid, boolean isRandom, boolean muteOpponent) {
    }

    @Override
    public void onVoiceStateChanged(IMFightMessage message) {
    }

    @Override
    public void onGroupVerifyClick() {
    }

    @Override
    public void onAddToBlackListClick() {
    }

    @Override
    public void onShumeiWarningClick() {
    }

    @Override
    public void onGameClick(MiniCardGameInfo game) {
    }

    @Override
    public void onImageClick(File imageFile) {
    }

    @Override
    public void onTagsClick() {
    }

    @Override
    public void onAcceptCollaboration(CollaborationMessage item) {
    }

    @Override
    public void playAgain(String gameId, boolean isRandom, boolean isTimeout) {
    }

    @Override
    public void onMyCollaborationClick(String messageId) {
    }

    @Override
    public void onCollaborationExpired(String messageId) {
    }

    @Override
    public void onFlashImageClick(View view, FlashImageMessage imMessage) {
        // The preview gets the image URL, the message id and the conversation id.
        startActivity(PreviewFlashImageActivity.getInstance(imMessage.getFlashImage().image_url(), imMessage.msgId(),
                conversationId));
    }

    @Override
    public void onGiveDollClick() {
    }

    @Override
    public void joinRoom(long roomId) {
    }

    @Override
    public void onRedEnvelopeClick(RedEnvelopeMessage redEnvelopeInfo) {
        // Tapping an envelope opens the snatch dialog by envelope id. A snatch is tied to this
        // message's id through showSnatchDialog.
        showSnatchDialog(IMRedEnvelopeDialog.newInstance(redEnvelopeInfo.getRedEnvelopeInfo().red_envelope_id()),
                redEnvelopeInfo.msgId());
    }

    @Override
    public void onRedEnvelopeSnatched(RedEnvelopeSnatchIMInfo redEnvelopeSnatchIMInfo) {
        // the envelope's details, then its snatch dialog (showEnvelopeDetail)
        getPresenter().loadRedEnvelopeDetail(redEnvelopeSnatchIMInfo);
    }

    @Override
    public void onRoomClick(long roomId) {
        // Opens the live room with the string "default" as the viewer's second argument.
        startActivity(LiveViewerActivity.getIntent(roomId, "default"));
    }

    @Override
    public void onItemClick(String item_id) {
    }

    @Override
    public void onNoticeClick(LatestNoticeInfo info) {
    }

    @Override
    public void onRevokeGame(String imMessageID) {
    }

    @Override
    public void onGameExpired(DoudizhuMessage message) {
    }

    @Override
    public void onGameValid(DoudizhuMessage message) {
    }

    @Override
    public void onGameAccepted(DoudizhuMessage message) {
    }

    @Override
    public void onCardClick() {
    }

    @Override
    public void playVoice(String voiceUrl) {
    }

    @Override
    public void onMessageLongClick(View view, ImMessage item, int top) {
        // a text message can be quoted in the next message
        if (item instanceof CustomMessage) {
            String text = ((CustomMessage) item).getText();
            // The quote holds the sender's username and the text, with the last two fields null.
            // It is sent with the next tEXt call and then cleared. A long click on any other
            // message type leaves the current quote as it is.
            quote = Quote.create(item.getSender().username(), text, null, null);
            mTvQuote.setText(text);
            mRlQuote.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAvatarClick(Long uid) {
        // Opens the profile with "im" for both source arguments.
        startActivity(ProfileActivity.newInstance(uid, "im", "im"));
    }

    // ---- members the presenter calls on the view ----

    private boolean noMoreMessages;
    /**
     * Both block flags start false, so the input is usable until setBlockState says otherwise.
     */
    private boolean inputEnabled = true;
    private boolean voiceCallFree;
    private Boolean hasBeenBlocked = false;
    private Boolean hasBlocked = false;

    @Override
    public void showMessages(List<ImMessage> messages, boolean scrollToEnd) {
        // Replaces the list. Scrolling happens only when the presenter asks for it, so a refresh
        // can keep the reader's position.
        this.messages.clear();
        this.messages.addAll(messages);
        adapter.setMessages(this.messages);
        if (scrollToEnd) {
            scrollToBottom();
        }
    }

    @Override
    public void addMoreMessages(List<ImMessage> messages) {
        // older messages come first in the list
        this.messages.addAll(0, messages);
        // The whole list is handed over again after the prepend, so positions below the new page
        // shift down.
        adapter.setMessages(this.messages);
    }

    @Override
    public void noMoreMessages() {
        // Records that the history has no older page.
        noMoreMessages = true;
    }

    @Override
    public void showEmptyConversation() {
        // Clears the local list and the adapter's rows.
        messages.clear();
        adapter.setMessages(messages);
    }

    @Override
    public void closeConversation() {
        // Closing the conversation finishes the host activity.
        finish();
    }

    @Override
    public void openMessage(ImMessage message) {
        // Goes through updateRichText, so a message whose id is not already in the list is not
        // shown.
        updateRichText(message);
    }

    @Override
    public void playGiftEffect(ImMessage message) {
        // Shows the gift layer and plays the Lottie animation; the animation is the same for every
        // message.
        mGiftAnimLayer2.setVisibility(View.VISIBLE);
        mSpecialGiftView.setVisibility(View.VISIBLE);
        mSpecialGiftView.playAnimation();
    }

    @Override
    public void updateMessageType(int type, String msgId) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateGiftMessage(Long toUid, int type, String msgId, String giftId) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateSendState(int state, int percent) {
        // 0 sent, 1 done, 2 failed, 3 compressing a video with its percent
        mProgressCompressVideo.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        // Bar and label are updated for every state, even while hidden. For example, state 3 with
        // 40 shows the panel with the bar at 40 and "40%". Only state 0 scrolls to the bottom.
        mProgressRate.setProgress(percent);
        mTvRate.setText(percent + "%");
        if (state == 0) {
            scrollToBottom();
        }
    }

    @Override
    public void updateGroupInfo(GroupInfo groupInfo) {
        // Both group info updates and joining a group go through showGroupCard.
        showGroupCard(groupInfo);
    }

    @Override
    public void onGroupJoined(GroupInfo groupInfo) {
        showGroupCard(groupInfo);
    }

    @Override
    public void onJoinGroupFailed() {
        // Join failure shows the error toast with the join_group string.
        ToastUtils.showError(R.string.join_group);
    }

    @Override
    public void setTitleName(String name) {
        // The title name is shown by the title holder.
        titleHolder.setName(name);
    }

    @Override
    public void setDraft(String draft) {
        // The cursor goes to the end of the restored draft, so typing continues after it.
        mOpInput.setText(draft);
        mOpInput.setSelection(mOpInput.length());
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        // The input and the send button are turned on or off together, so a blocked chat cannot
        // send from either.
        inputEnabled = enabled;
        mOpInput.setEnabled(enabled);
        mOpSend.setEnabled(enabled);
    }

    @Override
    public boolean isRecording() {
        // A voice dialog counts as recording only while it is attached among this fragment's child
        // fragments.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof VoiceInputDialog && fragment.isAdded()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTextSent(String text) {
        // A sent or received text brings the newest row into view.
        scrollToBottom();
    }

    @Override
    public void onTextReceived(String text) {
        scrollToBottom();
    }

    @Override
    public void showSendError(String message) {
        // Send errors and a failed text check show as error toasts.
        ToastUtils.showError(message);
    }

    @Override
    public void showTextVerifyFailed() {
        ToastUtils.showError(R.string.comment_verify_error);
    }

    @Override
    public void setBlockState(Boolean hasBeenBlocked, Boolean hasBlocked) {
        this.hasBeenBlocked = hasBeenBlocked;
        this.hasBlocked = hasBlocked;
        setInputEnabled(!hasBeenBlocked && !hasBlocked);
    }

    @Override
    public void showBlockedTip() {
        // Separate toasts for blocking the partner and for being blocked by them.
        ToastUtils.showToast(R.string.im_blocked_tip);
    }

    @Override
    public void showBeenBlockedTip() {
        ToastUtils.showToast(R.string.im_been_blocked_tip);
    }

    @Override
    public void setFollowing(boolean following) {
        // The follow button shows only while the user is not following.
        titleHolder.setAddFollowingVisible(!following);
    }

    @Override
    public void setUserStatus(Map<String, Integer> status) {
        // The status map is forwarded to showCountMap.
        showCountMap(status);
    }

    @Override
    public void setBackpackGiftCount(Integer count) {
        // The guide shows only for a positive count; null or 0 hides it. Making the stub VISIBLE
        // inflates it the first time.
        mBackpackGiftGuide.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showVipBadge() {
        // A VIP badge is drawn by the rows, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHeartReceived() {
        // A received heart plays the same Lottie view as the gift effect.
        mSpecialGiftView.setVisibility(View.VISIBLE);
        mSpecialGiftView.playAnimation();
    }

    @Override
    public void setVoiceCallFree(boolean free) {
        // The free-call flag from the presenter is stored in voiceCallFree.
        voiceCallFree = free;
    }

    @Override
    public void setCallStatus(String status) {
        // The call button is enabled only when no status is set; TextUtils.isEmpty treats null as
        // empty.
        titleHolder.setCallEnabled(TextUtils.isEmpty(status));
    }

    @Override
    public void showCallTime(long seconds) {
        // The final call time goes to the title bar.
        titleHolder.setCallTime(seconds);
        // the caller's call ended: the call card goes into the chat
        getPresenter().sendCallTimeIfCaller();
    }

    @Override
    public void updateCallDuration(Long seconds) {
        // The running call time updates the title bar; showImDuration does the same.
        titleHolder.setCallTime(seconds);
    }

    @Override
    public void showCallTip(int resId) {
        // The call tip arrives as a string resource id and shows as a toast.
        ToastUtils.showToast(resId);
    }

    @Override
    public void showImDuration(long duration) {
        titleHolder.setCallTime(duration);
    }

    @Override
    public void showMeHandUp() {
        // Different toasts for the user hanging up and for the partner hanging up.
        ToastUtils.showToast(R.string.im_call_get_points_me_hand_up);
    }

    @Override
    public void showOtherHandUp() {
        ToastUtils.showToast(R.string.im_call_cost_bean_other_hand_up);
    }

    @Override
    public void onCallAccepted() {
        // The call button is disabled while the call lasts.
        titleHolder.setCallEnabled(false);
        // the caller's send-call dialog gives way to the in-call one, which ends the order
        if (getChildFragmentManager().findFragmentByTag("SendCallDialog") != null) {
            dismissCallDialog("SendCallDialog");
            InCallingDialog inCalling = InCallingDialog.newInstance(toName, toAvatar);
            // The order id comes from the presenter, where onOrderCreated stored it. Only the side
            // that opened SendCallDialog swaps dialogs; the other side just starts the timer.
            inCalling.setOrderId(getPresenter().getCallOrderId());
            inCalling.showDialog(getChildFragmentManager());
        }
        // the call timer
        getPresenter().startCallTimer();
    }

    @Override
    public void onCallRejected() {
        // A rejected call turns the call button back on.
        titleHolder.setCallEnabled(true);
    }

    @Override
    public void onCallFinished() {
        // Resets the title and closes both call dialogs; a dialog that is not showing is skipped
        // by dismissCallDialog.
        titleHolder.hideCallAndTips();
        titleHolder.setCallEnabled(true);
        dismissCallDialog("SendCallDialog");
        dismissCallDialog("InCallingDialog");
    }

    @Override
    public void onCallEndConfirmed() {
        // the order is ended: now the call
        getPresenter().hangUpCall();
        // After hanging up, the same cleanup as a finished call resets the title and closes the
        // dialogs.
        onCallFinished();
    }

    @Override
    public void onPeerOffline() {
        // An offline partner turns the call button back on.
        titleHolder.setCallEnabled(true);
    }

    @Override
    public void inviteGame(GameInfo gameInfo, boolean isRandom) {
        // A game invite is passed to onFightInvite with this conversation's id as the user and
        // opponent mute off.
        onFightInvite(conversationId, isRandom, false);
    }

    @Override
    public void showRandomGame(GameInfo gameInfo, Boolean isRandom) {
        // A null isRandom counts as false.
        setGameVisible(gameInfo, isRandom != null && isRandom);
    }

    @Override
    public void onGameResult() {
        // Game, fight, collaboration and paid-authority changes are drawn by the rows, so each one
        // redraws the whole list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void reportGameResult(String gameId, List<Long> users, List<Long> winners, int resultType) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFightAccepted(IMFightInfo info) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCollaborationAccepted(IMCollaborationInfo info) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAuthorityPaid(String messageId, int messageType, boolean success) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAuthorityNotEnough(int messageType) {
        // Too few beans for a paid message shows the error toast.
        ToastUtils.showError(R.string.im_tips_bean_not_enough);
    }

    @Override
    public void showAddEmoticon(String path) {
        // A result of RESULT_OK comes back in onAddEmoticonSureResult, which refreshes the sticker
        // rows.
        startActivityForResult(AddEmoticonActivity.getInstance(getContext(), path), REQUEST_ADD_EMOTICON_SURE);
    }

    @Override
    public void showEmoticonLimit() {
        // A full sticker list and a duplicate sticker each have their own toast.
        ToastUtils.showToast(R.string.im_add_emoticon_size_out);
    }

    @Override
    public void showEmoticonExists() {
        ToastUtils.showToast(R.string.im_add_emoticon_had_same);
    }

    @Override
    public void onEmoticonAdded(String path) {
        // A newly added sticker refreshes the adapter's delegates.
        adapter.refreshDelegates();
    }

    @Override
    public void onEmoticonExists(String path) {
        // A sticker that already exists shows the same toast as showEmoticonExists.
        showEmoticonExists();
    }

    @Override
    public void onEmoticonAddFailed() {
        // A failed add shows the size-limit string as an error toast.
        ToastUtils.showError(R.string.im_add_emoticon_size_out);
    }

    @Override
    public void showLocationError() {
        // Shows the holder's settings dialog. The holder exists only in a 1:1 chat.
        locationOpsHolder.showSettingsDialog();
    }

    @Override
    public void onStoragePermissionDenied() {
        // Denied storage permission shows an error toast.
        ToastUtils.showError(R.string.save_image_request_storage_permission_fail);
    }

    @Override
    public void onSettingUpdated() {
        // A changed setting re-reads the muted groups and updates the title's mute display.
        mutedGroupIds.refresh();
        titleHolder.updateMuteState();
    }

    @Override
    public void onAudioPlayed() {
        // Played audio and notices change how their rows look, so the list is redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNoticePlayed() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onVoicePlayComplete() {
        // Plays voice notes in a row: when one finishes, the adapter's next voice message plays
        // from its file, and when none is left the adapter's playing state stops.
        FileMessage next = adapter.nextVoiceMessage();
        if (next != null) {
            playVoice(next.msgId(), next.getFile());
        } else {
            adapter.stopVoice();
        }
    }

    /**
     * The ids of the groups whose notices the user turned off, read again on each refresh.
     */
    static final class MutedGroupIds {
        /**
         * A BehaviorSubject replays the latest list to each new subscriber. It has no value before
         * the first refresh.
         */
        private final BehaviorSubject<List<String>> ids = BehaviorSubject.create();

        Observable<List<String>> observe() {
            // asObservable hides the subject, so subscribers can read but cannot push lists.
            return ids.asObservable();
        }

        void refresh() {
            // Reads the no-push group ids from the IM SDK's push manager on the caller's thread;
            // the shown callers run on the main thread.
            ids.onNext(EMClient.getInstance().pushManager().getNoPushGroups());
        }
    }
}
