/*
 * Shows the distance to the other chat user in a label and guides the user through turning on
 * location when no position is known. The holder registers on the event bus at construction. The
 * first location event stores the fix, unregisters the holder and asks the fragment to refresh its
 * location tracking. updateDistance prefers that fix, falls back to the account's last stored
 * location and hides the label if neither exists. showDistanceEntry turns the label into a button
 * that asks for location permission and, if it is refused, offers the app settings screen.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.utils.location.LocationChangedEvent;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class LocationOpsHolder extends BaseItemHolder {

    /**
     * Fix from the first LocationChangedEvent; while it is null, the account's stored location is
     * used instead.
     */
    private Location location;
    private final EventBus eventBus;
    private final IMConversationMessagesFragment fragment;

    @BindView(R.id.mDistance)
    TextView mDistance;

    /**
     * Request code under which the fragment gets the result back from the app details settings
     * screen.
     */
    public static final int SETTINGS_REQUEST_CODE = 915;

    public LocationOpsHolder(View view, IMConversationMessagesFragment fragment, EventBus eventBus, boolean paddingLess) {
        super(view);
        this.fragment = fragment;
        this.eventBus = eventBus;
        // Registration made here is undone by release, through unregisterEventBus, or by
        // onLocationChanged after one event.
        this.eventBus.register(this);
        mDistance.setVisibility(View.VISIBLE);
        // The cast requires the label's parent to be a FrameLayout; in padding-less mode the label
        // gets a 105 dp top margin.
        if (paddingLess) {
            ((FrameLayout.LayoutParams) mDistance.getLayoutParams()).topMargin = DensityUtils.dp2px(105);
        }
    }

    private void showLocationSettingDialog() {
        new TipsFragment.Builder(fragment.getContext())
                .setContent(R.string.location_setting_dialog_content)
                .setLeftButtonText(R.string.text_cancel)
                .setRightButtonText(R.string.text_open_now)
                .setRightClickListener(v -> {
                    // Permission is requested only after the user agrees. ensure emits true only
                    // when both fine and coarse location are granted; true triggers one location
                    // request, and false leads to the settings dialog.
                    RxPermissions rxPermissions = new RxPermissions(fragment.getActivity());
                    Observable.just(0)
                            .compose(rxPermissions.ensure(Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION))
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    fragment.requestLocationOnce();
                                } else {
                                    showSettingsDialog();
                                }
                            }, RxUtils.IgnoreErrorProcessor);
                })
                .show(fragment.getChildFragmentManager());
    }

    public void updateDistance(double aLat, double aLon) {
        // Returns early unless the SETTING_LOCATION preference is on, leaving the label as it was.
        if (!PreferenceUtils2.getBoolean("SETTING_LOCATION", false)) {
            return;
        }
        // Removes the listener set by showDistanceEntry, so a shown distance is not tappable.
        mDistance.setOnClickListener(null);
        mDistance.setVisibility(View.VISIBLE);
        if (location != null) {
            // DistanceUtils takes longitude before latitude for both points, while this method
            // receives latitude first, so the arguments are swapped here.
            mDistance.setText(DistanceUtils.formatDistance(location.getLongitude(), location.getLatitude(), aLon, aLat));
            setDistanceStyle(DistanceUtils.isFar(location.getLongitude(), location.getLatitude(), aLon, aLat));
        } else if (AppLike.selfInfo().latest_location() != null) {
            mDistance.setText(DistanceUtils.formatDistance(AppLike.selfInfo().latest_location().lon(), AppLike.selfInfo().latest_location().lat(), aLon, aLat));
            setDistanceStyle(DistanceUtils.isFar(AppLike.selfInfo().latest_location().lon(), AppLike.selfInfo().latest_location().lat(), aLon, aLat));
        } else {
            mDistance.setVisibility(View.GONE);
        }
    }

    public void unregisterEventBus() {
        eventBus.unregister(this);
    }

    public void hideDistance() {
        // INVISIBLE keeps the label's space, unlike the GONE used in updateDistance.
        mDistance.setVisibility(View.INVISIBLE);
    }

    public void showDistanceEntry() {
        mDistance.setEnabled(true);
        mDistance.setText(R.string.location_show_distance);
        mDistance.setTextColor(ContextCompat.getColor(mDistance.getContext(), R.color.text_online));
        mDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_far, 0, 0, 0);
        // Tapping the entry starts the permission flow in showLocationSettingDialog.
        mDistance.setOnClickListener(v -> showLocationSettingDialog());
    }

    public void showStealthDistance() {
        // Same preference gate as updateDistance.
        if (!PreferenceUtils2.getBoolean("SETTING_LOCATION", false)) {
            return;
        }
        mDistance.setOnClickListener(null);
        mDistance.setText(R.string.location_other_side_stealth);
        mDistance.setTextColor(0x8063637C);
        mDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_hide, 0, 0, 0);
    }

    public void showSettingsDialog() {
        new TipsFragment.Builder(fragment.getContext())
                .setContent(R.string.location_permission_setting_dialog_content)
                .setLeftButtonText(R.string.text_cancel)
                .setRightButtonText(R.string.text_go_setting)
                .setRightClickListener(v -> {
                    // Opens this app's details page in system settings; the fragment receives the
                    // result under SETTINGS_REQUEST_CODE.
                    Uri uri = Uri.parse("package:" + fragment.getActivity().getPackageName());
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                    fragment.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                })
                .show(fragment.getChildFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChanged(LocationChangedEvent event) {
        // Unregistering first means only the first event is handled, and later location changes do
        // not reach this holder.
        eventBus.unregister(this);
        this.location = event.getLocation();
        fragment.refreshLocationTrack();
    }

    @Override
    public void release() {
        super.release();
        unregisterEventBus();
    }

    private void setDistanceStyle(boolean isFar) {
        // Selected marks the near case, for any selector resources on the label. Far shows the far
        // icon with a fixed text color, and near shows the near icon with white text.
        mDistance.setSelected(!isFar);
        if (isFar) {
            mDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_far, 0, 0, 0);
            mDistance.setTextColor(0xFF63637C);
        } else {
            mDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_im_location_near, 0, 0, 0);
            mDistance.setTextColor(Color.WHITE);
        }
    }

}
