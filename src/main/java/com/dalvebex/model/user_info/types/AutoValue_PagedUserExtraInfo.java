package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_PagedUserExtraInfo extends $AutoValue_PagedUserExtraInfo {
  AutoValue_PagedUserExtraInfo(
      final int total_number,
      final int total_page,
      final int before,
      final int current,
      final int next,
      final List<UserExtraInfo> data) {
    super(total_number, total_page, before, current, next, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PagedUserExtraInfo> {
    private final TypeAdapter<Integer> total_numberAdapter;
    private final TypeAdapter<Integer> total_pageAdapter;
    private final TypeAdapter<Integer> beforeAdapter;
    private final TypeAdapter<Integer> currentAdapter;
    private final TypeAdapter<Integer> nextAdapter;
    private final TypeAdapter<List<UserExtraInfo>> dataAdapter;
    private int defaultTotal_number = 0;
    private int defaultTotal_page = 0;
    private int defaultBefore = 0;
    private int defaultCurrent = 0;
    private int defaultNext = 0;
    private List<UserExtraInfo> defaultData = null;
    public GsonTypeAdapter(Gson gson) {
      this.total_numberAdapter = gson.getAdapter(Integer.class);
      this.total_pageAdapter = gson.getAdapter(Integer.class);
      this.beforeAdapter = gson.getAdapter(Integer.class);
      this.currentAdapter = gson.getAdapter(Integer.class);
      this.nextAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(new TypeToken<List<UserExtraInfo>>(){});
    }
    public GsonTypeAdapter setDefaultBefore(int defaultBefore) {
      this.defaultBefore = defaultBefore;
      return this;
    }
    public GsonTypeAdapter setDefaultCurrent(int defaultCurrent) {
      this.defaultCurrent = defaultCurrent;
      return this;
    }
    public GsonTypeAdapter setDefaultData(List<UserExtraInfo> defaultData) {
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
    public void write(JsonWriter jsonWriter, PagedUserExtraInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("total_number");
      total_numberAdapter.write(jsonWriter, object.total_number());
      jsonWriter.name("total_page");
      total_pageAdapter.write(jsonWriter, object.total_page());
      jsonWriter.name("before");
      beforeAdapter.write(jsonWriter, object.before());
      jsonWriter.name("current");
      currentAdapter.write(jsonWriter, object.current());
      jsonWriter.name("next");
      nextAdapter.write(jsonWriter, object.next());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }
    @Override
    public PagedUserExtraInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int total_number = this.defaultTotal_number;
      int total_page = this.defaultTotal_page;
      int before = this.defaultBefore;
      int current = this.defaultCurrent;
      int next = this.defaultNext;
      List<UserExtraInfo> data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "total_number": {
            total_number = total_numberAdapter.read(jsonReader);
            break;
          }
          case "total_page": {
            total_page = total_pageAdapter.read(jsonReader);
            break;
          }
          case "before": {
            before = beforeAdapter.read(jsonReader);
            break;
          }
          case "current": {
            current = currentAdapter.read(jsonReader);
            break;
          }
          case "next": {
            next = nextAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PagedUserExtraInfo(total_number, total_page, before, current, next, data);
    }
  }
}
