/*
 * Injects RelationshipFragment's eventBus and resources fields from two providers. injectMembers
 * draws one value from each per call and writes the bus before the resources.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RelationshipFragment_MembersInjector implements MembersInjector<RelationshipFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public RelationshipFragment_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    this.mBusProvider = mBusProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  /**
   * create only stores the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<RelationshipFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new RelationshipFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(RelationshipFragment instance) {
    injectMBus(instance, this.mBusProvider.get());
    injectMResources(instance, this.mResourcesProvider.get());
  }

  /**
   * injectMBus writes the field named eventBus, as the recorded signature states.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipFragment.eventBus")
  public static void injectMBus(
      RelationshipFragment instance, EventBus mBus) {
    instance.eventBus = mBus;
  }

  /**
   * injectMResources writes the resources field; either setter can be called directly to set a
   * value without a provider.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipFragment.resources")
  public static void injectMResources(
      RelationshipFragment instance, Resources mResources) {
    instance.resources = mResources;
  }
}
