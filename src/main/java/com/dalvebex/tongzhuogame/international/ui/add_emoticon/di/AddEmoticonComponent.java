/*
 * Declares the activity-scoped injector for the add, edit and browse emoticon screens. It takes
 * shared objects from AppComponent and adds the media and self-info APIs from its two modules.
 */
package com.dalvebex.tongzhuogame.international.ui.add_emoticon.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.AddEmoticonActivity;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.EditEmoticonActivity;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.EmoticonBrowserActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {MultiMediaApiModule.class, UserInfoModule.class})
public interface AddEmoticonComponent {
    // Fills every injectable field of the given activity, base fields included.
    void injectAddEmoticonActivity(AddEmoticonActivity addEmoticonActivity);

    void injectEditEmoticonActivity(EditEmoticonActivity emoticonActivity);

    void injectEmoticonBrowserActivity(EmoticonBrowserActivity emoticonBrowserActivity);
}
