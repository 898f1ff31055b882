package com.dalvebex.tongzhuogame.international.utils.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.utils.LocaleHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Gets the device location from the system location service, posts it on the event bus
 * (LocationChangedEvent, or LocationErrorEvent when there is none) and uploads it as the user's
 * location.
 */
@Singleton
public class LocationHelper implements LocationListener {

    private static final long MIN_TIME_MS = 60_000;
    private static final float MIN_DISTANCE_M = 100;

    private final SelfInfoApi selfInfoApi;
    private final EventBus eventBus;
    private LocationManager locationManager;

    @Inject
    public LocationHelper(SelfInfoApi selfInfoApi, EventBus eventBus) {
        this.selfInfoApi = selfInfoApi;
        this.eventBus = eventBus;
    }

    /**
     * Follows the location until stop().
     */
    public void start(Activity activity) {
        String provider = provider(activity);
        if (provider == null) {
            return;
        }
        try {
            locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            eventBus.post(new LocationErrorEvent());
        }
    }

    /**
     * Asks for one location.
     */
    public void requestLocation(Activity activity) {
        String provider = provider(activity);
        if (provider == null) {
            return;
        }
        try {
            locationManager.requestSingleUpdate(provider, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            eventBus.post(new LocationErrorEvent());
        }
    }

    public void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    private String provider(Activity activity) {
        locationManager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        eventBus.post(new LocationErrorEvent());
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
        eventBus.post(new LocationChangedEvent(location));
        if (AppLike.isLogin()) {
            selfInfoApi.uploadLocation(AppLike.selfUid(), (float) location.getLatitude(),
                    (float) location.getLongitude(), LocaleHelper.getSystemCountry())
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> { }, Timber::w);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
