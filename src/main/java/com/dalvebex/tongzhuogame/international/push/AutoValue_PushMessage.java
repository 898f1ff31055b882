/*
 * Converts PushMessage values to and from JSON objects whose keys are snake_case names such as
 * from_user and in_app_display, and builds AutoValue_PushMessage instances on read. The nested
 * adapter gets one Gson delegate per field when it is constructed. Both write and read hand each
 * field's value to that field's delegate. Reading starts every field from a default held by the
 * adapter instance. The chained setDefault methods change those defaults, and the new values apply
 * to every later read by that instance.
 */
package com.dalvebex.tongzhuogame.international.push;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PushMessage extends $AutoValue_PushMessage {

    /**
     * Passes all thirteen values straight to the superclass constructor, in the order that read
     * collects them. Argument order must match that constructor exactly: several neighbouring
     * parameters are Strings, so a swap would still compile.
     */
    AutoValue_PushMessage(long uid, String type, PushMessage.PushUser fromUser, PushMessage.PushUser inviteUser, String roomId, String dollName, String openUrl, String gameId, String gameName, String roomTitle, String feedUniqId, boolean inAppDisplay, String toPage) {
        super(uid, type, fromUser, inviteUser, roomId, dollName, openUrl, gameId, gameName, roomTitle, feedUniqId, inAppDisplay, toPage);
    }

    /**
     * The only mutable fields are the defaults, and read keeps its work in locals, so one
     * configured instance can serve many reads.
     */
    public static final class PushMessageTypeAdapter extends TypeAdapter<PushMessage> {
        /**
         * These per-field delegates are looked up once from the same Gson, so any adapters
         * registered there for Long, String, Boolean or PushUser apply here too.
         */
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<PushMessage.PushUser> fromUserAdapter;
        private final TypeAdapter<PushMessage.PushUser> inviteUserAdapter;
        private final TypeAdapter<String> roomIdAdapter;
        private final TypeAdapter<String> dollNameAdapter;
        private final TypeAdapter<String> openUrlAdapter;
        private final TypeAdapter<String> gameIdAdapter;
        private final TypeAdapter<String> gameNameAdapter;
        private final TypeAdapter<String> roomTitleAdapter;
        private final TypeAdapter<String> feedUniqIdAdapter;
        private final TypeAdapter<Boolean> inAppDisplayAdapter;
        private final TypeAdapter<String> toPageAdapter;
        /**
         * Fallback values for keys missing from the input: 0, null and false unless a setter has
         * replaced them.
         */
        private long defaultUid = 0L;
        private String defaultType = null;
        private PushMessage.PushUser defaultFromUser = null;
        private PushMessage.PushUser defaultInviteUser = null;
        private String defaultRoomId = null;
        private String defaultDollName = null;
        private String defaultOpenUrl = null;
        private String defaultGameId = null;
        private String defaultGameName = null;
        private String defaultRoomTitle = null;
        private String defaultFeedUniqId = null;
        private boolean defaultInAppDisplay = false;
        private String defaultToPage = null;

        /**
         * Resolves every delegate eagerly, so construction does thirteen lookups and later reads
         * and writes do none.
         */
        public PushMessageTypeAdapter(Gson gson) {
            this.uidAdapter = gson.getAdapter(Long.class);
            this.typeAdapter = gson.getAdapter(String.class);
            this.fromUserAdapter = gson.getAdapter(PushMessage.PushUser.class);
            this.inviteUserAdapter = gson.getAdapter(PushMessage.PushUser.class);
            this.roomIdAdapter = gson.getAdapter(String.class);
            this.dollNameAdapter = gson.getAdapter(String.class);
            this.openUrlAdapter = gson.getAdapter(String.class);
            this.gameIdAdapter = gson.getAdapter(String.class);
            this.gameNameAdapter = gson.getAdapter(String.class);
            this.roomTitleAdapter = gson.getAdapter(String.class);
            this.feedUniqIdAdapter = gson.getAdapter(String.class);
            this.inAppDisplayAdapter = gson.getAdapter(Boolean.class);
            this.toPageAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter only changes the value used for a missing key on later reads, and returns
         * this so calls can be chained. write never looks at the defaults.
         */
        public PushMessageTypeAdapter setDefaultFromUser(PushMessage.PushUser defaultFromUser) {
            this.defaultFromUser = defaultFromUser;
            return this;
        }

        public PushMessageTypeAdapter setDefaultInviteUser(PushMessage.PushUser defaultInviteUser) {
            this.defaultInviteUser = defaultInviteUser;
            return this;
        }

        public PushMessageTypeAdapter setDefaultRoomTitle(String defaultRoomTitle) {
            this.defaultRoomTitle = defaultRoomTitle;
            return this;
        }

        public PushMessageTypeAdapter setDefaultToPage(String defaultToPage) {
            this.defaultToPage = defaultToPage;
            return this;
        }

        public PushMessageTypeAdapter setDefaultDoll_name(String defaultDollName) {
            this.defaultDollName = defaultDollName;
            return this;
        }

        public PushMessageTypeAdapter setDefaultGame_id(String defaultGameId) {
            this.defaultGameId = defaultGameId;
            return this;
        }

        public PushMessageTypeAdapter setDefaultGame_name(String defaultGameName) {
            this.defaultGameName = defaultGameName;
            return this;
        }

        public PushMessageTypeAdapter setDefaultRoom_id(String defaultRoomId) {
            this.defaultRoomId = defaultRoomId;
            return this;
        }

        public PushMessageTypeAdapter setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public PushMessageTypeAdapter setDefaultUid(long defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        public PushMessageTypeAdapter setDefaultFeedUniqId(String defaultFeedUniqId) {
            this.defaultFeedUniqId = defaultFeedUniqId;
            return this;
        }

        public PushMessageTypeAdapter setDefaultOpenUrl(String defaultOpenUrl) {
            this.defaultOpenUrl = defaultOpenUrl;
            return this;
        }

        /**
         * A null message becomes JSON null. Otherwise all thirteen keys are written in a fixed
         * order, and null field values are passed to the delegates rather than skipped, so whether
         * a null key appears depends on the writer's null-serialization setting.
         */
        @Override public void write(JsonWriter jsonWriter, PushMessage object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("uid");
            // getUid returns a primitive long, which is autoboxed to Long for the delegate. The
            // same boxing applies to in_app_display.
            this.uidAdapter.write(jsonWriter, object.getUid());
            jsonWriter.name("type");
            this.typeAdapter.write(jsonWriter, object.getType());
            jsonWriter.name("from_user");
            this.fromUserAdapter.write(jsonWriter, object.getFromUser());
            jsonWriter.name("invite_user");
            this.inviteUserAdapter.write(jsonWriter, object.getInviteUser());
            jsonWriter.name("room_id");
            this.roomIdAdapter.write(jsonWriter, object.getRoomId());
            jsonWriter.name("doll_name");
            this.dollNameAdapter.write(jsonWriter, object.getDollName());
            jsonWriter.name("open_url");
            this.openUrlAdapter.write(jsonWriter, object.getOpenUrl());
            jsonWriter.name("game_id");
            this.gameIdAdapter.write(jsonWriter, object.getGameId());
            jsonWriter.name("game_name");
            this.gameNameAdapter.write(jsonWriter, object.getGameName());
            jsonWriter.name("room_title");
            this.roomTitleAdapter.write(jsonWriter, object.getRoomTitle());
            jsonWriter.name("feed_uniq_id");
            this.feedUniqIdAdapter.write(jsonWriter, object.getFeedUniqId());
            jsonWriter.name("in_app_display");
            this.inAppDisplayAdapter.write(jsonWriter, object.isInAppDisplay());
            jsonWriter.name("to_page");
            this.toPageAdapter.write(jsonWriter, object.getToPage());
            jsonWriter.endObject();
        }

        @Override
        public PushMessage read(JsonReader jsonReader) throws IOException {
            // Consumes a JSON null token and returns null instead of a message, so callers must
            // handle a null result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            // beginObject throws if the next token is anything other than an object, for example
            // an array or a string.
            jsonReader.beginObject();
            // Locals start from the defaults, so a key that never appears keeps its default. For
            // input {"uid":5,"type":"game"}, the result has uid 5 and type game, both users are
            // null and inAppDisplay is false.
            long uid = defaultUid;
            String type = defaultType;
            PushMessage.PushUser fromUser = defaultFromUser;
            PushMessage.PushUser inviteUser = defaultInviteUser;
            String roomId = defaultRoomId;
            String dollName = defaultDollName;
            String openUrl = defaultOpenUrl;
            String gameId = defaultGameId;
            String gameName = defaultGameName;
            String roomTitle = defaultRoomTitle;
            String feedUniqId = defaultFeedUniqId;
            boolean inAppDisplay = defaultInAppDisplay;
            String toPage = defaultToPage;
            // Keys may come in any order. A repeated key is read again and the later value wins:
            // two uid entries, 1 then 2, give uid 2.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "uid":
                        // uid must be a number here. The delegate's Long is unboxed into a
                        // primitive, so a JSON null throws NullPointerException rather than
                        // keeping the default. The same holds for in_app_display below.
                        uid = this.uidAdapter.read(jsonReader);
                        break;
                    case "type":
                        type = this.typeAdapter.read(jsonReader);
                        break;
                    case "from_user":
                        fromUser = this.fromUserAdapter.read(jsonReader);
                        break;
                    case "invite_user":
                        inviteUser = this.inviteUserAdapter.read(jsonReader);
                        break;
                    case "room_id":
                        roomId = this.roomIdAdapter.read(jsonReader);
                        break;
                    case "doll_name":
                        dollName = this.dollNameAdapter.read(jsonReader);
                        break;
                    case "open_url":
                        openUrl = this.openUrlAdapter.read(jsonReader);
                        break;
                    case "game_id":
                        gameId = this.gameIdAdapter.read(jsonReader);
                        break;
                    case "game_name":
                        gameName = this.gameNameAdapter.read(jsonReader);
                        break;
                    case "room_title":
                        roomTitle = this.roomTitleAdapter.read(jsonReader);
                        break;
                    case "feed_uniq_id":
                        feedUniqId = this.feedUniqIdAdapter.read(jsonReader);
                        break;
                    case "in_app_display":
                        inAppDisplay = this.inAppDisplayAdapter.read(jsonReader);
                        break;
                    case "to_page":
                        toPage = this.toPageAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped whole, nested objects and arrays included, so
                        // extra fields do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // The new value carries whatever the locals hold, including nulls for absent keys, so
            // getters on the result can return null, type among them.
            return new AutoValue_PushMessage(uid, type, fromUser, inviteUser, roomId, dollName, openUrl, gameId, gameName, roomTitle, feedUniqId, inAppDisplay, toPage);
        }

        /**
         * Works like the other setters: it sets the fallback for a missing in_app_display key on
         * later reads.
         */
        public PushMessageTypeAdapter setDefaultInAppDisplay(boolean defaultInAppDisplay) {
            this.defaultInAppDisplay = defaultInAppDisplay;
            return this;
        }
    }

}
