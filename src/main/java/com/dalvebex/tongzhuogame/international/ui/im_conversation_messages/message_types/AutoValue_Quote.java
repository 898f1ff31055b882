/*
 * Provides the concrete Quote subclass, which passes its four strings straight to BaseQuote, and a
 * Gson TypeAdapter for Quote.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Quote extends BaseQuote {

    AutoValue_Quote(String nickName, String text, String pictureUrl, String videoUrl) {
        super(nickName, text, pictureUrl, videoUrl);
    }

    /**
     * Reads and writes a Quote with the JSON keys of QuoteValue.QuoteTypeAdapter.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Quote> {
        /**
         * Every read and write is forwarded to this adapter, which is created once from the Gson
         * instance passed to the constructor.
         */
        private final QuoteValue.QuoteTypeAdapter delegate;

        public GsonTypeAdapter(Gson gson) {
            this.delegate = new QuoteValue.QuoteTypeAdapter(gson);
        }

        @Override
        public void write(JsonWriter out, Quote value) throws IOException {
            delegate.write(out, value);
        }

        @Override
        public Quote read(JsonReader in) throws IOException {
            return delegate.read(in);
        }
    }
}
