/*
 * Dagger component that fills GameLauncher.Builder with a Gson taken from AppComponent. It can
 * only be made through its Builder, which requires an AppComponent before build.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.play_game.launch.GameLauncher;
import com.dalvebex.tongzhuogame.international.ui.play_game.launch.GameLauncherBuilderMembersInjector;

import dagger.internal.Preconditions;

public final class PlayGameComponentImpl implements PlayGameComponent {
  private final AppComponent appComponent;

  private PlayGameComponentImpl(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GameLauncher.Builder builder) {
    injectTarget(builder);
  }

  @CanIgnoreReturnValue
  private GameLauncher.Builder injectTarget(GameLauncher.Builder instance) {
    // If appComponent.gson() returns null, checkNotNull throws a NullPointerException with this
    // message instead of injecting null.
    GameLauncherBuilderMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null component is rejected here, at the call, and not later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PlayGameComponent build() {
      // Throws IllegalStateException if appComponent(...) was never called, so a built component
      // always has its dependency.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PlayGameComponentImpl(appComponent);
    }
  }
}
