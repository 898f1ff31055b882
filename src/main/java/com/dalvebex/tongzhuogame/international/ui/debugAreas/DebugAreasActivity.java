/*
 * Shows a tappable list of areas for choosing a debug country. Its Dagger component, built in
 * injectDependencies, fills the base fields and supplies the presenter. onCreate sets up the list
 * before it requests the areas. A tap sends the row's country code to the presenter and records it
 * on AppLike, and the presenter's replies return through showDebugAreas and onAreaSet.
 */
package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.areas.AreasInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DebugAreasActivity extends BaseMvpActivity<DebugAreasView, AreasPresenter>
        implements HasComponent<AreasComponent>, DebugAreasView {

    private AreasComponent component;

    private RecyclerView recyclerView;
    private DebugAreaAdapter adapter;

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.mRv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayoutManager);

        // Starts with no data. showDebugAreas fills it later.
        adapter = new DebugAreaAdapter(R.layout.item_debug_area, null);

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {

            // The lambda's adapter parameter hides the field, so this.adapter is used to get the
            // typed DebugAreaAdapter item.
            AreasInfo item = this.adapter.getItem(position);

            // Rows without a country code cannot be chosen.
            if (TextUtils.isEmpty(item.country_code())) {
                return;
            }

            presenter.setArea(item.country_code());

            // Stored right away, whatever the reply. The list only redraws with the new highlight
            // once onAreaSet reports success.
            AppLike.getInstance().setCurrentCountryDebug(item.country_code());

        });
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        // Returns null, which the @Nullable override permits.
        return null;
    }

    @Override
    protected void injectDependencies() {
        // Only AppComponent is set here. The builder creates both modules itself.
        component = DaggerAreasComponent.builder()
                .setAppComponent(getAppComponent())
                .build();
        component.inject(this);
        // The presenter comes from the component, and createPresenter simply returns this field.
        presenter = component.getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_areas);
        initRecyclerView();
        // Runs after initRecyclerView, because showDebugAreas writes into the adapter created
        // there.
        presenter.getAreasList();
    }

    @NonNull
    @Override
    public AreasPresenter createPresenter() {
        // Returns whatever the presenter field currently holds.
        return presenter;
    }

    @Override
    public AreasComponent getComponent() {
        return component;
    }

    @Override
    public void onAreaSet(boolean success) {
        if (success) {
            // On failure no toast is shown and the list is not redrawn, even though the tapped
            // code is already stored.
            ToastUtils.show("success");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDebugAreas(List<AreasInfo> list) {
        // A null or empty reply keeps the current rows.
        if (list != null && list.size() > 0) {
            adapter.setNewData(list);
        }
    }
}
