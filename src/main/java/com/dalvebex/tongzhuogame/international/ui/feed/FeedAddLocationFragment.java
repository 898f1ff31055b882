/*
 * Shows a location list screen. After field injection through FeedComponent, bindViews wires the
 * toolbar, builds the list adapter with a header holding a search entry, and asks for fine and
 * coarse location permission. Navigation goes through the hosting FeedNavigator captured in
 * onAttach, so onAttach must run before any toolbar or search click. The injected event bus is
 * handed to the base class, and the subscriber unregisters itself on the first location change
 * event.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.Manifest;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseMvpPresenterActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.adapter.AddLocationAdapter;
import com.dalvebex.tongzhuogame.international.ui.feed.di.FeedComponent;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;
import com.dalvebex.tongzhuogame.international.utils.location.LocationChangedEvent;
import com.dalvebex.tongzhuogame.international.utils.location.LocationHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedAddLocationFragment extends BaseMvpPresenterActivity {

  private static final int DELAY_MS = 5000;
  private static final int PAGE_SIZE = 20;
  private static final String TIME_SLOT_CODES = "050000|060000|080000|110000|120000|140000|170000";

  public static final String NULL_LOCATION_ID = "ID_NULL";
  public static final String MY_LOCATION_ID = "ID_MY_LOCATION";

  @BindView(R.id.mTitleBar)
  FelixToolbar mTitleBar;

  @BindView(R.id.mLocationRv)
  RecyclerView mLocationRv;

  @Inject
  EventBus eventBus;
  @Inject
  LocationHelper locationHelper;

  private int locationPage = 1;
  private AddLocationAdapter adapter;
  private FeedNavigator activityHost;

  private void resetState() {

  }

  private void requestLocationPermission() {
    // The subscription is handed to addSubscription. A denial opens a dialog pointing to app
    // settings, and any stream error is swallowed by IgnoreErrorProcessor.
    addSubscription(new RxPermissions(getActivity())
        .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(granted -> {
          // granted is true only when both requested permissions are granted, because request
          // combines them into one result.
          if (!granted) {
            PermissionSettings.showGoSettingDialog(getActivity(), R.string.permission_location_request_fail,
                getChildFragmentManager());
          }
        }, RxUtils.IgnoreErrorProcessor));
  }

  @NonNull
  @Override
  protected EventBus eventBus() {
    return eventBus;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_feed_add_location;
  }

  @Override
  protected void initInjection() {
    componentOf(FeedComponent.class)
        .inject(this);
  }

  @Override
  protected void bindViews(View rootView) {
    super.bindViews(rootView);

    // Both toolbar buttons just pop the back stack through the host. activityHost is read when a
    // button is clicked, not when the listener is set here.
    mTitleBar.setLeftButtonClickListener(v -> activityHost.popBackStack());
    mTitleBar.setRightButtonClickListener(v -> activityHost.popBackStack());

    mLocationRv.setLayoutManager(new LinearLayoutManager(getContext()));

    // Starts with no data; the header added below stays above any rows supplied later.
    adapter = new AddLocationAdapter(null);
    adapter.openLoadAnimation();
    adapter.bindToRecyclerView(mLocationRv);
    adapter.setOnLoadMoreListener(() -> {
        },
        mLocationRv
    );

    // Inflated without a parent; addHeaderView then places it above the list rows.
    View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_location_header, null);
    adapter.addHeaderView(header);
    setClickListener(header.findViewById(R.id.mSearchTv), v -> activityHost.searchLocation());

    // Runs each time views are bound. Permissions that are already granted emit true without
    // showing a prompt.
    requestLocationPermission();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The cast throws ClassCastException if the hosting activity does not implement FeedNavigator.
    activityHost = (FeedNavigator) activity;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLocationChanged(LocationChangedEvent event) {
    // Because of this unregister call, only the first LocationChangedEvent after registration
    // reaches this object.
    eventBus.unregister(this);
  }
}
