/*
 * Concrete member row plus its Gson mapping. The adapter writes an object with member, select and
 * lock fields, and reads one back into a new GroupMemberValue. Defaults set on the adapter fill
 * any field absent from the input, so each read depends on the adapter's state at the time of the
 * call.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.user_info.UserInfoModel;

import java.io.IOException;

final class GroupMemberValue extends BaseGroupMember {

    GroupMemberValue(UserInfoModel member, boolean select, boolean lock) {
        super(member, select, lock);
    }

    public static final class GroupMemberTypeAdapter extends TypeAdapter<GroupMember> {
        private final TypeAdapter<UserInfoModel> memberAdapter;

        private final TypeAdapter<Boolean> selectAdapter;

        private final TypeAdapter<Boolean> lockAdapter;

        /**
         * Defaults for fields missing from the JSON. With no setMember call, an object lacking
         * member ends up with a null user and the constructor throws.
         */
        private UserInfoModel defMember = null;
        private boolean defSelect = false;
        private boolean defLock = false;

        public GroupMemberTypeAdapter(Gson gson) {
            this.memberAdapter = gson.getAdapter(UserInfoModel.class);
            this.selectAdapter = gson.getAdapter(Boolean.class);
            this.lockAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * All three setters return the adapter for chaining and change every later read through
         * this instance.
         */
        public GroupMemberTypeAdapter setMember(UserInfoModel member) {
            defMember = member;
            return this;
        }

        public GroupMemberTypeAdapter setSelect(boolean select) {
            defSelect = select;
            return this;
        }

        public GroupMemberTypeAdapter setLock(boolean lock) {
            defLock = lock;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupMember object) throws IOException {
            // A null row is written as JSON null, mirroring read, which turns JSON null back into
            // null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("member");
            memberAdapter.write(jsonWriter, object.getMember());
            jsonWriter.name("select");
            selectAdapter.write(jsonWriter, object.isSelected());
            jsonWriter.name("lock");
            lockAdapter.write(jsonWriter, object.isLocked());
            jsonWriter.endObject();
        }

        @Override
        public GroupMember read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Reading starts from the defaults, and each key present then overwrites one. For
            // input {"select":true} with unchanged defaults, select becomes true, lock stays false
            // and member stays null.
            UserInfoModel member = defMember;
            boolean select = defSelect;
            boolean lock = defLock;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "member": {
                        member = memberAdapter.read(jsonReader);
                        break;
                    }
                    case "select": {
                        select = selectAdapter.read(jsonReader);
                        break;
                    }
                    case "lock": {
                        lock = lockAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped whole, including nested objects, so extra fields do
                    // not break parsing.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new GroupMemberValue(member, select, lock);
        }

    }
}
