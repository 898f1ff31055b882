/*
 * Reads and writes a ranking entry, a BasicUser plus the integers rank and coin_amount, as a JSON
 * object with Gson. The nested GsonTypeAdapter gets one delegate adapter per field from the Gson
 * instance. It starts each field at its configurable default, overwrites it when the matching key
 * appears and passes all three to the constructor. Write emits the same three keys in a fixed
 * order, and the nested user goes through whatever adapter Gson supplies for BasicUser.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserRankData extends $AutoValue_UserRankData {

  AutoValue_UserRankData(
      BasicUser user,
      int rank,
      int coin_amount) {
    super(user, rank, coin_amount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserRankData> {

    private final TypeAdapter<BasicUser> userAdapter;
    private final TypeAdapter<Integer> rankAdapter;
    private final TypeAdapter<Integer> coin_amountAdapter;
    /**
     * Fallbacks for keys missing from the input; with no setter calls, {"rank": 3} reads as user
     * null, rank 3, coin_amount 0.
     */
    private BasicUser defaultUser = null;
    private int defaultRank = 0;
    private int defaultCoin_amount = 0;

    public GsonTypeAdapter(Gson gson) {
      this.userAdapter = gson.getAdapter(BasicUser.class);
      // Both integer fields use a boxed Integer adapter; read unboxes into int locals, and write
      // boxes the int getters again.
      this.rankAdapter = gson.getAdapter(Integer.class);
      this.coin_amountAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultUser(BasicUser defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }

    public GsonTypeAdapter setDefaultRank(int defaultRank) {
      this.defaultRank = defaultRank;
      return this;
    }

    public GsonTypeAdapter setDefaultCoin_amount(int defaultCoin_amount) {
      this.defaultCoin_amount = defaultCoin_amount;
      return this;
    }

    @Override
    public UserRankData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BasicUser user = this.defaultUser;
      int rank = this.defaultRank;
      int coin_amount = this.defaultCoin_amount;
      // Keys may arrive in any order, and a repeated key keeps the last value read.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "user": {
            user = this.userAdapter.read(jsonReader);
            break;
          }
          case "rank": {
            rank = this.rankAdapter.read(jsonReader);
            break;
          }
          case "coin_amount": {
            coin_amount = this.coin_amountAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes the whole value, nested objects or arrays included, so the next
            // nextName call lands on the following key.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserRankData(user, rank, coin_amount);
    }

    @Override
    public void write(JsonWriter jsonWriter, UserRankData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user");
      this.userAdapter.write(jsonWriter, object.user());
      jsonWriter.name("rank");
      this.rankAdapter.write(jsonWriter, object.rank());
      jsonWriter.name("coin_amount");
      this.coin_amountAdapter.write(jsonWriter, object.coin_amount());
      jsonWriter.endObject();
    }

  }

}
