/*
 * Shows a gift contribution ranking in a RecyclerView, either for one user in a room (non-zero
 * uid) or for the whole room (uid 0). newInstance stores room id, uid and score as arguments.
 * onCreate reads them, and bindViews then builds the adapter and asks the presenter for data,
 * which arrives through showUserInfo and showGiftRank. Taps on rows, the header and the empty
 * view's button are posted to the EventBus as AudioStatus events carrying a uid.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.GiftRankData;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter.ContributionAdapter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.ContributionAndOnlineDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.AudioStatus;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.RoomUserView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.ViewerActionView;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ContributionFragment extends BaseFragment<RoomUserView, ViewerActionView> implements RoomUserView {

    @BindView(R.id.mContributionRv)
    RecyclerView mContributionRv;
    private ContributionAdapter contributionAdapter;

    long roomId;
    long uid;
    String score;

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;

    /**
     * score is only displayed in the header and is not derived from any loaded data.
     */
    public static ContributionFragment newInstance(long roomId, long uid, String score) {
        ContributionFragment contributionFragment = new ContributionFragment();
        Bundle args = new Bundle();
        args.putLong("mRoomId", roomId);
        args.putLong("mUid", uid);
        args.putString("mScore", score);
        contributionFragment.setArguments(args);
        return contributionFragment;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        LiveComponent component = componentOf(LiveComponent.class);
        component.inject(ContributionFragment.this);
        // The presenter is taken from the same LiveComponent that performed the injection.
        presenter = component.getGiftComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the fields stay 0 and null, so the fragment falls into room-wide mode.
        if (bundle != null) {
            roomId = bundle.getLong("mRoomId");
            uid = bundle.getLong("mUid");
            score = bundle.getString("mScore");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_contribution;
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        mContributionRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data. Its second argument is true only in room-wide mode.
        contributionAdapter = new ContributionAdapter(null, uid == 0);
        contributionAdapter.setEmptyView(createEmptyView());
        contributionAdapter.bindToRecyclerView(mContributionRv);
        // Posts the tapped row's uid with KIND_ALTERNATE.
        contributionAdapter.setOnItemClickListener((adapter, view, position) ->
                eventBus.post(new AudioStatus(AudioStatus.KIND_ALTERNATE, contributionAdapter.getData().get(position).uid())));
        // User mode loads that user's rank in the room plus the user, who becomes the header. Room
        // mode loads only the room rank.
        if (uid != 0) {
            presenter.loadUserGiftRank(roomId, uid);
            presenter.loadUserInfo(uid);
        } else {
            presenter.loadRoomGiftRank(roomId);
        }
    }

    @Override
    public void showUserInfo(UserInfoModel userInfoModel) {
        contributionAdapter.addHeaderView(createHeaderView(userInfoModel));
    }

    @Override
    public void showGiftRank(List<GiftRankData> rank) {
        // Replaces the whole list. When the rank is empty, the adapter shows the empty view set in
        // bindViews.
        contributionAdapter.replaceData(rank);
    }

    /**
     * Builds the empty view. Its button posts AudioStatus(0, uid) and
     * closes the parent only when it is a ContributionAndOnlineDialog.
     */
    private View createEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_contribution_empty, null);
        Button mSendGiftBtn = (Button) emptyView.findViewById(R.id.mSendGiftBtn);
        mSendGiftBtn.setOnClickListener(v -> {
            eventBus.post(new AudioStatus(AudioStatus.KIND_DEFAULT, uid));
            if (getParentFragment() instanceof ContributionAndOnlineDialog) {
                ((ContributionAndOnlineDialog) getParentFragment()).onCloseClick();
            }
        });
        return emptyView;
    }

    /**
     * The header shows the loaded user's avatar and name with the VIP text style and the score
     * passed in. Tapping it posts KIND_ALTERNATE with this fragment's uid.
     */
    private View createHeaderView(UserInfoModel userInfoModel) {
        View headView = View.inflate(getContext(), R.layout.contribution_header_item, null);
        SimpleDraweeView mAvatar = (SimpleDraweeView) headView.findViewById(R.id.mAvatar);
        mAvatar.setImageURI(ImageUrlUtils.avatarUrl(userInfoModel.avatar_url()));
        TextView username = (TextView) headView.findViewById(R.id.mNameTv);
        username.setText(userInfoModel.username());
        VipTextStyle.setVipStyle((TextView) headView.findViewById(R.id.mNameTv), false);
        ((TextView) headView.findViewById(R.id.mCharmCount)).setText(score);
        headView.setOnClickListener(v -> eventBus.post(new AudioStatus(AudioStatus.KIND_ALTERNATE, uid)));
        return headView;
    }
}
