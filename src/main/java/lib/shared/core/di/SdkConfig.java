package lib.shared.core.di;

/**
 * Build-wide switches handed to the shared core module.
 */
public final class SdkConfig {

    private final boolean debug;

    public SdkConfig(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }
}
