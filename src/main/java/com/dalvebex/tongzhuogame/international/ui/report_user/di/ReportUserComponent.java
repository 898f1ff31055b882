/*
 * Declares the report-user component. It depends on the app component for shared values and draws
 * on the report, common API and blacklist modules. It injects the report activity and fragment,
 * and exposes the presenter under its view interface, one instance per component because of the
 * activity scope.
 */
package com.dalvebex.tongzhuogame.international.ui.report_user.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserActivity;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserFragment;
import com.dalvebex.tongzhuogame.international.ui.report_user.view.ReportUserView;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {ReportUserModule.class, CommonApiModule.class, BlacklistsApiModule.class})
public interface ReportUserComponent {

    void inject(ReportUserActivity activity);

    void inject(ReportUserFragment fragment);

    ReportUserView getPresenter();

}
