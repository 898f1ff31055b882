// Stand-in for RxPermissions 0.9 (RxJava 1): com.tbruyelle.rxpermissions.RxPermissions. Asks for
// runtime permissions through the Activity's permission API (a headless fragment receives the result)
// and emits whether all of them were granted.
package com.tbruyelle.rxpermissions;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Offers only request, ensure, isGranted and setLogging. The library's RxPermissions also has
 * requestEach for per-permission results, and isRevoked.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Activity activity;
    private boolean logging;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    /** For compose(): asks for the permissions when the source emits, then emits whether all were granted. */
    public Observable.Transformer<Object, Boolean> ensure(final String... permissions) {
        return source -> source.flatMap(o -> request(permissions));
    }

    /** Emits once: true if every permission is granted (asking the user for the missing ones). */
    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one input permission");
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return Observable.just(true);
        }
        return Observable.defer(() -> requestOnM(permissions));
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private Observable<Boolean> requestOnM(String[] permissions) {
        List<String> missing = new ArrayList<>();
        // Permissions revoked by device policy are asked for like any other here, whereas the
        // library reports them as denied without asking.
        for (String p : permissions) {
            if (!isGranted(p)) missing.add(p);
        }
        if (missing.isEmpty()) return Observable.just(true);
        if (logging) Log.d(TAG, "requesting " + missing);
        return fragment().request(missing.toArray(new String[0]))
                .map(results -> !results.containsValue(false));
    }

    private ShadowFragment fragment() {
        FragmentManager fm = activity.getFragmentManager();
        ShadowFragment fragment = (ShadowFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ShadowFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment;
    }

    /** Headless fragment that makes the permission request and receives its result. */
    @SuppressWarnings("deprecation")
    public static class ShadowFragment extends android.app.Fragment {

        private static final int REQUEST_CODE = 42;
        private final PublishSubject<Map<String, Boolean>> results = PublishSubject.create();

        @TargetApi(Build.VERSION_CODES.M)
        Observable<Map<String, Boolean>> request(String[] permissions) {
            // One subject serves every request here. The library keeps a subject per permission,
            // so overlapping requests share a result.
            Observable<Map<String, Boolean>> result = results.first();
            requestPermissions(permissions, REQUEST_CODE);
            return result;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            Map<String, Boolean> map = new HashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                map.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            results.onNext(map);
        }
    }
}
