/*
 * Sets the event bus and resources fields of a ReportUserFragment from two providers. create wraps
 * the providers in a new injector. injectMembers takes one value from each provider and writes it
 * through the static inject methods. The component also calls those static methods directly, with
 * values it has already checked for null.
 */
package com.dalvebex.tongzhuogame.international.ui.report_user;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReportUserFragmentMembersInjector implements MembersInjector<ReportUserFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  public ReportUserFragmentMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ReportUserFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    return new ReportUserFragmentMembersInjector(eventBusProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(ReportUserFragment instance) {

    // Each call asks the providers again, so whether fragments share an instance depends on how
    // each provider is scoped.
    injectEventBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserFragment.eventBus")
  public static void injectEventBus(ReportUserFragment instance, EventBus eventBus) {
    // Writes the field directly, so the fragment's field must be reachable from this package; the
    // annotation records the field's full name.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserFragment.resources")
  public static void injectResources(ReportUserFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
