package lib.shared.core.di;

import com.google.gson.GsonBuilder;

/**
 * The configured GsonBuilder that the app's one Gson is created from.
 */
public final class JsonConfig {

    private final GsonBuilder builder;

    public JsonConfig(GsonBuilder builder) {
        this.builder = builder;
    }

    public GsonBuilder getBuilder() {
        return builder;
    }
}
