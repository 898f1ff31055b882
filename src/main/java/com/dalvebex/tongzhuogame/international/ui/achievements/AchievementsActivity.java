/*
 * Hosts the achievements screen. A static factory packs a user id and a referrer into an Intent,
 * and onCreate reads them back and adds AchievementsFragment to the content container on the first
 * creation only. Dependency setup builds an AchievementComponent from the app component, injects
 * the event bus and keeps the component, so the fragment can obtain it through HasComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.achievements;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.achievements.injection.AchievementComponent;
import com.dalvebex.tongzhuogame.international.ui.achievements.injection.DaggerAchievementComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AchievementsActivity extends BaseTZActivity implements HasComponent<AchievementComponent> {


    private AchievementComponent component;

    @Inject
    EventBus eventBus2;

    long userId;
    String referrer;

    /**
     * The keys "uid" and "refer" must match the ones onCreate reads back.
     */
    public static Intent getInstanse(long uid, String referrer) {
        Intent intent = new Intent(AppLike.getContext(), AchievementsActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("refer", referrer);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus2;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerAchievementComponent.newBuilder()
                .setAppComponent(getAppComponent())
                .build();
        // The field is assigned before injection, so getComponent returns null until this method
        // has run.
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // When the uid extra is missing, userId becomes 0 and referrer becomes null.
        userId = intent.getLongExtra("uid", 0);
        referrer = intent.getStringExtra("refer");

        setContentView(R.layout.content_view);
        // After recreation the fragment manager restores the fragment that is already there, so
        // adding another here would stack a duplicate on top of it.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_view,  AchievementsFragment.newInstance(userId,referrer),
                            "AchievementsFragment"));
        }
    }

    @Override
    public AchievementComponent getComponent() {
        return component;
    }

}
