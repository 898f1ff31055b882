/*
 * Sets the three injected fields of an EditTagsFragment. The constructor and create only keep the
 * providers. injectMembers takes one value from each stored provider (bus, resources, then
 * sensitive-word filter) and passes it to a static setter that assigns the field directly.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_tags;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.config.common.SensitiveWordFilter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditTagsFragment_MembersInjector implements MembersInjector<EditTagsFragment> {
    private final Provider<EventBus> busProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<SensitiveWordFilter> sensitiveWordsProvider;

    public EditTagsFragment_MembersInjector(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider, Provider<SensitiveWordFilter> sensitiveWordsProvider) {
        this.busProvider = busProvider;
        this.resourcesProvider = resourcesProvider;
        this.sensitiveWordsProvider = sensitiveWordsProvider;
    }

    public static MembersInjector<EditTagsFragment> create(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider, Provider<SensitiveWordFilter> sensitiveWordsProvider) {
        return new EditTagsFragment_MembersInjector(busProvider, resourcesProvider, sensitiveWordsProvider);
    }

    @Override
    public void injectMembers(EditTagsFragment instance) {
        // Each call does a fresh get, so whether the fragment shares instances with the activity
        // depends on how the providers are bound.
        injectBus(instance, busProvider.get());
        injectResources(instance, resourcesProvider.get());
        injectSensitiveWords(instance, sensitiveWordsProvider.get());
    }

    /**
     * Direct assignment requires these fields in EditTagsFragment to stay non-private, and each
     * annotation string must name its field exactly.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsFragment.mBus")
    public static void injectBus(EditTagsFragment instance, EventBus bus) {
        instance.mBus = bus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsFragment.mResources")
    public static void injectResources(EditTagsFragment instance, Resources resources) {
        instance.mResources = resources;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsFragment.mSensitiveWords")
    public static void injectSensitiveWords(EditTagsFragment instance, SensitiveWordFilter sensitiveWords) {
        instance.mSensitiveWords = sensitiveWords;
    }
}
