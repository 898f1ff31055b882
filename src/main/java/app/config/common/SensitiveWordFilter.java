package app.config.common;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Local check of user text against the sensitive-word list, a JSON array of strings in the asset
 * sensitive_words.json (no list, no word is sensitive).
 */
@Singleton
public class SensitiveWordFilter {

    static final String ASSET = "sensitive_words.json";

    private final Gson gson;
    private final Context context;
    private List<String> words;

    @Inject
    public SensitiveWordFilter(Gson gson, Context context) {
        this.gson = gson;
        this.context = context;
    }

    /**
     * True when the text holds none of the sensitive words (case-insensitive).
     */
    public boolean isTextSafe(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : words()) {
            if (lower.contains(word.toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return true;
    }

    public boolean isAllowed(String text) {
        return isTextSafe(text);
    }

    private synchronized List<String> words() {
        if (words == null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open(ASSET), "UTF-8")) {
                words = gson.fromJson(reader, new TypeToken<List<String>>() {}.getType());
            } catch (IOException e) {
                words = Collections.emptyList();
            }
        }
        return words;
    }
}
