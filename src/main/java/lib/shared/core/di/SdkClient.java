/*
 * An immutable value holder: all six strings are set once by the constructor and returned
 * unchanged by their getters. ConfigModule passes it to TZAuthInterceptor.
 */
package lib.shared.core.di;

/**
 * The client identity that TZAuthInterceptor signs every request with: API key and secret, device
 * ids, app version and User-Agent.
 */
public final class SdkClient {

    private final String key;
    private final String secret;
    private final String deviceId;
    private final String appDeviceId;
    private final String version;
    private final String userAgent;

    /**
     * No argument is checked, so a null value is stored and later returned as null.
     */
    public SdkClient(String key, String secret, String deviceId, String appDeviceId, String version,
            String userAgent) {
        this.key = key;
        this.secret = secret;
        this.deviceId = deviceId;
        this.appDeviceId = appDeviceId;
        this.version = version;
        this.userAgent = userAgent;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppDeviceId() {
        return appDeviceId;
    }

    public String getVersion() {
        return version;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
