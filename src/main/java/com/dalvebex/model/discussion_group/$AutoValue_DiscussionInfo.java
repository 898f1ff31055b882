/*
 * Defines the abstract base of the discussion post value type and a Gson adapter that converts it
 * to and from a JSON object. The constructor only hands its 22 values up to the parent class; the
 * nested adapter does the real work. A GsonTypeAdapter gets one delegate adapter per field from
 * the supplied Gson when it is built, and keeps a changeable default for each field. write() uses
 * the delegates to emit every field under a fixed key. read() accepts keys in any order into local
 * slots that start from those defaults, then builds a concrete AutoValue_DiscussionInfo.
 */
package com.dalvebex.model.discussion_group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.user_info.types.FeedBusinessUser;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Abstract, so objects of this shape come only from a concrete subclass such as the one read()
 * builds; it adds no fields or methods of its own beyond the adapter.
 */
abstract class $AutoValue_DiscussionInfo extends $$AutoValue_DiscussionInfo {

  /**
   * Package-private, so only classes in this package can call it.
   */
  $AutoValue_DiscussionInfo(
      final long id,
      final String type,
      final String title,
      final String content,
      final List<PostPicInfo> pic_urls,
      final int has_vote,
      final int vote_total_count,
      final List<VoteInfo> vote_items,
      final int same_voter_count,
      final List<String> same_voter,
      final long uid,
      final FeedBusinessUser user,
      final int comment_count,
      final boolean is_hot,
      final ZonedDateTime created_at,
      final ZonedDateTime updated_at,
      final int has_reward,
      final int reward_user_count,
      final String cover_url,
      final int status,
      final List<FeedBusinessUser> relation_users,
      final int view_count) {
    // Arguments pass through in declared order with no checks. Many neighbours share a type (eight
    // int, four String, two long, two ZonedDateTime), so swapping two of them still compiles and silently
    // mislabels the data.
    super(id, type, title, content, pic_urls, has_vote, vote_total_count, vote_items,
        same_voter_count, same_voter, uid, user, comment_count, is_hot, created_at,
        updated_at, has_reward, reward_user_count, cover_url, status, relation_users,
        view_count);
  }

  /**
   * Each instance pairs one delegate with one default per field. Every setDefault call changes the
   * result of every later read() on the same instance, so a shared adapter passes its defaults to
   * all callers that use it.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<DiscussionInfo> {
    /**
     * Delegates are fixed at construction. The long, int and boolean fields go through boxed Long,
     * Integer and Boolean adapters, so values are boxed on write and unboxed when read results are
     * assigned.
     */
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> contentAdapter;
    private final TypeAdapter<List<PostPicInfo>> pic_urlsAdapter;
    private final TypeAdapter<Integer> has_voteAdapter;
    private final TypeAdapter<Integer> vote_total_countAdapter;
    private final TypeAdapter<List<VoteInfo>> vote_itemsAdapter;
    private final TypeAdapter<Integer> same_voter_countAdapter;
    private final TypeAdapter<List<String>> same_voterAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<FeedBusinessUser> userAdapter;
    private final TypeAdapter<Integer> comment_countAdapter;
    private final TypeAdapter<Boolean> is_hotAdapter;
    private final TypeAdapter<ZonedDateTime> created_atAdapter;
    private final TypeAdapter<ZonedDateTime> updated_atAdapter;
    private final TypeAdapter<Integer> has_rewardAdapter;
    private final TypeAdapter<Integer> reward_user_countAdapter;
    private final TypeAdapter<String> cover_urlAdapter;
    private final TypeAdapter<Integer> statusAdapter;
    private final TypeAdapter<List<FeedBusinessUser>> relation_usersAdapter;
    private final TypeAdapter<Integer> view_countAdapter;
    /**
     * Fallbacks copied into read()'s locals before parsing. A field keeps its fallback only when
     * its key is absent from the object. Scalars start at zero or false, and object and list
     * fields at null.
     */
    private long defaultId = 0L;
    private String defaultType = null;
    private String defaultTitle = null;
    private String defaultContent = null;
    private List<PostPicInfo> defaultPic_urls = null;
    private int defaultHas_vote = 0;
    private int defaultVote_total_count = 0;
    private List<VoteInfo> defaultVote_items = null;
    private int defaultSame_voter_count = 0;
    /**
     * This is the only object default that starts non-null. An object with no same_voter key reads
     * back with an empty immutable list instead of null, while an explicit JSON null for that key
     * still yields null.
     */
    private List<String> defaultSame_voter = Collections.emptyList();
    private long defaultUid = 0L;
    private FeedBusinessUser defaultUser = null;
    private int defaultComment_count = 0;
    private boolean defaultIs_hot = false;
    private ZonedDateTime defaultCreated_at = null;
    private ZonedDateTime defaultUpdated_at = null;
    private int defaultHas_reward = 0;
    private int defaultReward_user_count = 0;
    private String defaultCover_url = null;
    private int defaultStatus = 0;
    private List<FeedBusinessUser> defaultRelation_users = null;
    private int defaultView_count = 0;

