/*
 * Fragment that shows one level of a region hierarchy in a list and lets the user either drill
 * down or pick a location. newInstance stores a prefix and a GPS flag as arguments. bindViews
 * reads them back, builds the RegionAdapter and asks the presenter to load regions for that prefix
 * and the current selectedLocation. Taps on regions with children go to the hosting activity
 * through EditProfileController, and taps on leaf regions go to the presenter. The activity must
 * implement EditProfileController, which onAttach enforces, and results come back through the
 * LocationEditView callbacks.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.model.user_info.types.SelfUpdateParam;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.di.EditProfileComponent;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.LocationEditContract;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.LocationEditView;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.entity.SelfUpdateEvent;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.region.adapter.PlaceholderRegion;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.region.adapter.RegionAdapter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.region.adapter.SelectedRegion;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UpdateLocationFragment extends BaseFragment<LocationEditView, LocationEditContract>
        implements LocationEditView {

    @Inject
    EventBus bus;

    private ImageView backButton;
    private RecyclerView locationList;

    private EditProfileController controller;

    String prefix;

    Region selectedLocation;
    boolean showGps;

    private RegionAdapter locationAdapter;

    /**
     * bindViews reads these values back under the same "prefix" and "showGps" keys, and keeping
     * them in the arguments bundle lets them survive the framework recreating the fragment.
     */
    public static UpdateLocationFragment newInstance(String prefix, boolean showGps) {
        UpdateLocationFragment fragment = new UpdateLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("prefix", prefix);
        bundle.putBoolean("showGps", showGps);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Splits a "country_province_city" key and posts it as the new location
    private void postLocationUpdate(Region region) {
        String key = region.getKey();
        String[] regionInfo = key.split("_");
        String countryComplex;
        String provinceComplex;
        String cityComplex;
        switch (regionInfo.length) {
            case 1:
                countryComplex = regionInfo[0];
                provinceComplex = "";
                cityComplex = "";
                break;
            case 2:
                countryComplex = regionInfo[0];
                provinceComplex = regionInfo[1];
                cityComplex = "";
                break;
            case 3:
                countryComplex = regionInfo[0];
                provinceComplex = regionInfo[1];
                cityComplex = regionInfo[2];
                break;
            default:
                throw new IllegalArgumentException("Bad location code: " + key);
        }

        bus.post(SelfUpdateEvent.builder().setUpdateType(3).setUpdateParam(SelfUpdateParam.updateLocation(countryComplex, provinceComplex, cityComplex)).build());
        controller.finishUpdateLocation();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_update_location;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return bus;
    }

    @Override
    protected void initInjection() {
        // The component injects bus first and then supplies the presenter, so eventBus() has a
        // value once this has run.
        EditProfileComponent editProfileComponent = componentOf(EditProfileComponent.class);
        editProfileComponent.inject(this);
        presenter = editProfileComponent.profilePresenter();
    }

    @Override
    protected void releaseHolders() {
        // Only the view references are dropped here; locationAdapter is kept, so
        // showLocationResults still has an adapter to call.
        super.releaseHolders();
        backButton = null;
        locationList = null;
    }

    /**
     * The value is read only when bindViews runs and when a row is tapped, so a value set after
     * bindViews does not change the initial load.
     */
    public void setSelectedLocation(Region selectedLocation) {
        this.selectedLocation = selectedLocation;
    }

    /**
     * locationAdapter is created in bindViews, so this callback must not arrive before the views
     * are bound.
     */
    @Override
    public void showLocationResults(List<Region> regions, SelectedRegion selectedRegion) {
        //noinspection ConstantConditions
        locationAdapter.setRegions(regions, selectedRegion);
    }

    @Override
    public void showLocationLoading() {
    }

    @Override
    public void hideLocationLoading() {
        // Reposts the location currently stored in AppLike.selfInfo() as a SelfUpdateEvent with
        // update type 3, then asks the activity to finish location editing, so hiding the loader
        // also closes this step.
        bus.post(SelfUpdateEvent.builder().setUpdateParam(SelfUpdateParam.updateLocation(AppLike.selfInfo().country(), AppLike.selfInfo().province(), AppLike.selfInfo().city())).setUpdateType(3).build());
        controller.finishUpdateLocation();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check fails at attach time rather than at the first tap, because both click handlers
        // and hideLocationLoading call into controller.
        if (!(activity instanceof EditProfileController)) {
            throw new IllegalStateException("Parent activity must implement ProfileController");
        }
        this.controller = (EditProfileController) activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing this drops the fragment's reference to the activity; any controller call after
        // onDestroy would throw NullPointerException.
        controller = null;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        prefix = getArguments().getString("prefix");
        showGps = getArguments().getBoolean("showGps");

        backButton = (ImageView) view.findViewById(R.id.mBack);
        locationList = (RecyclerView) view.findViewById(R.id.mRvLocation);
        // With showGps the adapter gets the placeholder row from PlaceholderRegion.create;
        // otherwise it gets null.
        locationAdapter = new RegionAdapter(showGps ? PlaceholderRegion.create() : null, region -> {
            timber.log.Timber.d(region.getName() + "；hasLeaf = " + region.hasChildren() + "； " + selectedLocation);
            // A region with children hands navigation to the activity together with the current
            // selection; only a leaf region is sent to the presenter as the chosen location.
            if (region.hasChildren()) {
                controller.leafOfLocation(region, selectedLocation);
            } else {
                presenter.updateLocation(region);
            }
        });

        locationList.setLayoutManager(new LinearLayoutManager(getContext()));

        locationList.setAdapter(locationAdapter);

        setThrottledClickListener(backButton, v -> controller.parentOfLocation());

        // This call runs last so the adapter and the list are ready before the presenter can
        // reply.
        presenter.loadLocation(prefix, selectedLocation);
    }
}
