/*
 * Converts Quote objects to and from JSON with Gson and produces QuoteValue instances on read.
 * QuoteTypeAdapter writes the four string fields under fixed keys. On read, it starts each field
 * from a default held on the adapter and set through its setters, then overwrites that default
 * with any matching key found in the object. Because the defaults live on the adapter instance,
 * every read through the same instance shares them.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class QuoteValue extends BaseQuote {

    /**
     * read() can pass null for any field that is neither present in the JSON nor given a default.
     */
    QuoteValue(
            String nickName,
            String text,
            String pictureUrl,
            String videoUrl) {
        super(nickName, text, pictureUrl, videoUrl);
    }

    public static final class QuoteTypeAdapter extends TypeAdapter<com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.Quote> {
        private final TypeAdapter<String> nickNameAdapter;
        private final TypeAdapter<String> textAdapter;
        private final TypeAdapter<String> pictureUrlAdapter;
        private final TypeAdapter<String> videoUrlAdapter;

        /**
         * Starting values that read() uses for keys absent from the JSON; all begin as null, and
         * write() ignores them.
         */
        private String nickName = null;
        private String text = null;
        private String pictureUrl = null;
        private String videoUrl = null;

        /**
         * Each adapter is Gson's String adapter, so a JSON null read through it becomes a Java
         * null.
         */
        public QuoteTypeAdapter(Gson gson) {
            this.nickNameAdapter = gson.getAdapter(String.class);
            this.textAdapter = gson.getAdapter(String.class);
            this.pictureUrlAdapter = gson.getAdapter(String.class);
            this.videoUrlAdapter = gson.getAdapter(String.class);
        }

        public QuoteTypeAdapter setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public QuoteTypeAdapter setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
            return this;
        }

        public QuoteTypeAdapter setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        /**
         * The value becomes the default for the text field, the same role the other setters play
         * for their fields.
         */
        public QuoteTypeAdapter setDefaultText(String defaultText) {
            this.text = defaultText;
            return this;
        }

        @Override
        public void write(JsonWriter out, com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.Quote value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // Keys are nickName, text, pictureURL and videoURL. The upper-case URL in the last two
            // must match exactly what read() looks for.
            out.beginObject();
            out.name("nickName");
            nickNameAdapter.write(out, value.getNickName());
            out.name("text");
            textAdapter.write(out, value.getText());
            out.name("pictureURL");
            pictureUrlAdapter.write(out, value.getPictureUrl());
            out.name("videoURL");
            videoUrlAdapter.write(out, value.getVideoUrl());
            out.endObject();
        }

        @Override
        public com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.Quote read(JsonReader in) throws IOException {
            // A JSON null for the whole quote yields null, not an object with null fields.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Each field starts from the adapter's default. For example, after setNickName("n"),
            // reading {"text":"hi"} gives nickName "n" and text "hi", while pictureUrl and
            // videoUrl keep their defaults (null unless set).
            String nickName = this.nickName;
            String text = this.text;
            String pictureUrl = this.pictureUrl;
            String videoUrl = this.videoUrl;
            while (in.hasNext()) {
                String _name = in.nextName();
                switch (_name) {
                    case "nickName": {
                        nickName = nickNameAdapter.read(in);
                        break;
                    }
                    case "text": {
                        text = textAdapter.read(in);
                        break;
                    }
                    case "pictureURL": {
                        pictureUrl = pictureUrlAdapter.read(in);
                        break;
                    }
                    case "videoURL": {
                        videoUrl = videoUrlAdapter.read(in);
                        break;
                    }
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing. If a known key appears twice, the last value wins.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new QuoteValue(
                    nickName,
                    text,
                    pictureUrl,
                    videoUrl);
        }
    }

}
