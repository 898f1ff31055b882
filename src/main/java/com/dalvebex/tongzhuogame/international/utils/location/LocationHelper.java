/*
 * start cancels any pending request, picks the network provider if it is enabled, else GPS, and
 * asks that provider for a single fix on the main looper. When the fix arrives, the listener is
 * removed and onLocation posts the location on the bus and uploads it. If no provider is enabled
 * or permission is refused, an error event is posted instead. The manager and listener fields hold
 * the one pending request that stop cancels.
 */
package com.dalvebex.tongzhuogame.international.utils.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

/**
 * Gets one location fix from the network or GPS provider, posts it as a
 * {@link LocationChangedEvent} and uploads it for the signed-in user, then posts a
 * {@link LocationUploadEvent}. Without permission or provider it posts a
 * {@link LocationErrorEvent}.
 */
public class LocationHelper {

    private final SelfInfoApi selfInfoApi;
    private final EventBus bus;
    private LocationManager manager;
    private LocationListener listener;

    public LocationHelper(SelfInfoApi selfInfoApi, EventBus bus) {
        this.selfInfoApi = selfInfoApi;
        this.bus = bus;
    }

    public void requestLocation(Activity activity) {
        // Same as start.
        start(activity);
    }

    @SuppressLint("MissingPermission")
    public void start(Activity activity) {
        // Cancels any earlier request first, so at most one listener is registered.
        stop();
        // Uses the application context so the manager does not keep the activity.
        manager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        if (manager != null && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (provider == null) {
            bus.post(new LocationErrorEvent());
            return;
        }
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Clears the pending request before handling the fix.
                stop();
                onLocation(location);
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
        };
        try {
            // Without location permission this throws SecurityException, which is turned into an
            // error event.
            manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
        } catch (SecurityException e) {
            listener = null;
            bus.post(new LocationErrorEvent());
        }
    }

    public void stop() {
        if (manager != null && listener != null) {
            // Can be called again or with nothing pending; it then only clears the listener field.
            manager.removeUpdates(listener);
        }
        listener = null;
    }

    private void onLocation(Location location) {
        bus.post(new LocationChangedEvent(location));
        // The API takes latitude before longitude, both narrowed to float. The upload runs on the
        // io scheduler, and its outcome is posted as a success or failure event.
        selfInfoApi.uploadLocation(AppLike.selfUid(), (float) location.getLatitude(), (float) location.getLongitude(),
                DistanceUtils.getCountryCode())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> bus.post(new LocationUploadEvent(true)),
                        error -> bus.post(new LocationUploadEvent(false)));
    }
}
