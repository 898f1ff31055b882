/*
 * Shows one paged ranking list for a game in a RecyclerView, with a header line showing the
 * ranking period. bindViews sets up the adapter, header, empty view, row clicks and load-more. The
 * first request goes out in onLazyLoad and later pages through the adapter's load-more callback.
 * onCurrentRankLoaded and onRankItemAdded read the rank() list and show a start~end range, while
 * onRankItemLoaded and onRankItemChanged read data() and show only the end time. A first page of
 * fewer than 100 rows ends paging.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.types.RankItemData;
import com.dalvebex.model.game.types.TalentRankInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.game_rank.adapter.DoubleRankAdapter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.component.GameRankComponent2;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.RankListPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.RankListView;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LastRankFragmentFragment extends BaseFragment<RankListView, RankListPresenter> implements RankListView {

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;

    @Inject
    RegionRepository avatarLoader;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    GameData gameData;
    String rankType;
    /**
     * Set in bindViews from rankType and passed to the adapter and to every presenter request.
     */
    private boolean isSingle;
    private DoubleRankAdapter adapter;
    /**
     * Inflated once, then added to the adapter the first time a non-empty list arrives;
     * endTimeView is the text inside it that each refresh rewrites.
     */
    private View headerView;
    private TextView endTimeView;

    public static LastRankFragmentFragment newInstance(GameData data, String rankType) {
        LastRankFragmentFragment fragment = new LastRankFragmentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", rankType);
        bundle.putParcelable("gameData", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        GameRankComponent2 component = componentOf(GameRankComponent2.class);
        component.inject(this);
        presenter = component.getRankListPresenter();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Requests the first page using isSingle, which bindViews sets.
        presenter.refreshRankList(gameData.id(), isSingle);
    }

    @Override
    public void onRankItemChanged(TalentRankInfo talentRankInfo) {
        // A null info, a null list or an empty list all end paging; otherwise the rows are
        // appended and the load-more footer is reset for the next page.
        if (talentRankInfo != null && talentRankInfo.data() != null && talentRankInfo.data().size() > 0) {
            adapter.addData(talentRankInfo.data());
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onCurrentRankLoaded(TalentRankInfo talentRankInfo) {
        // Unlike the append callbacks, this one reads talentRankInfo without a null check.
        List<RankItemData> data = talentRankInfo.rank();

        StringBuilder endTime = new StringBuilder();
        // Keeps the first six characters of each timestamp. If either value is shorter, append
        // throws, the half-built text is cleared and both full values are joined with '~' instead.
        try {
            endTime.append(talentRankInfo.start_at(), 0, 6);
            endTime.append('~');
            endTime.append(talentRankInfo.end_at(), 0, 6);
        } catch (Exception e) {
            endTime.setLength(0);
            endTime.append(talentRankInfo.start_at());
            endTime.append('~');
            endTime.append(talentRankInfo.end_at());
        }
        if (data.size() > 0) {
            // The header goes in only once, at position 0; later refreshes just update its text.
            if (adapter.getHeaderLayoutCount() == 0) {
                adapter.addHeaderView(headerView, 0);
            }
            endTimeView.setText(getString(R.string.match_last_time, endTime));
        }
        // Fewer than 100 rows is taken as the last page, so load-more is switched off; 100 or more
        // leaves it active.
        if (data.size() < 100) {
            adapter.replaceData(data);
            adapter.loadMoreEnd();
        } else {
            adapter.setNewData(data);
        }

        if (data.size() > 0) {
            // Adds 70dp of scrollable space below the last row; with clipping off, rows draw into
            // that padding while scrolling.
            mRecyclerView.setClipToPadding(false);
            mRecyclerView.setPadding(0, 0, 0, DensityUtils.dp2px(70));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            rankType = bundle.getString("type");
            gameData = bundle.getParcelable("gameData");
        }
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        isSingle = TextUtils.equals("single", rankType);

        // Inflated without a parent; it is attached only later through addHeaderView.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_rank_last_header, null);
        endTimeView = headerView.findViewById(R.id.mEndTV);

        adapter = new DoubleRankAdapter(R.layout.double_rank_item, avatarLoader, isSingle);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(false);
        // With this off, the empty view is shown without the header when the list is empty.
        adapter.setHeaderAndEmpty(false);
        // The adapter must be bound to the RecyclerView before setEmptyView with a layout id,
        // which inflates into that RecyclerView.
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setEmptyView(R.layout.double_rank_empty_view);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // The position is checked against the data size before reading a row; the row's user
            // uid opens the profile with the source "rank".
            if (position < LastRankFragmentFragment.this.adapter.getData().size()) {
                startActivity(ProfileActivity.newInstance(this.adapter.getData().get(position).user().uid(), "rank", ""));
            }
        });
        // Each load-more asks for the next page; the answer returns through the append callbacks
        // or onLoadMoreFailed.
        adapter.setOnLoadMoreListener(() -> presenter.loadRankList(gameData.id(), isSingle), mRecyclerView);
    }

    @Override
    public void onLoadMoreFailed() {
        // Puts the load-more footer into its failed state.
        adapter.loadMoreFail();
    }

    @Override
    public void onRankItemAdded(TalentRankInfo talentRankInfo) {
        if (talentRankInfo != null && talentRankInfo.rank() != null && talentRankInfo.rank().size() > 0) {
            adapter.addData(talentRankInfo.rank());
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onRankItemLoaded(TalentRankInfo talentRankInfo) {
        List<RankItemData> data = talentRankInfo.data();

        String endTime;
        try {
            // If end_at is shorter than six characters, substring throws and the full value is
            // shown instead.
            endTime = talentRankInfo.end_at().substring(0, 6);
        } catch (Exception e) {
            endTime = talentRankInfo.end_at();
        }

        if (data.size() > 0) {
            if (adapter.getHeaderLayoutCount() == 0) {
                adapter.addHeaderView(headerView, 0);
            }
            endTimeView.setText(getString(R.string.rank_cp_end_time, endTime));
        }
        if (data.size() < 100) {
            adapter.replaceData(data);
            adapter.loadMoreEnd();
        } else {
            adapter.setNewData(data);
        }

        if (data.size() > 0) {
            mRecyclerView.setClipToPadding(false);
            mRecyclerView.setPadding(0, 0, 0, DensityUtils.dp2px(70));
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_last_rank;
    }
}
