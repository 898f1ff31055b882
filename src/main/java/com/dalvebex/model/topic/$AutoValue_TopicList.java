/*
 * Converts TopicList pages to and from JSON with a nested Gson TypeAdapter, while the enclosing
 * abstract class only forwards the six values to its superclass. write emits data and the five int
 * counters under fixed keys. read starts from per-adapter defaults, replaces those whose keys
 * appear, skips the rest and builds an AutoValue_TopicList. The list delegate comes from Gson for
 * List<TopicInfo>, so each element is converted by whatever adapter that Gson holds for TopicInfo.
 */
package com.dalvebex.model.topic;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class $AutoValue_TopicList extends $$AutoValue_TopicList {

  $AutoValue_TopicList(
        final List<TopicInfo> data,
        final int total_number,
        final int total_page,
        final int before,
        final int current,
        final int next) {
      super(
          data,
          total_number,
          total_page,
          before,
          current,
          next);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TopicList> {
    private final TypeAdapter<List<TopicInfo>> dataAdapter;
    private final TypeAdapter<Integer> total_numberAdapter;
    private final TypeAdapter<Integer> total_pageAdapter;
    private final TypeAdapter<Integer> beforeAdapter;
    private final TypeAdapter<Integer> currentAdapter;
    private final TypeAdapter<Integer> nextAdapter;
    /**
     * A missing data key yields this empty list rather than null, so iterating data() simply finds
     * no elements. Collections.emptyList is immutable, so adding to such a result throws
     * UnsupportedOperationException.
     */
    private List<TopicInfo> defaultData = Collections.emptyList();
    private int defaultTotal_number = 0;
    private int defaultTotal_page = 0;
    private int defaultBefore = 0;
    private int defaultCurrent = 0;
    private int defaultNext = 0;

    public GsonTypeAdapter(final Gson gson) {
      // The anonymous TypeToken subclass keeps the element type TopicInfo. A lookup with
      // List.class alone would lose it and leave Gson without a type for decoding each entry.
      this.dataAdapter = gson.getAdapter(new TypeToken<List<TopicInfo>>() {});
      this.total_numberAdapter = gson.getAdapter(Integer.class);
      this.total_pageAdapter = gson.getAdapter(Integer.class);
      this.beforeAdapter = gson.getAdapter(Integer.class);
      this.currentAdapter = gson.getAdapter(Integer.class);
      this.nextAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Replaces the fallback list for later reads and returns this for chaining. Passing null makes
     * a missing data key produce a null list.
     */
    public GsonTypeAdapter setDefaultData(final List<TopicInfo> defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    public GsonTypeAdapter setDefaultTotal_number(final int defaultTotal_number) {
      this.defaultTotal_number = defaultTotal_number;
      return this;
    }

    public GsonTypeAdapter setDefaultTotal_page(final int defaultTotal_page) {
      this.defaultTotal_page = defaultTotal_page;
      return this;
    }

    public GsonTypeAdapter setDefaultBefore(final int defaultBefore) {
      this.defaultBefore = defaultBefore;
      return this;
    }

    public GsonTypeAdapter setDefaultCurrent(final int defaultCurrent) {
      this.defaultCurrent = defaultCurrent;
      return this;
    }

    public GsonTypeAdapter setDefaultNext(final int defaultNext) {
      this.defaultNext = defaultNext;
      return this;
    }

    /**
     * Null becomes a JSON null. Otherwise data is written first as an array through the list
     * delegate, followed by the counters in fixed order.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final TopicList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      this.dataAdapter.write(jsonWriter, object.data());
      jsonWriter.name("total_number");
      this.total_numberAdapter.write(jsonWriter, object.total_number());
      jsonWriter.name("total_page");
      this.total_pageAdapter.write(jsonWriter, object.total_page());
      jsonWriter.name("before");
      this.beforeAdapter.write(jsonWriter, object.before());
      jsonWriter.name("current");
      this.currentAdapter.write(jsonWriter, object.current());
      jsonWriter.name("next");
      this.nextAdapter.write(jsonWriter, object.next());
      jsonWriter.endObject();
    }

    @Override
    public TopicList read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
      }
      jsonReader.beginObject();
      // Every key is optional. With untouched defaults, {"current":2,"next":3} gives current 2,
      // next 3, an empty data list and the other counters at 0.
      List<TopicInfo> _data = this.defaultData;
      int _total_number = this.defaultTotal_number;
      int _total_page = this.defaultTotal_page;
      int _before = this.defaultBefore;
      int _current = this.defaultCurrent;
      int _next = this.defaultNext;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "data": {
            _data = this.dataAdapter.read(jsonReader);
            break;
          }
          case "total_number": {
            _total_number = this.total_numberAdapter.read(jsonReader).intValue();
            break;
          }
          case "total_page": {
            _total_page = this.total_pageAdapter.read(jsonReader).intValue();
            break;
          }
          case "before": {
            _before = this.beforeAdapter.read(jsonReader).intValue();
            break;
          }
          case "current": {
            _current = this.currentAdapter.read(jsonReader).intValue();
            break;
          }
          case "next": {
            _next = this.nextAdapter.read(jsonReader).intValue();
            break;
          }
          // Unmatched keys have their whole value skipped. This branch is last, so its missing
          // break lets nothing fall through.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TopicList(
          _data,
          _total_number,
          _total_page,
          _before,
          _current,
          _next);
    }
  }

}
