/*
 * A small top-left menu with five actions: live notice toggle, recommend room, invite, exit, and
 * my guard. Every action calls the optional MoreActionListener and then dismisses the dialog. The
 * notice switch lives in the icon's selected state, which is persisted under the "live_notice"
 * preference and reported through onNoticeChanged. A badge on the recommend row shows until the
 * first recommend tap sets a persisted flag.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.AudioEventPlaceholder;
import com.dalvebex.tongzhuogame.international.utils.StorageFlags;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LivePublisherHeadMoreDialog extends BaseDialogFragment {

    @BindView(R.id.mNoticeIv)
    ImageView mNoticeIv;
    @BindView(R.id.mNoticeTv)
    TextView mNoticeTv;
    @BindView(R.id.mRecommendBadge)
    View mRecommendBadge;

    /**
     * May be null; each action then only dismisses.
     */
    private MoreActionListener listener;
    @Inject
    EventBus eventBus;

    @Override
    protected int getDialogHeight() {
        return DensityUtils.dp2px(135);
    }

    @Override
    protected void initInjector() {
        getComponent(LiveComponent.class).inject(this);
    }

    @Override
    protected void initView(View rootView) {
        // The notice defaults to on when no preference has been saved yet.
        setNoticeState(PreferenceUtils2.getBoolean("live_notice", true));
        // The badge stays visible until onRecommendClick sets the same persisted flag.
        if (!StorageFlags.getFlag("RECOMMEND_ROOM_BTN")) {
            mRecommendBadge.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.mNoticeLl)
    public void onNoticeClick() {
        // Turning the notice off needs confirmation: the right button toggles, and closing the
        // tips dialog also closes this menu. Turning it on toggles at once and shows a toast.
        if (mNoticeIv.isSelected()) {
            new TipsFragment.Builder(getContext())
                    .setTitle(getString(R.string.live_notice_tips_title))
                    .setContent(getString(R.string.live_notice_tips_content))
                    .setRightButtonText(getString(R.string.text_close))
                    .setLeftButtonText(getString(R.string.text_cancel))
                    .setRightClickListener(v -> toggleNotice())
                    .setDismissListener(() -> dismissDialog())
                    .show(getChildFragmentManager());
        } else {
            toggleNotice();
            ToastUtils.showShort(R.string.live_notice_open_tips);
        }

    }

    @OnClick(R.id.mRecommendLl)
    public void onRecommendClick() {
        // The event and the persisted flag fire only on the first recommend tap. Later taps go
        // straight to the listener.
        if (!StorageFlags.getFlag("RECOMMEND_ROOM_BTN")) {
            eventBus.post(new AudioEventPlaceholder());
            StorageFlags.setFlagPersisted("RECOMMEND_ROOM_BTN");
        }
        if (listener != null) {
            listener.onRecommend();
        }
        dismissDialog();
    }

    @OnClick(R.id.mInviteLl)
    public void onInviteClick() {
        if (listener != null) {
            listener.onInvite();
        }
        dismissDialog();
    }

    @OnClick(R.id.mExitLl)
    public void onExitClick() {
        if (listener != null) {
            listener.onExit();
        }
        dismissDialog();
    }

    @OnClick(R.id.mMyGuardLl)
    public void onMyGuardLlClick(){
        if (listener != null) {
            listener.onMyGuard();
        }
        dismissDialog();
    }

    private void toggleNotice() {
        // The icon is flipped first, then the preference and the listener both read the new
        // selected state, so all three agree.
        setNoticeState(!mNoticeIv.isSelected());
        PreferenceUtils2.putBoolean("live_notice", mNoticeIv.isSelected());
        if (listener != null) {
            listener.onNoticeChanged(mNoticeIv.isSelected());
        }

        // The toggle path also dismisses, so a confirmed change closes the menu even before the
        // tips dialog goes away.
        dismissDialog();
    }

    private void setNoticeState(boolean isSelected) {
        mNoticeIv.setSelected(isSelected);
        // The label offers the opposite action: when notices are on, it shows the close text.
        if (isSelected) {
            mNoticeTv.setText(getString(R.string.live_close_notice));
        } else {
            mNoticeTv.setText(getString(R.string.live_open_notice));
        }
    }

    public void setListener(MoreActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getGravity() {
        return Gravity.LEFT | Gravity.TOP;
    }

    @Override
    protected int getDialogWidth() {
        // Width wraps the content, while the height is fixed at 135dp.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_publisher_head_more;
    }

    @Override
    protected void onPostInit() {

    }

    public interface MoreActionListener {

        void onNoticeChanged(boolean open);

        void onInvite();

        void onRecommend();

        void onMyGuard();

        void onExit();
    }
}
