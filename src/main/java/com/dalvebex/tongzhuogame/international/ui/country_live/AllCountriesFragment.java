/*
 * Shows the list of all countries in a pull-to-refresh RecyclerView and hands a tapped country
 * code to the host activity. bindViews sets up the toolbar, refresh header and adapter, then asks
 * the presenter for the countries. The presenter answers through showCountries or
 * showCountriesEmpty. Each of these ends the refresh animation, then either replaces the adapter
 * data or puts the empty view into its error state. Pull-to-refresh and the empty view's retry
 * both repeat the same getAllCountries request. The host must implement CountryLiveController,
 * which onAttach checks before any view is bound.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.game_live.AreaCountries;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.country_live.adapter.AllCountryAdapter;
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.CountryListPresenter;
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.CountryListView;
import com.dalvebex.tongzhuogame.international.ui.country_live.di.CountryLiveComponent;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AllCountriesFragment extends BaseFragment<CountryListView, CountryListPresenter> implements CountryListView {

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRvCountry)
    RecyclerView mRvCountry;

    /**
     * Kept as a field so showCountriesEmpty can put this same view into its error state; it is
     * non-null only after bindViews has run createEmptyView.
     */
    private EmptyView emptyView;

    private CountryLiveController controller;

    private AllCountryAdapter adapter;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_all_countries;
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        CountryLiveComponent countryLiveComponent = componentOf(CountryLiveComponent.class);
        countryLiveComponent.inject(this);
        // The presenter comes from the component's getInteractor rather than from field injection,
        // so it exists only after initInjection has run; every request in this fragment goes
        // through it.
        presenter = countryLiveComponent.getInteractor();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // title bar
        mTitleBar.setLeftButtonClickListener(view1 -> getActivity().finish());

        // layout
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) layout -> presenter.getAllCountries());
        // The header is laid out 65 dp tall, matching setHeaderHeight(65f) below; the drag rates
        // let the header and footer be pulled to 1.5 times their height.
        mRefreshLayout.setRefreshHeader(
                new TzRefreshHeader(getContext()),
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(65)
        );
        mRefreshLayout.setFooterMaxDragRate(1.5f);
        mRefreshLayout.setHeaderHeight(65f);
        mRefreshLayout.setHeaderMaxDragRate(1.5f);

        // recycler view
        mRvCountry.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with null data; the country callback forwards the code to the host
        // activity, so controller must already have been set by onAttach.
        adapter = new AllCountryAdapter(
                null,
                code -> controller.toCountryLive(code)
        );
        adapter.bindToRecyclerView(mRvCountry);
        adapter.openLoadAnimation();
        // The adapter shows this view while it holds no items, which is how the error set by
        // showCountriesEmpty becomes visible.
        adapter.setEmptyView(createEmptyView());

        // start request
        presenter.getAllCountries();
    }

    private EmptyView createEmptyView() {
        emptyView = new EmptyView(getContext());
        emptyView.setErrorText(com.dalvebex.tongzhuogame.international.R.string.load_more_load_failed);
        emptyView.setErrorRetryCallback(() -> presenter.getAllCountries());
        return emptyView;
    }

    @Override
    public void showCountries(List<AreaCountries> countries) {
        // Passing true ends the pull-to-refresh animation as a success; replaceData swaps the
        // whole list instead of appending to it.
        mRefreshLayout.finishRefresh(true);
        adapter.replaceData(countries);
    }

    @Override
    public void showCountriesEmpty() {
        // Ends the refresh as failed and switches the empty view to its error text; that view's
        // retry callback calls getAllCountries again.
        mRefreshLayout.finishRefresh(false);
        emptyView.showError();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that cannot navigate fails here at attach time, before the back button or a
        // country tap could reach a null controller.
        if (activity instanceof CountryLiveController) {
            controller = ((CountryLiveController) activity);
        } else {
            throw new IllegalStateException("Parent activity must implement AllCountriesController.");
        }
    }
}
