/*
 * Concrete AgoraToken plus a Gson adapter that maps it to and from a JSON object with the single
 * key agora_token. write always emits that key, even when the value is null. read starts from a
 * settable fallback, replaces it if the key appears, skips every other key, and builds a new
 * instance.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AgoraToken extends $AutoValue_AgoraToken {

    AutoValue_AgoraToken(
            String agora_token) {
        super(agora_token);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AgoraToken> {
        private final TypeAdapter<String> agora_tokenAdapter;
        private String defaultAgora_token = null;

        public GsonTypeAdapter(Gson gson) {
            this.agora_tokenAdapter = gson.getAdapter(String.class);
        }

        /**
         * Sets the token value that read uses when agora_token is absent, and returns this so
         * calls can chain.
         */
        public GsonTypeAdapter setDefaultAgora_token(String defaultAgora_token) {
            this.defaultAgora_token = defaultAgora_token;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, AgoraToken object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("agora_token");
            agora_tokenAdapter.write(jsonWriter, object.agora_token());
            jsonWriter.endObject();
        }

        @Override
        public AgoraToken read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and gives null, not an instance holding a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The fallback is copied into a local so reading never changes it; e.g. {"other":1}
            // with no setter call gives a token of null.
            String defaultAgora_token = this.defaultAgora_token;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "agora_token": {
                        defaultAgora_token = agora_tokenAdapter.read(jsonReader);
                        break;
                    }
                    // The whole value of an unrecognised key is skipped, including any nested
                    // structure.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AgoraToken(
                    defaultAgora_token);
        }

    }

}
