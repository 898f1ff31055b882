/*
 * Concrete feed item whose nested Gson adapter maps the JSON keys id, first_pic_url, content, type
 * and song_card to and from Feed.FeedItem. Reading starts each field from a per-adapter default,
 * which the chained setters can change, and overwrites it with any matching key. It skips unknown
 * keys and then builds an instance through AbstractFeedItem's constructor. Writing emits the same
 * five keys in a fixed order from the getters of any Feed.FeedItem. Per-field work is delegated to
 * adapters taken from the supplied Gson, so adapters registered there for String, Long or
 * VoiceCardInfo change the result.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.feed.VoiceCardInfo;

import java.io.IOException;

final class AutoValue_FeedItem extends AbstractFeedItem {
  public static final class FeedItemTypeAdapter extends TypeAdapter<Feed.FeedItem> {

    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> firstPicUrlAdapter;
    private final TypeAdapter<String> contentAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<VoiceCardInfo> songCardAdapter;
    /**
     * Defaults apply only to keys absent from the JSON. They start at 0 and null, and a setter
     * changes them for every later read by this adapter instance.
     */
    private long defaultId = 0L;
    private String defaultFirstPicUrl = null;
    private String defaultContent = null;
    private String defaultType = null;
    private VoiceCardInfo defaultSongCard = null;

    public FeedItemTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.firstPicUrlAdapter = gson.getAdapter(String.class);
      this.contentAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.songCardAdapter = gson.getAdapter(VoiceCardInfo.class);
    }
    public FeedItemTypeAdapter setDefaultFirstPicUrl(String defaultFirstPicUrl) {
      this.defaultFirstPicUrl = defaultFirstPicUrl;
      return this;
    }

    public FeedItemTypeAdapter setDefaultContent(String defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }

    public FeedItemTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public FeedItemTypeAdapter setDefaultSong_card(VoiceCardInfo defaultSongCard) {
      this.defaultSongCard = defaultSongCard;
      return this;
    }

    public FeedItemTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    @Override
    public void write(JsonWriter writer, Feed.FeedItem object) throws IOException {
      // A null item becomes JSON null, which the null branch at the top of read turns back into
      // null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("id");
      idAdapter.write(writer, object.getId());
      writer.name("first_pic_url");
      firstPicUrlAdapter.write(writer, object.getFirstPicUrl());
      writer.name("content");
      contentAdapter.write(writer, object.getContent());
      writer.name("type");
      typeAdapter.write(writer, object.getType());
      writer.name("song_card");
      songCardAdapter.write(writer, object.getSongCard());
      writer.endObject();
    }

    @Override
    public Feed.FeedItem read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Key order in the input does not matter; a repeated key leaves its last value.
      long id = defaultId;
      String firstPicUrl = defaultFirstPicUrl;
      String content = defaultContent;
      String type = defaultType;
      VoiceCardInfo songCard = defaultSongCard;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        switch (_name) {
          case "id": {
            // An explicit JSON null here yields a null Long, and unboxing it into the long throws
            // NullPointerException.
            id = idAdapter.read(reader);
            break;
          }
          case "first_pic_url": {
            firstPicUrl = firstPicUrlAdapter.read(reader);
            break;
          }
          case "content": {
            content = contentAdapter.read(reader);
            break;
          }
          case "type": {
            type = typeAdapter.read(reader);
            break;
          }
          case "song_card": {
            songCard = songCardAdapter.read(reader);
            break;
          }
          default: {
            // Unknown keys are consumed whole, nested objects included, so the reader stays
            // positioned on the next name.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // If content was missing and defaultContent was never set, content is still null and the
      // superclass constructor throws NullPointerException.
      return new AutoValue_FeedItem(id, firstPicUrl, content, type, songCard);
    }
  }

  AutoValue_FeedItem(
      long id,
      String firstPicUrl,
      String content,
      String type,
      VoiceCardInfo songCard) {
    super(id, firstPicUrl, content, type, songCard);
  }
}
