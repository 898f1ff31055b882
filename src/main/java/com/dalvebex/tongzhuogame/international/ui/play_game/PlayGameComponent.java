/*
 * Declares an activity-scoped Dagger component that takes its bindings from AppComponent and
 * injects fields into a GameLauncher.Builder.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.play_game.launch.GameLauncher;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class)
public interface PlayGameComponent {

    void inject(GameLauncher.Builder builder);
}
