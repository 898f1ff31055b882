// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk.logger.LogListener).
package com.ironsource.mediationsdk.logger;

public interface LogListener {
    void onLog(IronSourceLogger.IronSourceTag tag, String message, int logLevel);
}
