/*
 * Declares the per-activity injector for WebSocketService, which takes its bindings from
 * AppComponent together with the user info and VIP API modules.
 */
package com.dalvebex.tongzhuogame.international.ws;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = {
                UserInfoModule.class,
                VipApiModule.class,
        }
)
public interface WebSocketComponent {
    void inject(WebSocketService Controller);
}
