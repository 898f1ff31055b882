/*
 * Binds the presenter to the ReportUserView interface in the activity scope, so anything asking
 * for the interface gets the component's single presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.report_user.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserPresenter;
import com.dalvebex.tongzhuogame.international.ui.report_user.view.ReportUserView;

import dagger.Module;
import dagger.Provides;

@Module
class ReportUserModule {

    @PerActivity
    @Provides
    ReportUserView providePresenter(ReportUserPresenter reportUserPresenter) {
        return reportUserPresenter;
    }
}
