/*
 * Injects MessageRelationshipFragment's eventBus and resources fields from two providers.
 * injectMembers fetches one value from each provider per call and writes the bus first, then the
 * resources, through static setters that assign the fields directly.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MessageRelationshipFragment_MembersInjector implements MembersInjector<MessageRelationshipFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * The bus provider comes first in both the constructor and create.
   */
  public MessageRelationshipFragment_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    this.mBusProvider = mBusProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<MessageRelationshipFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new MessageRelationshipFragment_MembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(MessageRelationshipFragment instance) {
    injectMBus(instance, this.mBusProvider.get());
    injectMResources(instance, this.mResourcesProvider.get());
  }

  /**
   * The setter is named injectMBus but writes the eventBus field, as the recorded signature
   * states.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.relationship.MessageRelationshipFragment.eventBus")
  public static void injectMBus(
      MessageRelationshipFragment instance, EventBus mBus) {
    instance.eventBus = mBus;
  }

  /**
   * In the same way, injectMResources writes the field named resources.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.relationship.MessageRelationshipFragment.resources")
  public static void injectMResources(
      MessageRelationshipFragment instance, Resources mResources) {
    instance.resources = mResources;
  }
}
