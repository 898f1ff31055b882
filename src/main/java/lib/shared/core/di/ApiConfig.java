package lib.shared.core.di;

/**
 * Where the REST API lives. Retrofit resolves every relative API path against this base URL.
 */
public final class ApiConfig {

    private final String baseUrl;

    public ApiConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
