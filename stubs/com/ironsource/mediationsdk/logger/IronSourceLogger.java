// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk.logger.IronSourceLogger):
// the log tags.
package com.ironsource.mediationsdk.logger;

public abstract class IronSourceLogger {
    public enum IronSourceTag {API, ADAPTER_API, CALLBACK, ADAPTER_CALLBACK, NETWORK, INTERNAL, NATIVE, EVENT}
}
