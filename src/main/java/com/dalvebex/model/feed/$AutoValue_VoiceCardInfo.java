/*
 * Binds VoiceCardInfo to Gson as a flat JSON object of nine keys, from the long id through the two
 * optional text fields. The constructor only forwards its arguments to the superclass. The nested
 * adapter holds one delegate adapter per field, resolved from the Gson instance at construction,
 * and one default per field that seeds every read. write emits all nine keys in a fixed order.
 * read accepts them in any order, skips any others and builds an AutoValue_VoiceCardInfo.
 */
package com.dalvebex.model.feed;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_VoiceCardInfo extends $$AutoValue_VoiceCardInfo {

  /**
   * The Nullable marks show which values may be missing: tag, name, singer, content_type_text and
   * song_card_voice_text. content carries no such mark.
   */
  $AutoValue_VoiceCardInfo(
      long id,
      @Nullable String tag,
      int content_type,
      String content,
      @Nullable String name,
      @Nullable String singer,
      int status,
      @Nullable String content_type_text,
      @Nullable String song_card_voice_text) {
    super(id, tag, content_type, content, name, singer, status, content_type_text, song_card_voice_text);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VoiceCardInfo> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<Integer> content_typeAdapter;
    private final TypeAdapter<String> contentAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> singerAdapter;
    private final TypeAdapter<Integer> statusAdapter;
    private final TypeAdapter<String> content_type_textAdapter;
    private final TypeAdapter<String> song_card_voice_textAdapter;
    /**
     * The defaults match Java's zero values. A JSON object with none of the known keys therefore
     * yields id 0, content_type 0, status 0 and null for every string.
     */
    private long defaultId = 0L;
    private String defaultTag = null;
    private int defaultContent_type = 0;
    private String defaultContent = null;
    private String defaultName = null;
    private String defaultSinger = null;
    private int defaultStatus = 0;
    private String defaultContent_type_text = null;
    private String defaultSong_card_voice_text = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.tagAdapter = gson.getAdapter(String.class);
      this.content_typeAdapter = gson.getAdapter(Integer.class);
      this.contentAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.singerAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(Integer.class);
      this.content_type_textAdapter = gson.getAdapter(String.class);
      this.song_card_voice_textAdapter = gson.getAdapter(String.class);
    }
    /**
     * Each setter changes this adapter's state for every later read and returns the adapter, so
     * calls can be chained after construction.
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultTag(String defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }
    public GsonTypeAdapter setDefaultContent_type(int defaultContent_type) {
      this.defaultContent_type = defaultContent_type;
      return this;
    }
    public GsonTypeAdapter setDefaultContent(String defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
    public GsonTypeAdapter setDefaultSinger(String defaultSinger) {
      this.defaultSinger = defaultSinger;
      return this;
    }
    public GsonTypeAdapter setDefaultStatus(int defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }
    public GsonTypeAdapter setDefaultContent_type_text(String defaultContent_type_text) {
      this.defaultContent_type_text = defaultContent_type_text;
      return this;
    }
    public GsonTypeAdapter setDefaultSong_card_voice_text(String defaultSong_card_voice_text) {
      this.defaultSong_card_voice_text = defaultSong_card_voice_text;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, VoiceCardInfo object) throws IOException {
      // A null object becomes a JSON null rather than an empty object, and read turns that back
      // into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Primitive values are boxed here to match the Long and Integer delegates.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("tag");
      // Null strings still go through their delegate. Whether the key then appears with null or is
      // dropped depends on the writer's serializeNulls setting.
      tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.name("content_type");
      content_typeAdapter.write(jsonWriter, object.content_type());
      jsonWriter.name("content");
      contentAdapter.write(jsonWriter, object.content());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("singer");
      singerAdapter.write(jsonWriter, object.singer());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("content_type_text");
      content_type_textAdapter.write(jsonWriter, object.content_type_text());
      jsonWriter.name("song_card_voice_text");
      song_card_voice_textAdapter.write(jsonWriter, object.song_card_voice_text());
      jsonWriter.endObject();
    }
    @Override
    public VoiceCardInfo read(JsonReader jsonReader) throws IOException {
      // The JSON null is consumed before returning, so the reader is left positioned after this
      // value for the caller.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the current defaults. Each matched key overwrites its local, so a
      // repeated key keeps its last value.
      long id = this.defaultId;
      String tag = this.defaultTag;
      int content_type = this.defaultContent_type;
      String content = this.defaultContent;
      String name = this.defaultName;
      String singer = this.defaultSinger;
      int status = this.defaultStatus;
      String content_type_text = this.defaultContent_type_text;
      String song_card_voice_text = this.defaultSong_card_voice_text;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            // The Long delegate returns null for a JSON null, and unboxing that into the primitive
            // throws NullPointerException. id, content_type and status must therefore be numbers
            // or absent.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "tag": {
            tag = tagAdapter.read(jsonReader);
            break;
          }
          case "content_type": {
            content_type = content_typeAdapter.read(jsonReader);
            break;
          }
          case "content": {
            content = contentAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "singer": {
            singer = singerAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          case "content_type_text": {
            content_type_text = content_type_textAdapter.read(jsonReader);
            break;
          }
          case "song_card_voice_text": {
            song_card_voice_text = song_card_voice_textAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key has its whole value skipped, nested arrays and objects included, so
            // extra fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      // endObject requires every member to have been consumed, which the loop above guarantees.
      jsonReader.endObject();
      return new AutoValue_VoiceCardInfo(id, tag, content_type, content, name, singer, status, content_type_text, song_card_voice_text);
    }
  }
}
