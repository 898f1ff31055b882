/*
 * Holds one DanmuMessage as six optional values and converts it to and from a JSON object through
 * a Gson TypeAdapter. When reading, each field starts from the adapter's configurable default. A
 * JSON key with a matching name overwrites that default, unknown keys are skipped, and the result
 * is built through the package-private constructor. When writing, the adapter emits all six keys
 * in one fixed order. equals and hashCode cover every field and treat null as equal only to null,
 * so instances work as map keys or set members.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Every field is fixed at construction and may be null, because the constructor performs no
 * checks.
 */
final class AutoValue_DanmuMessage extends DanmuMessage {
  private final DanmuUser user;
  private final String content;
  private final String content_v3;
  private final DanmuExt ext;
  private final String type;
  private final String display_size;

  /**
   * Stores the arguments exactly as given. In this file the only caller is GsonTypeAdapter.read,
   * which passes the adapter's defaults for any key absent from the JSON.
   */
  AutoValue_DanmuMessage(
    @Nullable DanmuUser user,
    @Nullable String content,
    @Nullable String content_v3,
    @Nullable DanmuExt ext,
    @Nullable String type,
    @Nullable String display_size) {
    this.user = user;
    this.content = content;
    this.content_v3 = content_v3;
    this.ext = ext;
    this.type = type;
    this.display_size = display_size;
  }

  @Nullable
  @Override
  public DanmuUser user() {
    return user;
  }

  @Nullable
  @Override
  public String content() {
    return content;
  }

  @Nullable
  @Override
  public String content_v3() {
    return content_v3;
  }

  @Nullable
  @Override
  public DanmuExt ext() {
    return ext;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String display_size() {
    return display_size;
  }

  @Override
  public String toString() {
    // String concatenation prints null fields as the text null, giving for example
    // DanmuMessage{user=null, content=hi, content_v3=null, ext=null, type=null,
    // display_size=null}.
    return "DanmuMessage{"
        + "user=" + user + ", "
        + "content=" + content + ", "
        + "content_v3=" + content_v3 + ", "
        + "ext=" + ext + ", "
        + "type=" + type + ", "
        + "display_size=" + display_size
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through its accessors rather than its fields, so any DanmuMessage
    // holding the same six values counts as equal, whatever its concrete class.
    if (o instanceof DanmuMessage) {
      DanmuMessage that = (DanmuMessage) o;
      // A field matches when both sides are null, or when this side is non-null and equals the
      // other side's value.
      return ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
          && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()))
          && ((this.content_v3 == null) ? (that.content_v3() == null) : this.content_v3.equals(that.content_v3()))
          && ((this.ext == null) ? (that.ext() == null) : this.ext.equals(that.ext()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.display_size == null) ? (that.display_size() == null) : this.display_size.equals(that.display_size()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field's hash, in declaration order, with null
    // contributing 0. It uses the same six fields as equals, so equal objects hash alike.
    // Reordering these steps would change every hash value.
    int h = 1;
    h *= 1000003;
    h ^= (user == null) ? 0 : user.hashCode();
    h *= 1000003;
    h ^= (content == null) ? 0 : content.hashCode();
    h *= 1000003;
    h ^= (content_v3 == null) ? 0 : content_v3.hashCode();
    h *= 1000003;
    h ^= (ext == null) ? 0 : ext.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (display_size == null) ? 0 : display_size.hashCode();
    return h;
  }

  /**
   * Each sub-adapter is looked up once from the supplied Gson, so nested DanmuUser and DanmuExt
   * values use whatever adapters that Gson instance has registered.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<DanmuMessage> {
    private final TypeAdapter<DanmuUser> userAdapter;
    private final TypeAdapter<String> contentAdapter;
    private final TypeAdapter<String> content_v3Adapter;
    private final TypeAdapter<DanmuExt> extAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> display_sizeAdapter;
    /**
     * The defaults start null. The setters return this so they can be chained. read copies the
     * defaults into locals at the start of each call, so a setter affects only reads that begin
     * after it.
     */
    private DanmuUser defaultUser = null;
    private String defaultContent = null;
    private String defaultContent_v3 = null;
    private DanmuExt defaultExt = null;
    private String defaultType = null;
    private String defaultDisplay_size = null;
    public GsonTypeAdapter(Gson gson) {
      this.userAdapter = gson.getAdapter(DanmuUser.class);
      this.contentAdapter = gson.getAdapter(String.class);
      this.content_v3Adapter = gson.getAdapter(String.class);
      this.extAdapter = gson.getAdapter(DanmuExt.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.display_sizeAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultUser(DanmuUser defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }
    public GsonTypeAdapter setDefaultContent(String defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }
    public GsonTypeAdapter setDefaultContent_v3(String defaultContent_v3) {
      this.defaultContent_v3 = defaultContent_v3;
      return this;
    }
    public GsonTypeAdapter setDefaultExt(DanmuExt defaultExt) {
      this.defaultExt = defaultExt;
      return this;
    }
    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }
    public GsonTypeAdapter setDefaultDisplay_size(String defaultDisplay_size) {
      this.defaultDisplay_size = defaultDisplay_size;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, DanmuMessage object) throws IOException {
      // A null message is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Null fields are still passed to their sub-adapters, which write JSON null. Gson's
      // JsonWriter then drops the key entirely unless serializeNulls is enabled on it.
      jsonWriter.beginObject();
      jsonWriter.name("user");
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.name("content");
      contentAdapter.write(jsonWriter, object.content());
      jsonWriter.name("content_v3");
      content_v3Adapter.write(jsonWriter, object.content_v3());
      jsonWriter.name("ext");
      extAdapter.write(jsonWriter, object.ext());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("display_size");
      display_sizeAdapter.write(jsonWriter, object.display_size());
      jsonWriter.endObject();
    }
    @Override
    public DanmuMessage read(JsonReader jsonReader) throws IOException {
      // Consumes the null token so that the reader stays correctly positioned for its caller.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      DanmuUser user = this.defaultUser;
      String content = this.defaultContent;
      String content_v3 = this.defaultContent_v3;
      DanmuExt ext = this.defaultExt;
      String type = this.defaultType;
      String display_size = this.defaultDisplay_size;
      // If a key appears twice, the later value wins: {"type":"a","type":"b"} yields type "b".
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "user": {
            user = userAdapter.read(jsonReader);
            break;
          }
          case "content": {
            content = contentAdapter.read(jsonReader);
            break;
          }
          case "content_v3": {
            content_v3 = content_v3Adapter.read(jsonReader);
            break;
          }
          case "ext": {
            ext = extAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "display_size": {
            display_size = display_sizeAdapter.read(jsonReader);
            break;
          }
          // Skips the value of an unknown key whole, including any nested objects or arrays, so
          // extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Keys absent from the JSON keep their default. For example, {"content":"hi"} with no
      // defaults set yields content "hi" and null for the other five fields.
      return new AutoValue_DanmuMessage(user, content, content_v3, ext, type, display_size);
    }
  }
}
