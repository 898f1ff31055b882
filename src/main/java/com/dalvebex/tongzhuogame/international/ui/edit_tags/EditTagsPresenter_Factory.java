/*
 * Builds EditTagsPresenter instances for injection: get fetches a bus and a UserInfoApi from the
 * stored providers and passes them to the package-private constructor through newInstance.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_tags;

import com.dalvebex.model.user_info.UserInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditTagsPresenter_Factory implements Factory<EditTagsPresenter> {
    private final Provider<EventBus> busProvider;

    private final Provider<UserInfoApi> userInfoApiProvider;

    public EditTagsPresenter_Factory(Provider<EventBus> busProvider, Provider<UserInfoApi> userInfoApiProvider) {
        this.busProvider = busProvider;
        this.userInfoApiProvider = userInfoApiProvider;
    }

    public static EditTagsPresenter_Factory create(Provider<EventBus> busProvider, Provider<UserInfoApi> userInfoApiProvider) {
        return new EditTagsPresenter_Factory(busProvider, userInfoApiProvider);
    }

    public static EditTagsPresenter newInstance(EventBus bus, UserInfoApi userInfoApi) {
        return new EditTagsPresenter(bus, userInfoApi);
    }

    @Override
    public EditTagsPresenter get() {
        // This class keeps no cached instance, so each call constructs a new presenter.
        return newInstance(busProvider.get(), userInfoApiProvider.get());
    }
}
