/*
 * Shows the total ranking for one game in a two-column grid and reports the current user's place
 * to a parent RankRuleListener. newInstance stores a game and a type as arguments. bindViews
 * derives isSingle from the type and builds the adapter over the shared items list, and onLazyLoad
 * asks the presenter for the ranking. The presenter then calls showTotalRank, which rebuilds items
 * and refreshes the adapter and the empty view. Last, it passes the user's index and score text to
 * the parent.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.types.TotalRankItemData;
import com.dalvebex.model.game.types.TotalRankItemMapper;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.game_rank.adapter.TotalRankAdapter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.component.GameRankComponent2;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.TotalRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.TotalRankView;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TotalRankFragmentFragment extends BaseFragment<TotalRankView, TotalRankPresenter>
        implements TotalRankView {

    @Inject
    EventBus mBus;
    @Inject
    Resources mResources;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    View empty_view;
    TotalRankAdapter adapter;
    GameData gameData;
    String type;
    private RankRuleListener rankListener;
    /**
     * The adapter is built over this list; showTotalRank clears and refills it in place, so the
     * adapter sees the new entries after notifyDataSetChanged.
     */
    private List<TotalRankItemMapper> items = new ArrayList<>();
    /**
     * Set in bindViews, and true only when type equals "single".
     */
    private boolean isSingle;

    private void updateMyRank(List<TotalRankItemData> totalRanks) {
        // index stays -1 and txt stays empty when the current user is not in the list; otherwise
        // index is the zero-based position.
        int index = -1;
        String txt = "";
        if (totalRanks.size() > 0) {
            for (int i = 0, size = totalRanks.size(); i < size; i++) {
                TotalRankItemData item = totalRanks.get(i);
                if (AppLike.isMyself(item.user().uid())) {
                    index = i;
                    if (isSingle) {
                        // A whole score drops its decimal part: 12.0 shows as 12 followed by the
                        // unit, while 12.5 stays 12.5.
                        txt = item.score() == (int) item.score() ? ((int) item.score() + item.unit()) : ((item.score()) + item.unit());
                    } else {
                        // Non-single rankings show win_point instead of a score.
                        txt = String.valueOf(item.win_point());
                    }
                    // Only the first entry that matches the current user counts.
                    break;
                }

            }
        }
        rankListener.showRank(index, txt);
    }

    private View createFooterView() {
        View view = new View(getContext());
        // A blank row 70 dp high at the end of the list.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(70));
        view.setLayoutParams(lp);
        return view;
    }

    @Override
    public void showTotalRank(List<TotalRankItemData> totalRanks) {
        items.clear();
        for (int i = 0, size = totalRanks.size(); i < size; i++) {
            // The first entry is built with the values 0 and 2, and every later entry with 1 and
            // 1.
            if (i == 0) {
                items.add(TotalRankItemMapper.create(0, 2, totalRanks.get(i)));
            } else {
                items.add(TotalRankItemMapper.create(1, 1, totalRanks.get(i)));
            }
        }

        // Removing any earlier footer first keeps a single footer across repeated loads.
        if (adapter.getFooterLayoutCount() > 0) {
            adapter.removeAllFooterView();
        }
        adapter.addFooterView(createFooterView());
        adapter.notifyDataSetChanged();
        // empty_view is shown only when the new list is empty.
        empty_view.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);

        // Runs after every load, and an empty list reports index -1.
        updateMyRank(totalRanks);

    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        // Injects mBus and mResources, then takes the presenter from the same component.
        GameRankComponent2 component = componentOf(GameRankComponent2.class);
        component.inject(this);
        presenter = component.getTotalRankPresenter();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Uses isSingle from bindViews and the game from the arguments; the reply arrives in
        // showTotalRank.
        presenter.loadTotalRank(isSingle, gameData.id());
    }


    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        rankListener = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the parent fragment implements RankRuleListener.
        if (getParentFragment() instanceof RankRuleListener) {
            rankListener = (RankRuleListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            gameData = bundle.getParcelable("gameData");
        }
    }

    public static TotalRankFragmentFragment newInstance(GameData gameData, String type) {
        TotalRankFragmentFragment fragment = new TotalRankFragmentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putParcelable("gameData", gameData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // TextUtils.equals treats a null type as not equal, so a missing argument selects the
        // non-single ranking.
        isSingle = TextUtils.equals("single", type);
        adapter = new TotalRankAdapter(items, isSingle);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setHasFixedSize(false);
        adapter.setHeaderAndEmpty(false);
        adapter.bindToRecyclerView(mRecyclerView);
        empty_view.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
        adapter.setEmptyView(R.layout.double_rank_empty_view);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // A position at or past items.size(), such as the footer, opens nothing.
            if (position < items.size()) {
                // Opens the clicked user's profile with the source "rank".
                startActivity(ProfileActivity.newInstance(items.get(position).data().user().uid(), "rank", ""));
            }
        });

        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // The number of grid columns an item takes comes from its mapper's spanSize, out
                // of the two columns set above.
                return items.get(position).spanSize();
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_total_rank;
    }
}
