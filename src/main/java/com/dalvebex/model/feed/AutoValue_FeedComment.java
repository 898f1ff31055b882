/*
 * Adds Gson support to FeedComment, a twelve-field value made of ids, optional text and voice
 * data, a ZonedDateTime, two CommentUser objects and a list of nested FeedComment values. The
 * constructor passes everything to its superclass. The nested adapter resolves each field's
 * delegate from the Gson instance once. As a result, the time, user and sub-comment formats are
 * whatever that Gson instance supplies for those types. Reading and writing use the same twelve
 * JSON keys. write emits them in a fixed order, while read accepts any order, ignores unknown keys
 * and fills missing ones from per-field defaults.
 */
package com.dalvebex.model.feed;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_FeedComment extends $AutoValue_FeedComment {

  /**
   * Only content and voice_url are marked Nullable. created_at, both users and sub_comments carry
   * no mark, yet read passes null for them when their keys are missing and no default was set.
   */
  AutoValue_FeedComment(
      long feed_id,
      long id,
      long comment_id,
      @Nullable String content,
      @Nullable String voice_url,
      int voice_second,
      ZonedDateTime created_at,
      long from_uid,
      long to_uid,
      CommentUser from_user,
      CommentUser to_user,
      List<FeedComment> sub_comments) {
    super(feed_id, id, comment_id, content, voice_url, voice_second, created_at, from_uid, to_uid, from_user, to_user, sub_comments);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FeedComment> {
    private final TypeAdapter<Long> feed_idAdapter;
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> comment_idAdapter;
    private final TypeAdapter<String> contentAdapter;
    private final TypeAdapter<String> voice_urlAdapter;
    private final TypeAdapter<Integer> voice_secondAdapter;
    private final TypeAdapter<ZonedDateTime> created_atAdapter;
    private final TypeAdapter<Long> from_uidAdapter;
    private final TypeAdapter<Long> to_uidAdapter;
    private final TypeAdapter<CommentUser> from_userAdapter;
    private final TypeAdapter<CommentUser> to_userAdapter;
    /**
     * The elements of this list are read and written with the adapter Gson holds for FeedComment,
     * so sub-comments nest to whatever depth the JSON has and each level is handled the same way.
     */
    private final TypeAdapter<List<FeedComment>> sub_commentsAdapter;
    private long defaultFeed_id = 0L;
    private long defaultId = 0L;
    private long defaultComment_id = 0L;
    private String defaultContent = null;
    private String defaultVoice_url = null;
    private int defaultVoice_second = 0;
    /**
     * created_at has no zero value, so its default is null. A comment without that key reads with
     * a null time unless setDefaultCreated_at was called first.
     */
    private ZonedDateTime defaultCreated_at = null;
    private long defaultFrom_uid = 0L;
    private long defaultTo_uid = 0L;
    private CommentUser defaultFrom_user = null;
    private CommentUser defaultTo_user = null;
    private List<FeedComment> defaultSub_comments = null;
    public GsonTypeAdapter(Gson gson) {
      this.feed_idAdapter = gson.getAdapter(Long.class);
      this.idAdapter = gson.getAdapter(Long.class);
      this.comment_idAdapter = gson.getAdapter(Long.class);
      this.contentAdapter = gson.getAdapter(String.class);
      this.voice_urlAdapter = gson.getAdapter(String.class);
      this.voice_secondAdapter = gson.getAdapter(Integer.class);
      // Gson must supply a ZonedDateTime adapter, and the JSON form of created_at is entirely up
      // to that adapter.
      this.created_atAdapter = gson.getAdapter(ZonedDateTime.class);
      this.from_uidAdapter = gson.getAdapter(Long.class);
      this.to_uidAdapter = gson.getAdapter(Long.class);
      // Both user fields use the adapter Gson holds for CommentUser, so they read and write in the
      // same format.
      this.from_userAdapter = gson.getAdapter(CommentUser.class);
      this.to_userAdapter = gson.getAdapter(CommentUser.class);
      this.sub_commentsAdapter = gson.getAdapter(new TypeToken<List<FeedComment>>() {});
    }
    /**
     * Each setter changes a default for every read that starts later on this adapter and returns
     * the adapter for chaining. A list passed to setDefaultSub_comments is assigned by reference
     * here, so that same instance goes into each comment read without the key.
     */
    public GsonTypeAdapter setDefaultFeed_id(long defaultFeed_id) {
      this.defaultFeed_id = defaultFeed_id;
      return this;
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultComment_id(long defaultComment_id) {
      this.defaultComment_id = defaultComment_id;
      return this;
    }
    public GsonTypeAdapter setDefaultContent(String defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }
    public GsonTypeAdapter setDefaultVoice_url(String defaultVoice_url) {
      this.defaultVoice_url = defaultVoice_url;
      return this;
    }
    public GsonTypeAdapter setDefaultVoice_second(int defaultVoice_second) {
      this.defaultVoice_second = defaultVoice_second;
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
    public GsonTypeAdapter setDefaultTo_uid(long defaultTo_uid) {
      this.defaultTo_uid = defaultTo_uid;
      return this;
    }
    public GsonTypeAdapter setDefaultFrom_user(CommentUser defaultFrom_user) {
      this.defaultFrom_user = defaultFrom_user;
      return this;
    }
    public GsonTypeAdapter setDefaultTo_user(CommentUser defaultTo_user) {
      this.defaultTo_user = defaultTo_user;
      return this;
    }
    public GsonTypeAdapter setDefaultSub_comments(List<FeedComment> defaultSub_comments) {
      this.defaultSub_comments = defaultSub_comments;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, FeedComment object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in declaration order. Each nested value, every sub-comment included, is
      // written by its delegate inside this object.
      jsonWriter.beginObject();
      jsonWriter.name("feed_id");
      feed_idAdapter.write(jsonWriter, object.feed_id());
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("comment_id");
      comment_idAdapter.write(jsonWriter, object.comment_id());
      jsonWriter.name("content");
      contentAdapter.write(jsonWriter, object.content());
      jsonWriter.name("voice_url");
      voice_urlAdapter.write(jsonWriter, object.voice_url());
      jsonWriter.name("voice_second");
      // voice_second is boxed to Integer, so a comment with no voice still writes its 0.
      voice_secondAdapter.write(jsonWriter, object.voice_second());
      jsonWriter.name("created_at");
      created_atAdapter.write(jsonWriter, object.created_at());
      jsonWriter.name("from_uid");
      from_uidAdapter.write(jsonWriter, object.from_uid());
      jsonWriter.name("to_uid");
      to_uidAdapter.write(jsonWriter, object.to_uid());
      jsonWriter.name("from_user");
      from_userAdapter.write(jsonWriter, object.from_user());
      jsonWriter.name("to_user");
      to_userAdapter.write(jsonWriter, object.to_user());
      jsonWriter.name("sub_comments");
      sub_commentsAdapter.write(jsonWriter, object.sub_comments());
      jsonWriter.endObject();
    }
    @Override
    public FeedComment read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Parsing takes a single pass. The loop reads each name, dispatches on it and lets the
      // delegate consume exactly one value before the next name.
      jsonReader.beginObject();
      // Worked case: {"id":7,"content":"hi","x":[1]} yields id 7 and content "hi". feed_id,
      // comment_id, from_uid, to_uid and voice_second stay 0, every other reference stays null,
      // and x is skipped.
      long feed_id = this.defaultFeed_id;
      long id = this.defaultId;
      long comment_id = this.defaultComment_id;
      String content = this.defaultContent;
      String voice_url = this.defaultVoice_url;
      int voice_second = this.defaultVoice_second;
      ZonedDateTime created_at = this.defaultCreated_at;
      long from_uid = this.defaultFrom_uid;
      long to_uid = this.defaultTo_uid;
      CommentUser from_user = this.defaultFrom_user;
      CommentUser to_user = this.defaultTo_user;
      List<FeedComment> sub_comments = this.defaultSub_comments;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "feed_id": {
            // The five long ids and voice_second are unboxed from the Long and Integer delegates,
            // so a JSON null in any of those keys throws NullPointerException.
            feed_id = feed_idAdapter.read(jsonReader);
            break;
          }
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
          case "voice_url": {
            voice_url = voice_urlAdapter.read(jsonReader);
            break;
          }
          case "voice_second": {
            voice_second = voice_secondAdapter.read(jsonReader);
            break;
          }
          case "created_at": {
            created_at = created_atAdapter.read(jsonReader);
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
          case "sub_comments": {
            // Reading sub_comments goes back through the FeedComment adapter for each element, so
            // every level of nesting in the JSON adds a level of Java calls.
            sub_comments = sub_commentsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their full value so later keys still parse.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Argument order must match the constructor's twelve parameters. Several share the long
      // type, so a swap would still compile.
      return new AutoValue_FeedComment(feed_id, id, comment_id, content, voice_url, voice_second, created_at, from_uid, to_uid, from_user, to_user, sub_comments);
    }
  }
}
