/*
 * Counts started activities through lifecycle callbacks on one shared instance registered with the
 * Application, and posts a ForegroundEvent through EventBusUtil when that count crosses between
 * zero and one. onActivityResumed records the latest resumed class for isTopActivity. An init or
 * getInstance overload must run before requireInstance, which throws otherwise.
 */
package com.dalvebex.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings("LI_LAZY_INIT_UPDATE_STATIC")
public class AppForeground implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = AppForeground.class.getName();

    private static AppForeground instance = null;

    /**
     * Never reset on pause or stop, so isTopActivity pairs it with isForeground.
     */
    private Class resumedActivityClass;
    /**
     * Both counters rise in onActivityStarted and fall in onActivityStopped, so starting from zero
     * they hold equal values.
     */
    private int startedActivities;
    private int foregroundActivities;

    public static AppForeground getInstance(Application application) {
        if (instance == null) {
            init(application);
        }
        return instance;
    }

    /**
     * A second call returns the existing instance and ignores its argument, so callbacks are
     * registered only once.
     */
    public static AppForeground init(Application application) {
        if (instance == null) {
            instance = new AppForeground();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static AppForeground requireInstance() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get");
        }
        return instance;
    }

    public AppForeground() {
        resumedActivityClass = null;
        startedActivities = 0;
        foregroundActivities = 0;
    }

    /**
     * Once an instance exists the context is unused; before that, an application context that is
     * not an Application raises IllegalStateException.
     */
    public static AppForeground getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                init((Application) appContext);
            } else {
                throw new IllegalStateException("Foreground is not initialised and cannot obtain the Application object");
            }
        }
        return instance;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // The count is tested before the increment here and after the decrement on stop. So A
        // starting posts true (0 to 1), B starting is silent (1 to 2), A stopping is silent (2 to
        // 1), and B stopping posts false (1 to 0).
        if (foregroundActivities == 0) {
            timber.log.Timber.tag(TAG).i(">>>>>>>>>>>>>>>>>>>  lifecycle in front");
            EventBusUtil.post(new ForegroundEvent(true));
        }
        foregroundActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivityClass = activity.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        foregroundActivities--;
        if (foregroundActivities == 0) {
            timber.log.Timber.tag(TAG).i(">>>>>>>>>>>>>>>>>>>  lifecycle end");
            EventBusUtil.post(new ForegroundEvent(false));
        }
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Returns true if started activities are greater than 0, otherwise false.
     */
    public boolean isForeground() {
        timber.log.Timber.tag(TAG).i("isForeGround? " + startedActivities);
        return startedActivities > 0;
    }

    public boolean isBackground() {
        return !isForeground();
    }

    public boolean isTopActivity(Class<? extends Activity> activityClass) {
        timber.log.Timber.d("activityClass:  " + activityClass);
        // Matches the exact class through equals, so a subclass does not count; null arguments, or
        // no started activity, give false.
        if (isForeground() && resumedActivityClass != null && activityClass != null) {
            return resumedActivityClass.equals(activityClass);
        }
        return false;
    }

    public static class ForegroundEvent {
        public boolean foreground;

        public ForegroundEvent(boolean foreground) {
            this.foreground = foreground;
        }

    }
}
