/*
 * Declares the push injection targets, a receiver and the Firebase messaging service, fed by the
 * listed modules and by the application component as a dependency.
 */
package com.dalvebex.tongzhuogame.international.push.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.push.PushReceiver;
import com.dalvebex.tongzhuogame.international.push.service.MyFirebaseMessagingService;

import dagger.Component;

@PerActivity
@Component(
        modules = {
                UserInfoModule.class,
                UserInfoModule.class,
                CommonApiModule.class,
                GameModule.class
        },
        dependencies = AppComponent.class
)
public interface PushComponent {

    void injectPushReceiver(PushReceiver PushReceiver);

    // Called from the service's own constructor.
    void injectService(MyFirebaseMessagingService firebaseMessagingService);
}
