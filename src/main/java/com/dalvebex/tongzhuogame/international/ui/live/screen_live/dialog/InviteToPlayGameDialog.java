/*
 * Shows a bottom-anchored, full-height list of the current room's audience so the user can pick
 * someone to invite into a game. onCreate reads a uid and the user-list payload from the arguments
 * that newInstance stores. initView then builds the header, footer and empty views from the local
 * user's profile and the payload's visitor count. It also routes adapter clicks to the external
 * ViewerActionListener before calling loadViewers. loadViewers fills the shared sections list in
 * two parts: mic users first, then the remaining viewers, whose profiles and VIP flags are fetched
 * together. Both parts are sorted friends-first, and the list is handed to the adapter in one
 * addData call.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.ViewersSection;
import com.dalvebex.model.game_live.types.IRoomInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.NonFriend;
import com.dalvebex.model.vip.VipRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomState;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.adapter.ViewersAdapter;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.LivePublisherHeadViewHolder;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.di.PlayGameComponent;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.dalvebex.tongzhuogame.international.ws.messages.UserListData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteToPlayGameDialog extends BaseDialogFragment {

    @BindView(R.id.mTitileTv)
    TextView mTitileTv;
    @BindView(R.id.mViewersRv)
    RecyclerView mViewersRv;
    @Inject
    UserRepo userRepo;
    @Inject
    VipRepo vipRepo;
    private ViewersAdapter viewersAdapter;
    private ViewerComparator comparator;
    /**
     * Set through setViewerListener; while it is null, row clicks only dismiss the dialog.
     */
    private ViewerActionListener viewerListener;

    /**
     * Collects section headers and rows across loadViewers, including inside the async callback,
     * and is passed to the adapter once, whichever branch ends the load.
     */
    private List<ViewersSection> sections = new ArrayList<>();

    /**
     * Zero means no uid was supplied; only a non-zero value is forwarded to the adapter.
     */
    long currentUid;

    /**
     * Read from the arguments in onCreate and dereferenced without a null check by the footer, the
     * empty view and loadViewers, so the dialog must be built through newInstance with a payload.
     * loadViewers removes entries from its user_list in place.
     */
    UserListData userListData;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite_to_play_game;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected float getDimAmount() {
        return 0.4f;
    }

    @Override
    protected void onPostInit() {

    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return DensityUtils.dp2px(490);
    }

    @Override
    protected void initInjector() {
        // The Dagger component is picked by the host activity. Under any other host, userRepo and
        // vipRepo stay unset.
        if (getActivity() instanceof ScreenLiveActivity) {
            getComponent(LiveComponent.class).inject(this);
        } else if (getActivity() instanceof PlayGameActivity) {
            getComponent(PlayGameComponent.class).inject(this);
        }

    }

    @Override
    protected void initView(View rootView) {
        // Must exist before loadViewers, which sorts with it both synchronously and inside the Rx
        // chain.
        comparator = new ViewerComparator();
        // The title is left at its layout default when no room is active.
        IRoomInfo roomInfo = LiveRoomState.getRoom();
        if (roomInfo != null) {
            mTitileTv.setText(roomInfo.title());
        }
        // Starts with no data: the item layout draws viewer rows, the header layout draws section
        // titles, and loadViewers supplies the content later.
        viewersAdapter = new ViewersAdapter(R.layout.item_live_viewers, R.layout.item_live_viewers_header, null);
        mViewersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewersAdapter.setHeaderView(createHeaderView());
        viewersAdapter.addFooterView(createFooterView());
        viewersAdapter.setEmptyView(createEmptyView());
        // Both callbacks forward to the listener if one is set, then dismiss unconditionally, so
        // the dialog never stays open after a pick.
        viewersAdapter.setListener(new ViewersAdapter.ViewerActionListener() {
            @Override
            public void onActionClick(UserInfoModel info, int which, boolean share) {
                if (viewerListener != null) {
                    viewerListener.onInviteUser(info, which, share);
                }
                dismissDialog();
            }

            @Override
            public void onAvatarClick(long uid) {
                if (viewerListener != null) {
                    viewerListener.onInvite(uid);
                }
                dismissDialog();
            }
        });
        // Binding happens before loadViewers so that the later addData calls have a RecyclerView
        // to render into.
        viewersAdapter.bindToRecyclerView(mViewersRv);
        loadViewers();
    }

    private View createEmptyView() {
        // Repeats the header's self row and the footer's visitor line, so the same information
        // appears when no sections are added.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_viewers_empty, null);
        PendantView civAvatar = (PendantView) emptyView.findViewById(R.id.mAvatar);
        TextView tvName = (TextView) emptyView.findViewById(R.id.mNameTv);
        ImageView ivGender = (ImageView) emptyView.findViewById(R.id.mStateIv);

        civAvatar.setImageURI(AppLike.selfAvatar());
        civAvatar.setStaticPendantURI(AppLike.selfInfo().pendant_static_decoration_url());
        tvName.setText(AppLike.selfName());
        VipTextStyle.setVipStyle(tvName, AppLike.isVip());
        LiveViewUtils.setLiveGenderIcon(ivGender, AppLike.selfInfo().gender(), false);

        TextView tvFoot = (TextView) emptyView.findViewById(R.id.mFooterTv);
        // The visitor count comes straight from the payload, not from the number of rows listed.
        tvFoot.setText(getString(R.string.live_crowd_in_web_count_formatter, userListData.visitor_count()));
        return emptyView;
    }

    private View createFooterView() {
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_viewers_footer, null);
        TextView tvFoot = (TextView) footerView.findViewById(R.id.mFooterTv);
        tvFoot.setText(getString(R.string.live_crowd_in_web_count_formatter, userListData.visitor_count()));
        return footerView;
    }

    private View createHeaderView() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_viewers_header, null);
        PendantView civAvatar = (PendantView) headerView.findViewById(R.id.mAvatar);
        TextView tvName = (TextView) headerView.findViewById(R.id.mNameTv);
        ImageView ivGender = (ImageView) headerView.findViewById(R.id.mStateIv);

        civAvatar.setImageURI(AppLike.selfAvatar());
        civAvatar.setStaticPendantURI(AppLike.selfInfo().pendant_static_decoration_url());
        tvName.setText(AppLike.selfName());
        VipTextStyle.setVipStyle(tvName, AppLike.isVip());
        LiveViewUtils.setLiveGenderIcon(ivGender, AppLike.selfInfo().gender(), false);
        return headerView;
    }

    @OnClick(R.id.mBackIv)
    public void onBackClick() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, currentUid stays 0 and userListData stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            currentUid = bundle.getLong("mCurrentUid");
            userListData = bundle.getParcelable("mUserListData");
        }
    }

    /**
     * Keys written here must match the ones read in onCreate.
     */
    public static InviteToPlayGameDialog newInstance(UserListData userListData, long currentUid) {
        InviteToPlayGameDialog fragment = new InviteToPlayGameDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("mCurrentUid", currentUid);
        bundle.putParcelable("mUserListData", userListData);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 连麦用户在麦位
     * <p>
     * 对用户排序
     * - 按照关注排序
     */
    private void loadViewers() {

        // Drops the local user's own uid so they are never offered as an invitee.
        userListData.user_list().remove(AppLike.selfUid());
        if (currentUid != 0) {
            viewersAdapter.setCurrentUid(currentUid);
        }

        // Mic users get their own section headed by their count; for example, 3 users give a voice
        // header formatted with 3, followed by 3 rows.
        List<UserInfoModel> voiceUsers = LivePublisherHeadViewHolder.getVoiceUsers();
        if (voiceUsers.size() > 0) {
            sections.add(new ViewersSection(true, getString(R.string.live_voice_count_formatter, voiceUsers.size())));

            // Collections.sort is stable, so friends move ahead of non-friends while each group
            // keeps its original order.
            Collections.sort(voiceUsers, comparator);

            for (int i = 0; i < voiceUsers.size(); i++) {
                sections.add(new ViewersSection(voiceUsers.get(i)));
                // Removes each mic user from the general list so no one appears in both sections.
                userListData.user_list().remove(voiceUsers.get(i).uid());
            }
        }

        // Copies the remaining uids into a primitive array, the form both batch lookups take.
        long[] users = new long[userListData.user_list().size()];
        for (int i = 0; i < userListData.user_list().size(); i++) {
            users[i] = userListData.user_list().get(i);
        }

        // With no remaining viewers, no network call is made and only the voice section, if any,
        // is shown.
        if (users.length > 0) {
            // zip emits once both the profile batch and the VIP lookup return. If either fails,
            // the error is reported and only the voice section (possibly none) is shown.
            addSubscription(
                    Observable.zip(
                            userRepo.batchUserInfoWithoutCache(users),
                            vipRepo.vipCheck(users),
                            (userInfoModels, vipUser) -> {
                                // Each profile whose uid appears in the VIP result is replaced by
                                // a VIP-flagged copy. A null VIP result, or a type other than
                                // Friend or NonFriend, passes the profile through unchanged.
                                List<UserInfoModel> rateUsers = new ArrayList<>();
                                for (UserInfoModel user : userInfoModels) {
                                    if (vipUser != null && vipUser.contains(user.uid())) {
                                        if (user instanceof Friend) {
                                            user = Friend.setVip((Friend) user);
                                        } else if (user instanceof NonFriend) {
                                            user = NonFriend.setVip((NonFriend) user);
                                        }
                                    }
                                    rateUsers.add(user);
                                }
                                return rateUsers;
                            }).map(userInfoModels -> {
                        // Applies the same stable friends-first order, and runs before observeOn
                        // switches to the main thread.
                        Collections.sort(userInfoModels, comparator);
                        return userInfoModels;
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(userInfoModels -> {
                                // The crowd header counts the profiles actually returned, which
                                // can differ from users.length.
                                sections.add(new ViewersSection(true, getString(R.string.live_crowd_count_formatter, userInfoModels.size())));
                                for (UserInfoModel info : userInfoModels) {
                                    sections.add(new ViewersSection(info));
                                }
                                viewersAdapter.addData(sections);
                            }, throwable -> {
                                RxUtils.NetErrorProcessor.call(throwable);
                                // On failure the error is reported, and the voice rows already
                                // collected are still shown.
                                viewersAdapter.addData(sections);
                            }));
        } else {
            viewersAdapter.addData(sections);
        }
    }

    public void setViewerListener(ViewerActionListener viewerListener) {
        this.viewerListener = viewerListener;
    }

    /**
     * onInviteUser fires from a row's action button with its extra arguments; onInvite fires from
     * an avatar tap with only the uid.
     */
    public interface ViewerActionListener {

        void onInviteUser(UserInfoModel info, int which, boolean share);

        void onInvite(long mRoomHostIndex);
    }

    /**
     * Orders Friend before NonFriend and treats every other pairing as equal. For example,
     * [NonFriend A, Friend B, NonFriend C] sorts to [B, A, C].
     */
    public class ViewerComparator implements Comparator<UserInfoModel> {

        @Override
        public int compare(UserInfoModel o1, UserInfoModel o2) {
            if (o1 instanceof Friend && o2 instanceof NonFriend) {
                return -1;
            } else if (o1 instanceof NonFriend && o2 instanceof Friend) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
