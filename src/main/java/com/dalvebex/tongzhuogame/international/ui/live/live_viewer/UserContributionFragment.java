/*
 * Shows a room's gift contribution ranking in a list, with a day/week tab pair and a header row
 * for the current user's own standing. Tab clicks ask the presenter for the matching rank, and the
 * presenter's reply arrives in showGiftRankInfo, which fills or refreshes the header and replaces
 * the list rows. The uid read from the arguments in onCreate is used by every rank request and by
 * the empty-state gift button. Taps on rows, the header or the empty view post AudioStatus events
 * on the injected EventBus.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.user_info.types.UserGiftRankInfo;
import com.dalvebex.model.user_info.types.UserRankData;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter.UserContributionAdapter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.ContributionAndOnlineDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.AudioStatus;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.GiftRankListView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.UserGiftRankView;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UserContributionFragment extends BaseFragment<UserGiftRankView, GiftRankListView> implements UserGiftRankView {

    private static final String UID = "mUid";
    @BindView(R.id.mContributionRv)
    RecyclerView mContributionRv;
    @BindView(R.id.mDayRank)
    TextView mDayRank;
    @BindView(R.id.mWeekRank)
    TextView mWeekRank;
    @Inject
    EventBus eventBus;

    /**
     * Set from the arguments in onCreate; stays 0 if the fragment was given no arguments.
     */
    long uid;
    private UserContributionAdapter adapter;
    /**
     * Inflated once per adapter and reused. Non-null means the header is already attached to the adapter.
     */
    private View headerView;

    /**
     * Builds the view the adapter shows while the list is empty. Its send-gift button posts a
     * KIND_DEFAULT AudioStatus for this fragment's uid, then closes the parent only when that
     * parent is a ContributionAndOnlineDialog.
     */
    private View createEmptyView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_contribution_empty, null);
        ((Button) inflate.findViewById(R.id.mSendGiftBtn)).setOnClickListener(v -> {
            eventBus.post(new AudioStatus(AudioStatus.KIND_DEFAULT, uid));
            if (getParentFragment() instanceof ContributionAndOnlineDialog) {
                ((ContributionAndOnlineDialog) getParentFragment()).onCloseClick();
            }
        });
        return inflate;
    }

    /**
     * Storing the uid in the arguments bundle lets it survive the system recreating the fragment,
     * because onCreate reads it back from there.
     */
    public static UserContributionFragment newInstance(long mUid) {
        UserContributionFragment fragment = new UserContributionFragment();
        Bundle args = new Bundle();
        args.putLong(UID, mUid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        // Field injection runs first so eventBus is set; the presenter then comes from the same
        // component.
        LiveComponent liveComponent = componentOf(LiveComponent.class);
        liveComponent.inject(this);
        presenter = liveComponent.getOnlineComponent();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_user_contribution;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mContributionRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows arrive later through replaceData in showGiftRankInfo.
        adapter = new UserContributionAdapter(null);
        // A new adapter has no header yet, so the cached header is dropped; otherwise
        // showGiftRankInfo would only rebind a view never added to this adapter.
        headerView = null;
        adapter.setEmptyView(createEmptyView());
        adapter.bindToRecyclerView(mContributionRv);
        adapter.setOnItemClickListener((quickAdapter, view1, position) -> {
            // Row taps post a KIND_ALTERNATE AudioStatus with the uid of the user in the tapped
            // row.
            eventBus.post(new AudioStatus(AudioStatus.KIND_ALTERNATE, adapter.getData().get(position).user().uid()));
        });
        // Loads the weekly rank as the initial tab when the views are bound.
        onWeekRankClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            uid = bundle.getLong(UID);
        }
    }

    /**
     * Requests the daily rank, whose result arrives later in showGiftRankInfo; the selected flags
     * and text colors are the mirror image of onWeekRankClick.
     */
    @OnClick(R.id.mDayRank)
    public void onDayRankClick() {
        presenter.getUserGiftDailyRank(uid);
        mDayRank.setSelected(false);
        mWeekRank.setSelected(true);
        mDayRank.setTextColor(Color.WHITE);
        mWeekRank.setTextColor(Color.parseColor("#242940"));
    }

    /**
     * Requests the weekly rank and styles the tabs opposite to onDayRankClick; also called from
     * bindViews.
     */
    @OnClick(R.id.mWeekRank)
    public void onWeekRankClick() {
        presenter.getUserGiftWeekRank(uid);
        mDayRank.setSelected(true);
        mWeekRank.setSelected(false);
        mWeekRank.setTextColor(Color.WHITE);
        mDayRank.setTextColor(Color.parseColor("#242940"));
    }

    /**
     * Inflates the header on first use and caches it in headerView, then on every call rewrites
     * the avatar, name, the room user's coin total, and the current user's own coin amount and
     * rank. It returns the same view each time, so the caller decides whether it still needs
     * adding to the adapter.
     */
    private View bindHeader(UserGiftRankInfo userRankInfo, UserRankData myRank) {
        if (headerView == null) {
            headerView = View.inflate(getContext(), R.layout.user_contribution_header_item, null);
        }
        ((SimpleDraweeView) headerView.findViewById(R.id.mAvatar)).setImageURI(ImageUrlUtils.toUri(myRank.user()
                .avatar_url()));
        ((TextView) headerView.findViewById(R.id.mNameTv)).setText(myRank.user().username());
        VipTextStyle.setVipStyleWithDefault((TextView) headerView.findViewById(R.id.mNameTv), false);
        ((TextView) headerView.findViewById(R.id.mTotal)).setText(LiveViewUtils.formatCompactNumber(userRankInfo
                .room_user()
                .coin_amount()));
        ((TextView) headerView.findViewById(R.id.mCharmCount)).setText(LiveViewUtils.formatCompactNumber(myRank
                .coin_amount()));
        // Ranks 1 to 3 get a medal image; any other rank clears the image so a medal from an
        // earlier refresh does not linger. The text shows rank 0 as 99+, so rank 2 gives medal 2
        // and text 2, while 0 gives no medal and 99+.
        switch (myRank.rank()) {
            case 3:
                ((ImageView) headerView.findViewById(R.id.mRankIv)).setImageResource(R.drawable.icon_rank_current_3);
                break;
            case 2:
                ((ImageView) headerView.findViewById(R.id.mRankIv)).setImageResource(R.drawable.icon_rank_current_2);
                break;
            case 1:
                ((ImageView) headerView.findViewById(R.id.mRankIv)).setImageResource(R.drawable.icon_rank_current_1);
                break;
            default:
                ((ImageView) headerView.findViewById(R.id.mRankIv)).setImageDrawable(null);
        }
        ((TextView) headerView.findViewById(R.id.mRankTv)).setText(String.valueOf(myRank.rank() == 0 ? "99+" : myRank
                .rank()));
        // Tapping the header posts a KIND_ALTERNATE AudioStatus for the uid from
        // AppLike.selfUid(), not for this fragment's uid.
        headerView.findViewById(R.id.mContent).setOnClickListener(v -> eventBus.post(new AudioStatus(AudioStatus.KIND_ALTERNATE, AppLike.selfUid())));
        return headerView;
    }

    @Override
    public void showGiftRankInfo(UserGiftRankInfo userRankInfo) {
        // The header is added only on the first result; later results, such as a tab switch,
        // update the same view in place, since adding it again would show a second header.
        if (headerView == null) {
            adapter.addHeaderView(bindHeader(userRankInfo, userRankInfo.my_rank()));
        } else {
            bindHeader(userRankInfo, userRankInfo.my_rank());
        }
        // replaceData swaps the whole row list, so rows from the other tab never mix with new
        // ones.
        adapter.replaceData(userRankInfo.list());
    }
}
