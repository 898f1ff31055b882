/*
 * Holds a four-field record, made of a task id string, a long status, and message and result
 * strings, and converts it to and from JSON with Gson. GsonTypeAdapter takes one adapter per field
 * from the Gson instance and writes the four keys in a fixed order. On read it starts each local
 * from a default, which stays when its key is missing. The three string fields default to null and
 * status to 0, and the chainable setters change those defaults for all later reads on that
 * adapter.
 */
package com.dalvebex.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FeedVoiceRecognizeResult extends $AutoValue_FeedVoiceRecognizeResult {

    AutoValue_FeedVoiceRecognizeResult(
            String task_id,
            long status,
            String message,
            String result) {
        super(task_id, status, message, result);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FeedVoiceRecognizeResult> {

        private final TypeAdapter<String> task_idAdapter;
        private final TypeAdapter<Long> statusAdapter;
        private final TypeAdapter<String> messageAdapter;
        private final TypeAdapter<String> resultAdapter;
        /**
         * Defaults for absent keys: {"status": 2} reads as task_id null, status 2, message null,
         * result null.
         */
        private String defaultTask_id = null;
        private long defaultStatus = 0L;
        private String defaultMessage = null;
        private String defaultResult = null;

        public GsonTypeAdapter(Gson gson) {
            this.task_idAdapter = gson.getAdapter(String.class);
            this.statusAdapter = gson.getAdapter(Long.class);
            this.messageAdapter = gson.getAdapter(String.class);
            this.resultAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultTask_id(String defaultTask_id) {
            this.defaultTask_id = defaultTask_id;
            return this;
        }

        /**
         * Returns this adapter, so several defaults can be set in one expression.
         */
        public GsonTypeAdapter setDefaultStatus(long defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }

        public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
            this.defaultMessage = defaultMessage;
            return this;
        }

        public GsonTypeAdapter setDefaultResult(String defaultResult) {
            this.defaultResult = defaultResult;
            return this;
        }

        @Override
        @SuppressWarnings({"unchecked", "deprecation"})
        public void write(JsonWriter jsonWriter, FeedVoiceRecognizeResult object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("task_id");
            task_idAdapter.write(jsonWriter, object.task_id());
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.name("message");
            messageAdapter.write(jsonWriter, object.message());
            jsonWriter.name("result");
            resultAdapter.write(jsonWriter, object.result());
            jsonWriter.endObject();
        }

        @Override
        public FeedVoiceRecognizeResult read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            // A JSON null means no record at all: nextNull consumes it and null is returned.
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String task_id = defaultTask_id;
            long status = defaultStatus;
            String message = defaultMessage;
            String result = defaultResult;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "task_id": {
                        task_id = task_idAdapter.read(jsonReader);
                        continue;
                    }
                    case "status": {
                        // status is unboxed from Long, so a JSON null for status throws
                        // NullPointerException, while a null for any string field is stored as
                        // null.
                        status = statusAdapter.read(jsonReader);
                        continue;
                    }
                    case "message": {
                        message = messageAdapter.read(jsonReader);
                        continue;
                    }
                    case "result": {
                        result = resultAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Any other key has its value skipped whole and the loop goes on. The
                        // known cases use continue to jump straight to the next key.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Keys seen in any order end up in their constructor slot here, and a key repeated in
            // the JSON keeps its last value.
            return new AutoValue_FeedVoiceRecognizeResult(task_id, status, message, result);
        }

    }

}
