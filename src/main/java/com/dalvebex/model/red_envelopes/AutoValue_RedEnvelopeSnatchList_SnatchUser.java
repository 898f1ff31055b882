/*
 * Models one entry of a snatch list (user id, a BasicUser, coin amount, an int is_best and a
 * created_at time) and adds a Gson TypeAdapter for the five-key JSON object. Nested values go
 * through the adapters the Gson instance provides for BasicUser and ZonedDateTime, so their JSON
 * form depends on how that instance is set up. Read fills each field from its default, overwrites
 * it for each key found, and then calls the constructor, which passes all five values to the
 * superclass constructor.
 */
package com.dalvebex.model.red_envelopes;

import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList.SnatchInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList.SnatchUser;
import com.dalvebex.model.user_info.types.BasicUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_RedEnvelopeSnatchList_SnatchUser extends $AutoValue_RedEnvelopeSnatchList_SnatchUser {

  AutoValue_RedEnvelopeSnatchList_SnatchUser(
      long uid,
      BasicUser user,
      long coin_amount,
      int is_best,
      ZonedDateTime created_at) {
    super(uid, user, coin_amount, is_best, created_at);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RedEnvelopeSnatchList.SnatchUser> {
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<BasicUser> userAdapter;
    private final TypeAdapter<Long> coin_amountAdapter;
    private final TypeAdapter<Integer> is_bestAdapter;
    /**
     * The JSON format of created_at is whatever the ZonedDateTime adapter from this Gson instance
     * reads and writes.
     */
    private final TypeAdapter<ZonedDateTime> created_atAdapter;
    private long defaultUid = 0L;
    /**
     * The object-typed fields user and created_at default to null; the numeric ones default to 0.
     */
    private BasicUser defaultUser = null;
    private long defaultCoin_amount = 0L;
    /**
     * is_best is an int, not a boolean, so it is written and read as a JSON number.
     */
    private int defaultIs_best = 0;
    private ZonedDateTime defaultCreated_at = null;
    public GsonTypeAdapter(Gson gson) {
      this.uidAdapter = gson.getAdapter(Long.class);
      this.userAdapter = gson.getAdapter(BasicUser.class);
      this.coin_amountAdapter = gson.getAdapter(Long.class);
      this.is_bestAdapter = gson.getAdapter(Integer.class);
      this.created_atAdapter = gson.getAdapter(ZonedDateTime.class);
    }
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }
    public GsonTypeAdapter setDefaultUser(BasicUser defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }
    public GsonTypeAdapter setDefaultCoin_amount(long defaultCoin_amount) {
      this.defaultCoin_amount = defaultCoin_amount;
      return this;
    }
    public GsonTypeAdapter setDefaultIs_best(int defaultIs_best) {
      this.defaultIs_best = defaultIs_best;
      return this;
    }
    public GsonTypeAdapter setDefaultCreated_at(ZonedDateTime defaultCreated_at) {
      this.defaultCreated_at = defaultCreated_at;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, RedEnvelopeSnatchList.SnatchUser object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("user");
      // The nested user object is written by the BasicUser adapter; a null user is passed to that
      // adapter as null.
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.name("coin_amount");
      coin_amountAdapter.write(jsonWriter, object.coin_amount());
      jsonWriter.name("is_best");
      is_bestAdapter.write(jsonWriter, object.is_best());
      jsonWriter.name("created_at");
      created_atAdapter.write(jsonWriter, object.created_at());
      jsonWriter.endObject();
    }
    @Override
    public RedEnvelopeSnatchList.SnatchUser read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long uid = this.defaultUid;
      BasicUser user = this.defaultUser;
      long coin_amount = this.defaultCoin_amount;
      int is_best = this.defaultIs_best;
      ZonedDateTime created_at = this.defaultCreated_at;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "uid": {
            // uid, coin_amount and is_best must be JSON numbers; with Gson's built-in adapters a
            // JSON null unboxes to a NullPointerException.
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "user": {
            user = userAdapter.read(jsonReader);
            break;
          }
          case "coin_amount": {
            coin_amount = coin_amountAdapter.read(jsonReader);
            break;
          }
          case "is_best": {
            is_best = is_bestAdapter.read(jsonReader);
            break;
          }
          case "created_at": {
            // created_at and user take a JSON null as a null field because they are reference
            // types.
            created_at = created_atAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their values; for duplicate keys, the last one read
            // wins.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The object is built only after endObject succeeds, so input missing its closing brace
      // throws rather than returning an object.
      return new AutoValue_RedEnvelopeSnatchList_SnatchUser(uid, user, coin_amount, is_best, created_at);
    }
  }
}
