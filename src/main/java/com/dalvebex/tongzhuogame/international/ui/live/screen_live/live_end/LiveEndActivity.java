/*
 * Shows the screen after a live room ends. start and voiceEnd both launch it with room and creator
 * ids, and voiceEnd also sets the voice flag. onCreate finishes at once when no room id arrived;
 * otherwise, on first creation only, it adds a LiveEndFragment built from the extras into the
 * content view. The LiveComponent built in injectDependencies is exposed through getComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.live_end;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.live.di.DaggerLiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_end.LiveEndFragment;

import org.greenrobot.eventbus.EventBus;

public class LiveEndActivity extends BaseTZActivity implements HasComponent<LiveComponent> {

    private LiveComponent mLiveComponent;

    /**
     * onCreate reads these extras back under the same keys, and a roomId of -1 makes the activity
     * close.
     */
    public static void start(Activity context, long roomId, long createrId) {
        Intent intent = new Intent(context.getApplicationContext(), LiveEndActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("createrId", createrId);
        context.startActivity(intent);
    }

    public static void voiceEnd(Activity context, long roomId, long createrId) {
        Intent intent = new Intent(context.getApplicationContext(), LiveEndActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("createrId", createrId);
        intent.putExtra("isVoiceMode", true);
        context.startActivity(intent);
    }

    @Override
    protected void injectDependencies() {
        mLiveComponent = DaggerLiveComponent.builder()
                .appComponent(getAppComponent())
                .build();
        mLiveComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // -1 is the fallback for missing extras. Only roomId is checked, so a missing creator id
        // is passed on as -1.
        long roomId = intent.getLongExtra("roomId", -1);
        long createrId = intent.getLongExtra("createrId", -1);
        boolean isVoiceMode = intent.getBooleanExtra("isVoiceMode", false);
        if (roomId == -1) {
            finish();
            return;
        }

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = LiveEndFragment.newInstance(roomId, createrId, isVoiceMode);
            safeCommit(
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(android.R.id.content, fragment, "LiveEndFragment")
            );
        }
    }

    @Override
    public LiveComponent getComponent() {
        return mLiveComponent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return null;
    }
}