    /**
     * Resolves every delegate once, so read() and write() never look adapters up. The anonymous
     * TypeToken subclasses keep the list element types, which List.class would lose to erasure.
     * Elements therefore deserialize as PostPicInfo, VoteInfo, String or FeedBusinessUser rather
     * than as generic maps.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.contentAdapter = gson.getAdapter(String.class);
      this.pic_urlsAdapter = gson.getAdapter(new TypeToken<List<PostPicInfo>>() {
      });
      this.has_voteAdapter = gson.getAdapter(Integer.class);
      this.vote_total_countAdapter = gson.getAdapter(Integer.class);
      this.vote_itemsAdapter = gson.getAdapter(new TypeToken<List<VoteInfo>>() {
      });
      this.same_voter_countAdapter = gson.getAdapter(Integer.class);
      this.same_voterAdapter = gson.getAdapter(new TypeToken<List<String>>() {
      });
      this.uidAdapter = gson.getAdapter(Long.class);
      this.userAdapter = gson.getAdapter(FeedBusinessUser.class);
      this.comment_countAdapter = gson.getAdapter(Integer.class);
      this.is_hotAdapter = gson.getAdapter(Boolean.class);
      this.created_atAdapter = gson.getAdapter(ZonedDateTime.class);
      this.updated_atAdapter = gson.getAdapter(ZonedDateTime.class);
      this.has_rewardAdapter = gson.getAdapter(Integer.class);
      this.reward_user_countAdapter = gson.getAdapter(Integer.class);
      this.cover_urlAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(Integer.class);
      this.relation_usersAdapter = gson.getAdapter(new TypeToken<List<FeedBusinessUser>>() {
      });
      this.view_countAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Each setter replaces one fallback and returns this, so calls chain, for example
     * adapter.setDefaultStatus(1).setDefaultIs_hot(true). A setter affects only reads that start
     * after it runs.
     */
    public GsonTypeAdapter setDefaultComment_count(int defaultComment_count) {
      this.defaultComment_count = defaultComment_count;
      return this;
    }

    public GsonTypeAdapter setDefaultContent(String defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }

    public GsonTypeAdapter setDefaultCover_url(String defaultCover_url) {
      this.defaultCover_url = defaultCover_url;
      return this;
    }

    public GsonTypeAdapter setDefaultCreated_at(ZonedDateTime defaultCreated_at) {
      this.defaultCreated_at = defaultCreated_at;
      return this;
    }

    public GsonTypeAdapter setDefaultHas_reward(int defaultHas_reward) {
      this.defaultHas_reward = defaultHas_reward;
      return this;
    }

