/*
 * Builds a WebSocketComponent from an AppComponent and fills WebSocketService's fields from it.
 * Builder.appComponent must be set before build. The UserInfoModule and VipApiModule setters only
 * null-check their argument. inject takes Gson, the event bus, the network utilities and the
 * OkHttpClient from AppComponent and fails if any of them is null.
 */
package com.dalvebex.tongzhuogame.international.ws;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerWebSocketComponent implements WebSocketComponent {

    private final AppComponent appComponent;

    /**
     * Private; instances are created only through Builder.build.
     */
    private DaggerWebSocketComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WebSocketService context) {
        injectWebSocketService(context);
    }

    @CanIgnoreReturnValue
    private WebSocketService injectWebSocketService(WebSocketService instance) {
        // Each value is fetched from AppComponent at inject time, and a null return throws
        // NullPointerException with the message given.
        WebSocketService_MembersInjector.injectGson(instance, Preconditions.checkNotNull(
                appComponent.gson(),
                "Cannot return null from a non-@Nullable component method"));

        WebSocketService_MembersInjector.injectBus(instance, Preconditions.checkNotNull(
                appComponent.eventBus(),
                "Cannot return null from a non-@Nullable component method"));

        WebSocketService_MembersInjector.injectNetUtils(instance, Preconditions.checkNotNull(
                appComponent.getNetUtils(),
                "Cannot return null from a non-@Nullable component method"));

        WebSocketService_MembersInjector.injectOkHttpClient(instance, Preconditions.checkNotNull(
                appComponent.getOkHttpClient(),
                "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    public static final class Builder {

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder userInfoModule(UserInfoModule userInfoModule) {
            Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder vipApiModule(VipApiModule vipApiModule) {
            Preconditions.checkNotNull(vipApiModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public WebSocketComponent build() {
            // Throws IllegalStateException when appComponent was never set.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWebSocketComponent(appComponent);
        }
    }
}
