/*
 * Hosts the share screens and owns their dependency graph. injectDependencies builds a
 * ShareInnerComponent from the app component, injects this activity and keeps the component so
 * getComponent can hand it out through HasComponent. The activity shows content_view, closes on
 * back and turns off transition animation on pause.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerComponent;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerComponentImpl;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ShareRankActivity extends BaseTZActivity implements HasComponent<ShareInnerComponent> {

    @Inject
    EventBus eventBus;

    ShareInnerInfo roomInfo;

    ShareInnerComponent component;

    /**
     * Builds an Intent for ShareInnerActivity that carries the info under "mRoomInfo", the same
     * key the fragments use for their arguments.
     */
    public static Intent newIntent(ShareInnerInfo innerInfo) {
        Intent intent = new Intent(AppLike.getContext(), ShareInnerActivity.class);
        intent.putExtra("mRoomInfo", innerInfo);
        return intent;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.live_title_bg), 0);
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        // Until this runs, component is null and getComponent returns null.
        component = ShareInnerComponentImpl.builder().appComponent(getAppComponent()).build();
        component.inject(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Goes straight to finish, so back closes the whole activity instead of popping fragments
        // first.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
    }

    @Override
    protected void onPause() {
        // Passing zero for both animations suppresses the transition as the activity leaves the
        // foreground.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public ShareInnerComponent getComponent() {
        return component;
    }
}
