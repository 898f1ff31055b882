/*
 * Sets the EventBus field of a ViewMultiImageWithDeleteFragment. injectMembers fetches a bus from
 * the provider on each call and hands it to the static injectBus, which writes the field directly.
 * DaggerViewBigImageComponent calls injectBus itself with the bus from AppComponent, so that path
 * never uses the provider. The field must stay reachable from this package.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ViewMultiImageWithDeleteFragmentMembersInjector implements MembersInjector<ViewMultiImageWithDeleteFragment> {
    private final Provider<EventBus> eventBusProvider;

    public ViewMultiImageWithDeleteFragmentMembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<ViewMultiImageWithDeleteFragment> create(Provider<EventBus> eventBusProvider) {
        return new ViewMultiImageWithDeleteFragmentMembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(ViewMultiImageWithDeleteFragment instance) {
        injectBus(instance, eventBusProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewMultiImageWithDeleteFragment.eventBus")
    public static void injectBus(ViewMultiImageWithDeleteFragment instance, EventBus mBus) {
        instance.eventBus = mBus;
    }
}