    public GsonTypeAdapter setDefaultHas_vote(int defaultHas_vote) {
      this.defaultHas_vote = defaultHas_vote;
      return this;
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultIs_hot(boolean defaultIs_hot) {
      this.defaultIs_hot = defaultIs_hot;
      return this;
    }

    public GsonTypeAdapter setDefaultPic_urls(List<PostPicInfo> defaultPic_urls) {
      this.defaultPic_urls = defaultPic_urls;
      return this;
    }

    public GsonTypeAdapter setDefaultRelation_users(List<FeedBusinessUser> defaultRelation_users) {
      this.defaultRelation_users = defaultRelation_users;
      return this;
    }

    public GsonTypeAdapter setDefaultReward_user_count(int defaultReward_user_count) {
      this.defaultReward_user_count = defaultReward_user_count;
      return this;
    }

    /**
     * Passing null here drops the empty-list fallback, so an absent same_voter key then reads as
     * null, like the other lists.
     */
    public GsonTypeAdapter setDefaultSame_voter(List<String> defaultSame_voter) {
      this.defaultSame_voter = defaultSame_voter;
      return this;
    }

    public GsonTypeAdapter setDefaultSame_voter_count(int defaultSame_voter_count) {
      this.defaultSame_voter_count = defaultSame_voter_count;
      return this;
    }

    public GsonTypeAdapter setDefaultStatus(int defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    public GsonTypeAdapter setDefaultUpdated_at(ZonedDateTime defaultUpdated_at) {
      this.defaultUpdated_at = defaultUpdated_at;
      return this;
    }

    public GsonTypeAdapter setDefaultUser(FeedBusinessUser defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }

    public GsonTypeAdapter setDefaultView_count(int defaultView_count) {
      this.defaultView_count = defaultView_count;
      return this;
    }

    public GsonTypeAdapter setDefaultVote_items(List<VoteInfo> defaultVote_items) {
      this.defaultVote_items = defaultVote_items;
      return this;
    }

    public GsonTypeAdapter setDefaultVote_total_count(int defaultVote_total_count) {
      this.defaultVote_total_count = defaultVote_total_count;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final DiscussionInfo object) throws IOException {
      // A null object becomes a JSON null token rather than an empty object. This matches read(),
      // which turns a NULL token back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Writes all 22 keys in a fixed order whatever their values. Null object fields go through
      // their delegate's null handling, so whether they appear as null or are dropped with their
      // name depends on the JsonWriter's serializeNulls setting.
      jsonWriter.beginObject();
      // Each key string must equal the matching case label in read(). Otherwise the field is
      // written under one name and skipped as unknown when read back, so a round trip silently
      // resets it to its default.
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("type");
      this.typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("title");
      this.titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("content");
      this.contentAdapter.write(jsonWriter, object.content());
      jsonWriter.name("pic_urls");
      this.pic_urlsAdapter.write(jsonWriter, object.pic_urls());
      jsonWriter.name("has_vote");
      this.has_voteAdapter.write(jsonWriter, object.has_vote());
      jsonWriter.name("vote_total_count");
      this.vote_total_countAdapter.write(jsonWriter, object.vote_total_count());
      jsonWriter.name("vote_items");
      this.vote_itemsAdapter.write(jsonWriter, object.vote_items());
      jsonWriter.name("same_voter_count");
      this.same_voter_countAdapter.write(jsonWriter, object.same_voter_count());
      jsonWriter.name("same_voter");
      this.same_voterAdapter.write(jsonWriter, object.same_voter());
      jsonWriter.name("uid");
      this.uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("user");
      this.userAdapter.write(jsonWriter, object.user());
      jsonWriter.name("comment_count");
      this.comment_countAdapter.write(jsonWriter, object.comment_count());
      jsonWriter.name("is_hot");
      this.is_hotAdapter.write(jsonWriter, object.is_hot());
      jsonWriter.name("created_at");
      this.created_atAdapter.write(jsonWriter, object.created_at());
      jsonWriter.name("updated_at");
      this.updated_atAdapter.write(jsonWriter, object.updated_at());
      jsonWriter.name("has_reward");
      this.has_rewardAdapter.write(jsonWriter, object.has_reward());
      jsonWriter.name("reward_user_count");
      this.reward_user_countAdapter.write(jsonWriter, object.reward_user_count());
      jsonWriter.name("cover_url");
      this.cover_urlAdapter.write(jsonWriter, object.cover_url());
      jsonWriter.name("status");
      this.statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("relation_users");
      this.relation_usersAdapter.write(jsonWriter, object.relation_users());
      jsonWriter.name("view_count");
      this.view_countAdapter.write(jsonWriter, object.view_count());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public DiscussionInfo read(final JsonReader jsonReader) throws IOException {
      // A JSON null yields a null result. nextNull consumes the token so the enclosing reader
      // stays positioned on the next value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every slot starts from the adapter's current default, so absent keys keep their fallback.
      // For example, with no setters called, {"id":5} reads as id 5, same_voter an empty list,
      // title and user null, is_hot false and every count 0.
      long resultId = this.defaultId;
      String resultType = this.defaultType;
      String resultTitle = this.defaultTitle;
      String resultContent = this.defaultContent;
      List<PostPicInfo> resultPic_urls = this.defaultPic_urls;
      int resultHas_vote = this.defaultHas_vote;
      int resultVote_total_count = this.defaultVote_total_count;
      List<VoteInfo> resultVote_items = this.defaultVote_items;
      int resultSame_voter_count = this.defaultSame_voter_count;
      List<String> resultSame_voter = this.defaultSame_voter;
      long resultUid = this.defaultUid;
      FeedBusinessUser resultUser = this.defaultUser;
      int resultComment_count = this.defaultComment_count;
      boolean resultIs_hot = this.defaultIs_hot;
      ZonedDateTime resultCreated_at = this.defaultCreated_at;
      ZonedDateTime resultUpdated_at = this.defaultUpdated_at;
      int resultHas_reward = this.defaultHas_reward;
      int resultReward_user_count = this.defaultReward_user_count;
      String resultCover_url = this.defaultCover_url;
      int resultStatus = this.defaultStatus;
      List<FeedBusinessUser> resultRelation_users = this.defaultRelation_users;
      int resultView_count = this.defaultView_count;
      // Keys may come in any order and are matched case-sensitively. A repeated key is read again
      // and overwrites the earlier value, so {"status":1,"status":2} ends with status 2.
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "id":
            // For the primitive slots, a JSON null makes the boxed delegate return null, and
            // unboxing it into the long, int or boolean local throws NullPointerException. An
            // explicit null for id, uid, a count, a flag or status therefore ends the read with an
            // exception rather than a default.
            resultId = this.idAdapter.read(jsonReader);
            break;
          case "type":
            resultType = this.typeAdapter.read(jsonReader);
            break;
          case "title":
            resultTitle = this.titleAdapter.read(jsonReader);
            break;
          case "content":
            resultContent = this.contentAdapter.read(jsonReader);
            break;
          case "pic_urls":
            // List and object slots accept an explicit null, which replaces any default, including
            // a non-null one set through a setter.
            resultPic_urls = this.pic_urlsAdapter.read(jsonReader);
            break;
          case "has_vote":
            resultHas_vote = this.has_voteAdapter.read(jsonReader);
            break;
          case "vote_total_count":
            resultVote_total_count = this.vote_total_countAdapter.read(jsonReader);
            break;
          case "vote_items":
            resultVote_items = this.vote_itemsAdapter.read(jsonReader);
            break;
          case "same_voter_count":
            resultSame_voter_count = this.same_voter_countAdapter.read(jsonReader);
            break;
          case "same_voter":
            resultSame_voter = this.same_voterAdapter.read(jsonReader);
            break;
          case "uid":
            resultUid = this.uidAdapter.read(jsonReader);
            break;
          case "user":
            resultUser = this.userAdapter.read(jsonReader);
            break;
          case "comment_count":
            resultComment_count = this.comment_countAdapter.read(jsonReader);
            break;
          case "is_hot":
            resultIs_hot = this.is_hotAdapter.read(jsonReader);
            break;
          case "created_at":
            resultCreated_at = this.created_atAdapter.read(jsonReader);
            break;
          case "updated_at":
            resultUpdated_at = this.updated_atAdapter.read(jsonReader);
            break;
          case "has_reward":
            resultHas_reward = this.has_rewardAdapter.read(jsonReader);
            break;
          case "reward_user_count":
            resultReward_user_count = this.reward_user_countAdapter.read(jsonReader);
            break;
          case "cover_url":
            resultCover_url = this.cover_urlAdapter.read(jsonReader);
            break;
          case "status":
            resultStatus = this.statusAdapter.read(jsonReader);
            break;
          case "relation_users":
            resultRelation_users = this.relation_usersAdapter.read(jsonReader);
            break;
          case "view_count":
            resultView_count = this.view_countAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped together with their whole value, nested objects and arrays
            // included. Extra fields therefore leave the reader positioned on the next key instead
            // of breaking the loop.
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace so the caller's reader continues after this object. The result
      // is built only once the whole object has been read.
      jsonReader.endObject();
      // Builds the result from the locals alone, so nothing parsed is kept in the adapter between
      // calls.
      return new AutoValue_DiscussionInfo(
          resultId,
          resultType,
          resultTitle,
          resultContent,
          resultPic_urls,
          resultHas_vote,
          resultVote_total_count,
          resultVote_items,
          resultSame_voter_count,
          resultSame_voter,
          resultUid,
          resultUser,
          resultComment_count,
          resultIs_hot,
          resultCreated_at,
          resultUpdated_at,
          resultHas_reward,
          resultReward_user_count,
          resultCover_url,
          resultStatus,
          resultRelation_users,
          resultView_count);
    }
  }
}
