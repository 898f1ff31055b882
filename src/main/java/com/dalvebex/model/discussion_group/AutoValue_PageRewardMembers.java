/*
 * Reads and writes PageRewardMembers, a page of DiscussionRewardMemberInfo entries with paging
 * counters, as JSON through Gson. The element adapter for data comes from the Gson instance, so
 * each entry goes through whatever adapter Gson holds for DiscussionRewardMemberInfo. read copies
 * the adapter's default fields into locals, replaces those named in the input, and hands all four
 * to the AutoValue_PageRewardMembers constructor. write does the reverse, in the order next, data,
 * total_page, total_number.
 */
package com.dalvebex.model.discussion_group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_PageRewardMembers extends $AutoValue_PageRewardMembers {
  AutoValue_PageRewardMembers(
      final int next,
      final List<DiscussionRewardMemberInfo> data,
      final int total_page,
      final int total_number) {
    super(next, data, total_page, total_number);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PageRewardMembers> {
    private final TypeAdapter<Integer> nextAdapter;
    private final TypeAdapter<List<DiscussionRewardMemberInfo>> dataAdapter;
    private final TypeAdapter<Integer> total_pageAdapter;
    private final TypeAdapter<Integer> total_numberAdapter;
    /**
     * Defaults for missing keys are 0 for each counter and null for data, changeable through the
     * setters below.
     */
    private int defaultNext = 0;
    private List<DiscussionRewardMemberInfo> defaultData = null;
    private int defaultTotal_page = 0;
    private int defaultTotal_number = 0;
    public GsonTypeAdapter(Gson gson) {
      this.nextAdapter = gson.getAdapter(Integer.class);
      // Built once per adapter from a TypeToken so Gson knows the list's element type.
      this.dataAdapter = gson.getAdapter(new TypeToken<List<DiscussionRewardMemberInfo>>(){});
      this.total_pageAdapter = gson.getAdapter(Integer.class);
      this.total_numberAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultData(List<DiscussionRewardMemberInfo> defaultData) {
      this.defaultData = defaultData;
      return this;
    }
    public GsonTypeAdapter setDefaultNext(int defaultNext) {
      this.defaultNext = defaultNext;
      return this;
    }
    public GsonTypeAdapter setDefaultTotal_number(int defaultTotal_number) {
      this.defaultTotal_number = defaultTotal_number;
      return this;
    }
    public GsonTypeAdapter setDefaultTotal_page(int defaultTotal_page) {
      this.defaultTotal_page = defaultTotal_page;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PageRewardMembers object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("next");
      nextAdapter.write(jsonWriter, object.next());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.name("total_page");
      total_pageAdapter.write(jsonWriter, object.total_page());
      jsonWriter.name("total_number");
      total_numberAdapter.write(jsonWriter, object.total_number());
      jsonWriter.endObject();
    }
    @Override
    public PageRewardMembers read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null instead of a page object, so
      // callers must handle a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int next = this.defaultNext;
      List<DiscussionRewardMemberInfo> data = this.defaultData;
      int total_page = this.defaultTotal_page;
      int total_number = this.defaultTotal_number;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are dropped, not assigned: {"data": null} leaves data as defaultData and
        // {"next": null} leaves next as defaultNext.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names match exactly and case-sensitively; with a repeated key the last occurrence wins.
        switch (_name) {
          case "next": {
            next = nextAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          case "total_page": {
            total_page = total_pageAdapter.read(jsonReader);
            break;
          }
          case "total_number": {
            total_number = total_numberAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"next": 2, "data": [], "total_page": 4, "total_number": 31, "extra": 1} yields
      // next 2, an empty list, 4 and 31, with extra ignored.
      return new AutoValue_PageRewardMembers(next, data, total_page, total_number);
    }
  }
}
