/*
 * Hosts a full-screen notification dialog built from an InnerAppNotifyEvent. newIntent puts the
 * event under the "event" extra, and onCreate reads it back from that key. onCreate then resets
 * two saved preference entries, adds a non-cancelable BigTopNotifyFragment dialog on first
 * creation, and switches to landscape when the event's style is 2. injectDependencies builds a
 * NotifyComponent from the app component and injects the bus field. getComponent exposes that
 * component through HasComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.notify;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jaeger.library.StatusBarUtil;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.notify.di.DaggerNotifyComponent;
import com.dalvebex.tongzhuogame.international.ui.notify.di.NotifyComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BigTopNotifyActivity extends BaseTZActivity implements HasComponent<NotifyComponent> {

    @Inject
    EventBus bus;
    private NotifyComponent component;

    /**
     * The "event" key must match the one onCreate reads, and the event travels as a Parcelable.
     */
    public static Intent newIntent(Context context, InnerAppNotifyEvent innerAppNotifyEvent) {
        Intent intent = new Intent(context, BigTopNotifyActivity.class);
        intent.putExtra("event", innerAppNotifyEvent);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return bus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
        // If the extra is missing this is null; the fragment is still built with null, and the
        // style check below tests for null.
        InnerAppNotifyEvent innerAppNotifyEvent = getIntent().getParcelableExtra("event");
        // Both entries are overwritten on every onCreate, including when the activity is
        // recreated.
        PreferenceUtils2.putLong("big_top_notify_event_time", 0L);
        PreferenceUtils2.putString("big_top_notify_event", "");
        DialogFragment dialogFragment = BigTopNotifyFragment.newInstance(innerAppNotifyEvent);
        // With cancelable off, a back press or an outside touch does not close the dialog.
        dialogFragment.setCancelable(false);
        // On recreation the fragment manager restores the earlier dialog, so adding it again would
        // show a duplicate; in that case the instance built above is simply not used.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction().add(dialogFragment, "TopNotifyFragment"));
        }
        // Style 2 forces landscape; any other style leaves the orientation as declared.
        if (innerAppNotifyEvent != null && innerAppNotifyEvent.getStyle() == 2)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void injectDependencies() {
        // getComponent returns null until this assignment has run.
        component = DaggerNotifyComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
    }

    @Override
    public NotifyComponent getComponent() {
        return component;
    }
}
