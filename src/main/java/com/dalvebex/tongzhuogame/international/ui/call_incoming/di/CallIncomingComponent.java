/*
 * Declares the per-activity dependency graph for the incoming-call screen. It takes shared objects
 * from AppComponent, adds the presenter binding and the call and user-info API modules, and fills
 * the injectable fields of the activity and the fragment.
 */
package com.dalvebex.tongzhuogame.international.ui.call_incoming.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.call.PayCallModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingActivity;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingFragment;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.mvp.CallIncomingPresenter;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = {
                CallIncomingModule.class,
                PayCallModule.class,
                UserInfoModule.class
        }
)
public interface CallIncomingComponent {
    void inject(CallIncomingActivity activity);

    void inject(CallIncomingFragment fragment);

    // The implementation keeps one presenter per component, so repeated calls on the same
    // component return the same object.
    CallIncomingPresenter getPresenter();
}
