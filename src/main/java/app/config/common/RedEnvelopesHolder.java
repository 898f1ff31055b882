package app.config.common;

import com.dalvebex.model.red_envelopes.RedEnvelopesConfig;

/**
 * Keeps the red-envelope configuration the server last sent, for the screens that read it later.
 */
public final class RedEnvelopesHolder {

    private static volatile RedEnvelopesConfig config;

    private RedEnvelopesHolder() {
    }

    public static boolean hasConfig() {
        return config != null;
    }

    public static RedEnvelopesConfig getConfig() {
        return config;
    }

    public static void setConfig(RedEnvelopesConfig redEnvelopesConfig) {
        config = redEnvelopesConfig;
    }
}
