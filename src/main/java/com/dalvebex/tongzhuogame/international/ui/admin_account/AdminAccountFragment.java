/*
 * Shows and sends messages in the admin-account chat. The fragment takes its fields and presenter
 * from the host's component, then during view binding sets up a reversed list, paging of older
 * messages and the input bar, and asks the presenter to clear the badge, show the empty state and
 * load history. The presenter answers through showMessages, appendMessages and noMoreMessages,
 * which update the paging flags. Text, picked images, robot items and control commands all go to
 * the presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.AppForeground;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.SimpleTextWatcher;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.admin_account.adapter.AdminMessageAdapter;
import com.dalvebex.tongzhuogame.international.ui.admin_account.di.AdminAccountComponent;
import com.dalvebex.tongzhuogame.international.ui.admin_account.mvp.AdminAccountView;
import com.dalvebex.tongzhuogame.international.ui.admin_account.mvp.MessageListView;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImageMessage;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.entity.FeatureData;
import com.dalvebex.tongzhuogame.international.utils.NotificationHelper;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import game.tongzhuo.im.types.EMCtrlArgs;
import game.tongzhuo.im.types.RobotItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.threeten.bp.ZonedDateTime;

public class AdminAccountFragment extends BaseFragment<MessageListView, AdminAccountView>
        implements MessageListView,
        AdminMessageAdapter.AdminMessageListener {

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mIvPic)
    ImageView mIvPic;
    @BindView(R.id.mEtContent)
    EditText mEtContent;
    @BindView(R.id.mBtSend)
    Button mBtSend;

    /**
     * Request code that links the image picker result back to onActivityResult.
     */
    private static final int REQUEST_IMAGE = 10;

    @Inject
    EventBus mBus;
    @Inject
    app.config.common.SensitiveWordFilter mSensitiveWords;

    private AdminMessageAdapter adapter;
    private LinearLayoutManager layoutManager;
    private com.mugen.attachers.BaseAttacher loadMoreHelper;
    /**
     * Set when a page request starts and cleared when messages arrive; allLoaded turns true on
     * noMoreMessages and is never reset here, so paging stops for the fragment's lifetime.
     */
    private boolean loading = false;
    private boolean allLoaded = false;

    /**
     * The callbacks expose the two flags that gate paging; onLoadMore requests older messages and
     * marks a load as running.
     */
    private void initLoadMore() {
        // callbacks: load next page, whether everything is loaded, whether a load is running
        loadMoreHelper = com.mugen.Mugen.with(mRecyclerView, new com.mugen.MugenCallbacks() {
            @Override
            public void onLoadMore() {
                presenter.loadOlderMessages();
                loading = true;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return allLoaded;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }
        });
    }

    /**
     * Position 0 is the newest message because the layout is reversed. Without force, the jump
     * happens only while the list is idle, so a scroll the user has in progress is not
     * interrupted.
     */
    private void scrollToNewest(boolean force) {
        if (force) {
            mRecyclerView.scrollToPosition(0);
        } else if (mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    public void noMoreMessages() {
        allLoaded = true;
    }

    /**
     * The host must expose an AdminAccountComponent; that component both injects this fragment's
     * fields and supplies its presenter.
     */
    @Override
    protected void initInjection() {
        AdminAccountComponent component = componentOf(AdminAccountComponent.class);
        component.inject(this);
        presenter = component.getPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_admin_account;
    }

    /**
     * Replaces all data. loadMoreHelper exists only after bindViews, so this must not run earlier.
     * Paging starts only for a non-empty list, so an empty history never asks for older messages.
     */
    @Override
    public void showMessages(List<ImMessage> messages, boolean shouldScrollToTop) {
        loading = false;
        adapter.setData(messages);
        if (!messages.isEmpty()) {
            loadMoreHelper.start();
        }
        scrollToNewest(shouldScrollToTop);
    }

    @Override
    public void appendMessages(List<ImMessage> messages) {
        // Unlike showMessages, this adds to the existing data and never scrolls.
        loading = false;
        adapter.addData(messages);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results for this request code count; a cancelled pick, another
        // request code, or a null or empty path list sends nothing.
        if (resultCode == Activity.RESULT_OK && REQUEST_IMAGE == requestCode) {
            List<String> paths = com.zhihu.matisse.Matisse.obtainPathResult(data);
            if (paths != null && !paths.isEmpty()) {
                presenter.sendImages(paths);
            }
        }
    }

    @OnClick(R.id.mBtSend)
    public void onBtSendClick() {
        String content = mEtContent.getText().toString();
        // Whitespace-only input is ignored and stays in the box; any other input clears the box,
        // whether it was sent or rejected.
        if (!TextUtils.isEmpty(content.trim())) {
            // The filter checks the untrimmed text, and that same untrimmed text is what gets
            // sent.
            if (mSensitiveWords.isTextSafe(content)) {
                presenter.sendTextMessage(content);
            } else {
                ToastUtils.showToast(R.string.im_message_sensitive_hint);
            }
            mEtContent.setText("");
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mTitleBar.setToolBarTitle(R.string.tz_admin_account);
        mTitleBar.setLeftButtonClickListener(view1 -> getActivity().onBackPressed());
        adapter = new AdminMessageAdapter(this);
        // With a reversed layout, adapter item 0 sits at the bottom; stackFromEnd keeps a short
        // list against the bottom edge.
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, true);
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Returning false lets the list still handle the touch and scroll while the keyboard is
        // hidden.
        mRecyclerView.setOnTouchListener((view1, motionEvent) -> {
            KeyboardUtils.hideSoftInput(mEtContent);
            return false;
        });
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        initLoadMore();

        // Shows only one of the two actions: send appears while the input has non-whitespace text,
        // and the picture button appears otherwise.
        mEtContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    mBtSend.setVisibility(View.VISIBLE);
                    mIvPic.setVisibility(View.GONE);
                } else {
                    mBtSend.setVisibility(View.GONE);
                    mIvPic.setVisibility(View.VISIBLE);
                }
            }
        });

        // These calls come after the adapter and paging helper exist, because history results
        // reach showMessages, which uses both.
        presenter.clearUnreadBadge();
        presenter.showEmpty();
        presenter.loadHistory();
    }

    @OnClick(R.id.mIvPic)
    public void onIvPicClick() {
        // Camera permission is requested with storage because the picker allows taking a photo. If
        // granted, it opens for up to 9 images in 3 columns, with capture through the given
        // provider authority. If refused, a dialog points to settings. Errors are ignored.
        addSubscription(new RxPermissions(getActivity())
                .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .subscribe(granted -> {
                    if (granted) {
                        com.zhihu.matisse.Matisse.from(AdminAccountFragment.this)
                                .choose(com.zhihu.matisse.MimeType.ofImage())
                                .maxSelectable(9)
                                .spanCount(3)
                                .countable(true)
                                .thumbnailScale(0.85f)
                                .showSingleMediaType(true)
                                .capture(true)
                                .restrictOrientation(1)
                                .captureStrategy(new CaptureStrategy(true,
                                        "com.dalvebex.tongzhuogame.international.sigprovider"))
                                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                .forResult(REQUEST_IMAGE);
                    } else {
                        PermissionSettings.showGoSettingDialog(getContext(),
                                R.string.send_image_request_permission_fail, getChildFragmentManager());
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The main notification is cleared only when this activity is the top one, so a resume
        // behind another screen leaves it in place.
        if (AppForeground.getInstance(getContext()).isTopActivity(getActivity().getClass())) {
            NotificationHelper.cancelMainNotification(getContext());
        }
    }

    @Override
    public void onImageClick(ImageMessage message) {
        // An expired image shows a toast instead. Otherwise every non-expired image in the adapter
        // is collected and reversed, and the viewer opens at the tapped image's index: adapter
        // order [C, B, A] becomes [A, B, C], and tapping B opens at index 1.
        if (isExpired(message.getMessageTime())) {
            ToastUtils.showToast(R.string.message_expired);
        } else {
            List<ImMessage> messageList = adapter.getItems();
            List<String> images = new ArrayList<>();

            for (ImMessage imMessage : messageList) {
                if (imMessage instanceof ImageMessage && !isExpired(((ImageMessage) imMessage).getMessageTime())) {
                    images.add(((ImageMessage) imMessage).getUri().toString());
                }
            }
            Collections.reverse(images);
            startActivity(ViewBigImageActivity.getInstance(
                    FeatureData.builder().featureImages(images).position(images.indexOf(message.getUri().toString())).build()));
        }
    }

    @Override
    public void onAvatarClick(Long uid) {
        startActivity(ProfileActivity.newInstance(uid, "chat", "chat"));
    }

    /**
     * Checks the send time against now with a 30-day window through DateTimeUtils; onImageClick
     * uses the result both to refuse opening and to filter the viewer list.
     */
    public boolean isExpired(ZonedDateTime sendTime) {
        return DateTimeUtils.isWithinTimeUnit(ZonedDateTime.now(), sendTime, TimeUnit.DAYS, 30);
    }

    @Override
    public void onRobotItemClick(RobotItem robotItem) {
        // Null robot items are dropped here; control commands are forwarded without such a check.
        if (robotItem != null) {
            presenter.sendRobotMessage(robotItem);
        }
    }

    @Override
    public void onCtrlArgsClick(EMCtrlArgs emCtrlArgs) {
        presenter.sendControlCommand(emCtrlArgs);
    }
}
