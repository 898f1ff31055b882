/*
 * Binds RoomEditView to LiveHolderPresenterImpl by returning the injected presenter unchanged.
 */
package com.dalvebex.tongzhuogame.international.ui.live.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.LiveHolderPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.live.roomedit.RoomEditView;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveControllerModule {

    /**
     * PerActivity scope makes a component of that scope reuse one result for this binding.
     */
    @PerActivity
    @Provides
    RoomEditView provideLiveController(LiveHolderPresenterImpl presenter) {
        return presenter;
    }
}
