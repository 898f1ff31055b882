/*
 * Declares the injector for the red-envelope screens: it depends on AppComponent and four modules,
 * exposes the two presenters, and fills one activity and two fragments. DaggerRedEnvelopeComponent
 * implements it.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.red_envelopes.RedEnvelopesApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.IMRedEnvelopeActivity;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.RedEnvelopeDetailFragment;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.SendRedEnvelopeFragment;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.RedEnvelopeDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.SendRedEnvelopePresenter;

import dagger.Component;

@PerActivity
@Component(
    dependencies = AppComponent.class,
    modules = {RedEnvelopeModule.class, UserInfoModule.class, RedEnvelopesApiModule.class,
            CommonApiModule.class}
)
public interface RedEnvelopeComponent {

    SendRedEnvelopePresenter sendPresenter();

    RedEnvelopeDetailPresenter detailPresenter();

    void inject(IMRedEnvelopeActivity t);

    void inject(SendRedEnvelopeFragment t);

    void inject(RedEnvelopeDetailFragment t);
}
