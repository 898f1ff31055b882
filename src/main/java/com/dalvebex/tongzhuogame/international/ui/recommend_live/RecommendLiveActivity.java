/*
 * Hosts the recommended-live room list. The Intent from getInstance carries a "source" string, and
 * onCreate reads it and adds a RecommendLiveFragment built with it to the content container.
 * injectDependencies builds a Dagger RecommendLiveComponent on top of the application component
 * and keeps it. getComponent exposes that component so the fragment can inject itself from it, and
 * the injected EventBus is handed to the base class through getEventBus.
 */
package com.dalvebex.tongzhuogame.international.ui.recommend_live;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.di.DaggerRecommendLiveComponent;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.di.RecommendLiveComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RecommendLiveActivity extends BaseTZActivity implements HasComponent<RecommendLiveComponent> {

    private RecommendLiveComponent component;
    /**
     * Package-visible; read from the Intent in onCreate and null when the "source" extra is
     * absent.
     */
    String source;

    public static Intent getInstance(String source) {
        Intent intent = new Intent(AppLike.getContext(), RecommendLiveActivity.class);
        intent.putExtra("source", source);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        // Returns null until the component's inject call has filled the field.
        return eventBus;
    }

    @Inject
    EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        Intent intent = getIntent();
        source = intent.getStringExtra("source");
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_view, RecommendLiveFragment.newInstance(source),
                            "RecommendLiveFragment")
            );
        }
    }

    @Override
    protected void injectDependencies() {
        component = DaggerRecommendLiveComponent.builder()
                .setAppComponent(getApplicationComponent())
                .build();
        // Fills the @Inject fields, eventBus among them, which stay null before this call.
        component.inject(this);
    }

    @Override
    public RecommendLiveComponent getComponent() {
        return component;
    }
}
