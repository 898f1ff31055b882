/*
 * Loads the panel's emoji cells from a bundled JSON list of code points, and turns a code point
 * into text. The asset is read only when the returned Observable is subscribed, and again on each
 * subscription.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The emoji of the emoticon panel: their code points are listed in the asset emoji.json, a JSON
 * array of integers.
 */
public class EmojiUtils {
    private static final String EMOJI_ASSET = "emoji.json";

    private final Context context;
    private final Gson gson;

    public EmojiUtils(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    public static String getEmojiText(int code) {
        // A code point above 0xFFFF, such as 128512, becomes a two-char surrogate pair; a
        // basic-plane one becomes a single char.
        return new String(Character.toChars(code));
    }

    public Observable<List<EmoticonItem>> loadEmojis() {
        return Observable.fromCallable(() -> {
            List<Integer> codes;
            // The reader is closed even if Gson throws, and the error reaches the subscriber as
            // onError.
            try (Reader reader = new InputStreamReader(context.getAssets().open(EMOJI_ASSET), "UTF-8")) {
                codes = gson.fromJson(reader, new TypeToken<List<Integer>>() {}.getType());
            }
            List<EmoticonItem> items = new ArrayList<>();
            for (Integer code : codes) {
                items.add(ConversationMessageAdapterFactory.builder(code).build());
            }
            return items;
        });
    }
}
