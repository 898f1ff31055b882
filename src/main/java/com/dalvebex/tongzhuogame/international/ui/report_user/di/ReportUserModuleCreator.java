/*
 * Creates ReportUserModule instances for callers outside this package, since the module class
 * itself has package access.
 */
package com.dalvebex.tongzhuogame.international.ui.report_user.di;

public final class ReportUserModuleCreator {
    private ReportUserModuleCreator() {
    }

    public static ReportUserModule createModule() {
        return new ReportUserModule();
    }
}
