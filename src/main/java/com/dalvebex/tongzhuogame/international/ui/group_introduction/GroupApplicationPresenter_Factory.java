/*
 * Builds GroupApplicationPresenter instances for injection. get reads an EventBus, a GroupApi and
 * a CommonApi from the three providers and passes them to newInstance, which calls the
 * package-private constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.group.GroupApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GroupApplicationPresenter_Factory implements Factory<GroupApplicationPresenter> {
    private final Provider<EventBus> busProvider;

    private final Provider<GroupApi> groupApiProvider;

    private final Provider<CommonApi> commonApiProvider;

    public GroupApplicationPresenter_Factory(Provider<EventBus> busProvider, Provider<GroupApi> groupApiProvider, Provider<CommonApi> commonApiProvider) {
        this.busProvider = busProvider;
        this.groupApiProvider = groupApiProvider;
        this.commonApiProvider = commonApiProvider;
    }

    @Override
    public GroupApplicationPresenter get() {
        // Each get call reads all three providers and builds a new presenter from those values.
        return newInstance(busProvider.get(), groupApiProvider.get(), commonApiProvider.get());
    }

    public static GroupApplicationPresenter_Factory create(Provider<EventBus> busProvider, Provider<GroupApi> groupApiProvider, Provider<CommonApi> commonApiProvider) {
        return new GroupApplicationPresenter_Factory(busProvider, groupApiProvider, commonApiProvider);
    }

    /**
     * Lets callers that already hold the three values build a presenter without going through
     * providers.
     */
    public static GroupApplicationPresenter newInstance(EventBus bus, GroupApi groupApi, CommonApi commonApi) {
        return new GroupApplicationPresenter(bus, groupApi, commonApi);
    }
}
