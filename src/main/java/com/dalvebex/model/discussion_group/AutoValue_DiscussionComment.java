/*
 * Defines the concrete DiscussionComment type and its Gson adapter, which turns a JSON object with
 * nine fields into an instance and back. The adapter caches one delegate adapter per field from
 * the Gson instance at construction. write emits every field by name in a fixed order. read starts
 * each field from a configurable default, overwrites it only with non-null values found by name,
 * and passes all nine to the parent constructor. Replies nest through sub_comments, which is read
 * and written as a list of DiscussionComment.
 */
package com.dalvebex.model.discussion_group;

import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_DiscussionComment extends $AutoValue_DiscussionComment {
  AutoValue_DiscussionComment(
      final long id,
      final long comment_id,
      final String content,
      final long from_uid,
      final long to_uid,
      final FeedBusinessUser from_user,
      final FeedBusinessUser to_user,
      final ZonedDateTime created_at,
      final List<DiscussionComment> sub_comments) {
    super(id, comment_id, content, from_uid, to_uid, from_user, to_user, created_at, sub_comments);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DiscussionComment> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> comment_idAdapter;
    private final TypeAdapter<String> contentAdapter;
    private final TypeAdapter<Long> from_uidAdapter;
    private final TypeAdapter<Long> to_uidAdapter;
    private final TypeAdapter<FeedBusinessUser> from_userAdapter;
    private final TypeAdapter<FeedBusinessUser> to_userAdapter;
    private final TypeAdapter<ZonedDateTime> created_atAdapter;
    private final TypeAdapter<List<DiscussionComment>> sub_commentsAdapter;
    /**
     * Defaults used by read for fields that are absent or JSON null; ids fall back to 0 and
     * objects to null unless a setter is called first.
     */
    private long defaultId = 0L;
    private long defaultComment_id = 0L;
    private String defaultContent = null;
    private long defaultFrom_uid = 0L;
    private long defaultTo_uid = 0L;
    private FeedBusinessUser defaultFrom_user = null;
    private FeedBusinessUser defaultTo_user = null;
    private ZonedDateTime defaultCreated_at = null;
    private List<DiscussionComment> defaultSub_comments = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.comment_idAdapter = gson.getAdapter(Long.class);
      this.contentAdapter = gson.getAdapter(String.class);
      this.from_uidAdapter = gson.getAdapter(Long.class);
      this.to_uidAdapter = gson.getAdapter(Long.class);
      this.from_userAdapter = gson.getAdapter(FeedBusinessUser.class);
      this.to_userAdapter = gson.getAdapter(FeedBusinessUser.class);
      this.created_atAdapter = gson.getAdapter(ZonedDateTime.class);
      // A TypeToken keeps the element type of the list, which a plain List.class lookup would lose
      // to erasure; each nested comment is then handled by whatever adapter this Gson instance
      // gives for DiscussionComment.
      this.sub_commentsAdapter = gson.getAdapter(new TypeToken<List<DiscussionComment>>(){});
    }
    /**
     * Each setter changes only the starting value used by later read calls and returns this for
     * chaining; write ignores the defaults.
     */
    public GsonTypeAdapter setDefaultComment_id(long defaultComment_id) {
      this.defaultComment_id = defaultComment_id;
      return this;
    }
    public GsonTypeAdapter setDefaultContent(String defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }
    public GsonTypeAdapter setDefaultCreated_at(ZonedDateTime defaultCreated_at) {
      this.defaultCreated_at = defaultCreated_at;
      return this;
    }
    public GsonTypeAdapter setDefaultFrom_uid(long defaultFrom_uid) {
      this.defaultFrom_uid = defaultFrom_uid;
      return this;
    }
    public GsonTypeAdapter setDefaultFrom_user(FeedBusinessUser defaultFrom_user) {
      this.defaultFrom_user = defaultFrom_user;
      return this;
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultSub_comments(List<DiscussionComment> defaultSub_comments) {
      this.defaultSub_comments = defaultSub_comments;
      return this;
    }
    public GsonTypeAdapter setDefaultTo_uid(long defaultTo_uid) {
      this.defaultTo_uid = defaultTo_uid;
      return this;
    }
    public GsonTypeAdapter setDefaultTo_user(FeedBusinessUser defaultTo_user) {
      this.defaultTo_user = defaultTo_user;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, DiscussionComment object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Names are written in the same order every time, whatever field order the input had; null
      // objects, lists and dates are passed to their adapters as null.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("comment_id");
      comment_idAdapter.write(jsonWriter, object.comment_id());
      jsonWriter.name("content");
      contentAdapter.write(jsonWriter, object.content());
      jsonWriter.name("from_uid");
      from_uidAdapter.write(jsonWriter, object.from_uid());
      jsonWriter.name("to_uid");
      to_uidAdapter.write(jsonWriter, object.to_uid());
      jsonWriter.name("from_user");
      from_userAdapter.write(jsonWriter, object.from_user());
      jsonWriter.name("to_user");
      to_userAdapter.write(jsonWriter, object.to_user());
      jsonWriter.name("created_at");
      created_atAdapter.write(jsonWriter, object.created_at());
      jsonWriter.name("sub_comments");
      sub_commentsAdapter.write(jsonWriter, object.sub_comments());
      jsonWriter.endObject();
    }
    @Override
    public DiscussionComment read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of a comment object returns null without starting an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults, so for input {"content":"hi"} with no setters called, id,
      // comment_id, from_uid and to_uid end up 0 and the users, date and list stay null.
      long id = this.defaultId;
      long comment_id = this.defaultComment_id;
      String content = this.defaultContent;
      long from_uid = this.defaultFrom_uid;
      long to_uid = this.defaultTo_uid;
      FeedBusinessUser from_user = this.defaultFrom_user;
      FeedBusinessUser to_user = this.defaultTo_user;
      ZonedDateTime created_at = this.defaultCreated_at;
      List<DiscussionComment> sub_comments = this.defaultSub_comments;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped instead of stored, which keeps the long fields from
        // unboxing null and leaves the default in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "comment_id": {
            comment_id = comment_idAdapter.read(jsonReader);
            break;
          }
          case "content": {
            content = contentAdapter.read(jsonReader);
            break;
          }
          case "from_uid": {
            from_uid = from_uidAdapter.read(jsonReader);
            break;
          }
          case "to_uid": {
            to_uid = to_uidAdapter.read(jsonReader);
            break;
          }
          case "from_user": {
            from_user = from_userAdapter.read(jsonReader);
            break;
          }
          case "to_user": {
            to_user = to_userAdapter.read(jsonReader);
            break;
          }
          case "created_at": {
            created_at = created_atAdapter.read(jsonReader);
            break;
          }
          case "sub_comments": {
            // Each level of nested replies adds another level of list and comment parsing.
            sub_comments = sub_commentsAdapter.read(jsonReader);
            break;
          }
          // Unknown names have their whole value skipped, including nested objects or arrays, so
          // extra fields do not break reading.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Values go to the constructor in declaration order; two longs and two users sit next to
      // each other here, so swapping positions would compile but mix up the from and to values.
      return new AutoValue_DiscussionComment(id, comment_id, content, from_uid, to_uid, from_user, to_user, created_at, sub_comments);
    }
  }
}
