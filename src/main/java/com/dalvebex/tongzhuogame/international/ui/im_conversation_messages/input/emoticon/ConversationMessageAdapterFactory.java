/*
 * Models one emoji cell of the emoticon panel as an immutable value holding a single int code.
 * Cells are built through the Builder and read from or written to JSON by the nested Gson adapter.
 * Equality and hashing rest on the code alone, so two cells with the same code are
 * interchangeable.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * An emoji cell of the emoticon panel, known by its unicode code point. Code 0 is the delete
 * cell and -1 an empty cell.
 */
public final class ConversationMessageAdapterFactory extends EmoticonItem {
    private final int code;

    private ConversationMessageAdapterFactory(int code) {
        this.code = code;
    }

    public static Builder builder(int code) {
        return new Builder(code);
    }

    public static TypeAdapter<ConversationMessageAdapterFactory> typeAdapter(Gson gson) {
        return new GsonTypeAdapter();
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the code unchanged, so the index and the code are the same number.
     */
    public int getEmojiIndex() {
        return code;
    }

    @Override
    public String getType() {
        // Matches EmoticonTypes.EMOJI, so the panel's page checks treat this cell as an emoji
        // cell.
        return "emoji";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConversationMessageAdapterFactory && ((ConversationMessageAdapterFactory) o).code == code;
    }

    @Override
    public int hashCode() {
        // The code is its own hash, in step with equals, which compares nothing else.
        return code;
    }

    public static final class Builder {
        private final int code;

        Builder(int code) {
            this.code = code;
        }

        public ConversationMessageAdapterFactory build() {
            return new ConversationMessageAdapterFactory(code);
        }
    }

    /**
     * Reads and writes {"code": n}.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ConversationMessageAdapterFactory> {
        @Override
        public void write(JsonWriter out, ConversationMessageAdapterFactory value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("code").value(value.code);
            out.endObject();
        }

        @Override
        public ConversationMessageAdapterFactory read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Starts at -1, so an object without a "code" field reads as an empty cell; unknown
            // fields are skipped, and a repeated "code" keeps its last value. For example {"x":1}
            // gives -1.
            int code = -1;
            in.beginObject();
            while (in.hasNext()) {
                if ("code".equals(in.nextName())) {
                    code = in.nextInt();
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return new ConversationMessageAdapterFactory(code);
        }
    }
}
