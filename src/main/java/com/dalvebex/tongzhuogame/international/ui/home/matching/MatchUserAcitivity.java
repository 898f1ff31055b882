/*
 * Hosts MatchUserFragment: it builds the match dependency component from the app component,
 * injects its event bus, and hands the component to its fragment through getComponent. start
 * launches it from any Context, and the fragment is added only on a fresh start.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.match.di.DaggerMatchComponent;
import com.dalvebex.tongzhuogame.international.ui.match.di.MatchComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MatchUserAcitivity extends BaseTZActivity implements HasComponent<MatchComponent>{

    MatchComponent mMatchComponent;
    @Inject
    EventBus mBus;

    public static void start(Context context){
        context.startActivity(new Intent(context,MatchUserAcitivity.class));
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        mMatchComponent = DaggerMatchComponent
                .builder()
                .appComponent(getAppComponent())
                .build();
        // mBus is filled here, so getEventBus returns null until this has run.
        mMatchComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        StatusBarUtils.setColor(this,getResources().getColor(R.color.color_090C30),0);

        // On recreation the fragment manager restores the earlier fragment itself, so adding only
        // on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_view, new MatchUserFragment(),"MatchUserFragment"));
        }
    }

    @Override
    public MatchComponent getComponent() {
        return mMatchComponent;
    }
}
