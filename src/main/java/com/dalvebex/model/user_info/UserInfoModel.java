/*
 * Describes one cached user-profile row in an SQLite table: its column names, the schema and
 * upgrade statements, and three helpers around them. Marshal turns field values into ContentValues
 * for writes, and four object-typed fields pass through ColumnAdapters to become TEXT. Mapper
 * turns a Cursor row back into a model through a Factory's Creator and the same adapters. Factory
 * holds that Creator and those adapters, and hands out Marshal instances, the uid query and its
 * Mapper. Writers and readers agree on columns only by name, so a new column touches CREATE_TABLE,
 * an ALTER statement, the getters, Creator, Marshal and Mapper together.
 */
package com.dalvebex.model.user_info;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightStatement;
import com.dalvebex.model.user_info.types.BubbleEntity;
import com.dalvebex.model.user_info.types.DBMedalEntity;
import com.dalvebex.model.user_info.types.DbLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public interface UserInfoModel {

    /**
     * Shared by every statement below and by the affected-table set that select_by_uid reports.
     */
    public static final String TABLE_NAME = "UserInfo";

    /**
     * Used by CREATE_TABLE, Marshal and Mapper; alias_id, exp, current_level, next_level_need_exp,
     * current_level_exp, medal, bubble_attribute, is_vip and vip_expire_at have no constant and
     * are written as literals at each use, so renaming one of them means changing every literal.
     */
    public static final String UID = "uid";
    public static final String ID = "id";
    public static final String USERNAME = "username";
    public static final String GENDER = "gender";
    public static final String COUNTRY = "country";
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public static final String AVATAR_URL = "avatar_url";
    public static final String SIGNATURE = "signature";
    public static final String BIRTHDAY = "birthday";
    public static final String LATEST_LOCATION = "latest_location";
    public static final String VOICE_URL = "voice_url";
    public static final String ACHIEVEMENT_LEVEL = "achievement_level";
    public static final String IS_FOLLOWER = "is_follower";
    public static final String LEVEL = "level";
    public static final String PENDANT_DECORATION_URL = "pendant_decoration_url";
    public static final String BACKGROUND_DECORATION_URL = "background_decoration_url";
    public static final String PENDANT_STATIC_DECORATION_URL = "pendant_static_decoration_url";
    public static final String PENDANT_DECORATION_SMALL_URL = "pendant_decoration_small_url";
    public static final String COUNTRY_ICON = "country_icon";

    public abstract long uid();

    @NonNull
    public abstract String id();

    /**
     * Backed by an INTEGER column with DEFAULT 0 and no uniqueness constraint.
     */
    public abstract int alias_id();

    @NonNull
    public abstract String username();

    public abstract int gender();

    @Nullable
    public abstract String country();

    @Nullable
    public abstract String province();

    @Nullable
    public abstract String city();

    @Nullable
    public abstract String avatar_url();

    @Nullable
    public abstract String signature();

    /**
     * Stored as TEXT produced by the birthday ColumnAdapter, so the stored format is whatever that
     * adapter encodes.
     */
    @Nullable
    public abstract ZonedDateTime birthday();

    @Nullable
    public abstract DbLocation latest_location();

    @Nullable
    public abstract String voice_url();

    @Nullable
    public abstract String achievement_level();

    @Nullable
    public abstract Boolean is_follower();

    @Nullable
    public abstract Integer level();

    @Nullable
    public abstract String pendant_decoration_url();

    @Nullable
    public abstract String background_decoration_url();

    @Nullable
    public abstract String pendant_static_decoration_url();

    @Nullable
    public abstract String pendant_decoration_small_url();

    @Nullable
    public abstract String country_icon();

    @Nullable
    public abstract Integer exp();

    @Nullable
    public abstract Integer current_level();

    @Nullable
    public abstract Integer next_level_need_exp();

    @Nullable
    public abstract Integer current_level_exp();

    /**
     * Whole list stored in one TEXT value through the medal adapter; Mapper returns null here for
     * both NULL and an empty string.
     */
    @Nullable
    public abstract List<DBMedalEntity> medal();

    @Nullable
    public abstract BubbleEntity bubble_attribute();

    @Nullable
    public abstract Boolean is_vip();

    /**
     * Kept as a raw String with no adapter, unlike birthday.
     */
    @Nullable
    public abstract String vip_expire_at();

    /**
     * Schema for a table that does not exist yet; uid is the primary key, so there is at most one
     * row per uid, and id, username and gender are NOT NULL, so a write that leaves them NULL
     * fails. IF NOT EXISTS makes this a no-op on an existing table, which then lacks any newer
     * columns until the ALTER statements below add them. Column order here differs from the
     * Creator's parameter order; that is harmless because Mapper looks up each column by name.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (\n"
            + "    " + UID + " INTEGER NOT NULL PRIMARY KEY,\n"
            + "    " + ID + " TEXT NOT NULL,\n"
            + "    alias_id INTEGER DEFAULT 0,\n"
            + "    " + USERNAME + " TEXT NOT NULL,\n"
            + "    " + GENDER + " INTEGER NOT NULL,\n"
            + "    " + COUNTRY + " TEXT NULL,\n"
            + "    " + PROVINCE + " TEXT NULL,\n"
            + "    " + CITY + " TEXT NULL,\n"
            + "    " + AVATAR_URL + " TEXT NULL,\n"
            + "    " + SIGNATURE + " TEXT NULL,\n"
            + "    " + BIRTHDAY + " TEXT,\n"
            + "    " + LATEST_LOCATION + " TEXT,\n"
            + "    " + VOICE_URL + " TEXT NULL,\n"
            + "    " + ACHIEVEMENT_LEVEL + " TEXT NULL,\n"
            + "    " + IS_FOLLOWER + " INTEGER DEFAULT 0,\n"
            + "    " + LEVEL + " INTEGER DEFAULT 0,\n"
            + "    " + PENDANT_DECORATION_URL + " TEXT NULL,\n"
            + "    " + BACKGROUND_DECORATION_URL + " TEXT NULL,\n"
            + "    " + PENDANT_STATIC_DECORATION_URL + " TEXT NULL,\n"
            + "    " + PENDANT_DECORATION_SMALL_URL + " TEXT NULL,\n"
            + "    exp INTEGER DEFAULT 0,\n"
            + "    current_level INTEGER DEFAULT 0,\n"
            + "    next_level_need_exp INTEGER DEFAULT 0,\n"
            + "    current_level_exp INTEGER DEFAULT 0,\n"
            + "    medal TEXT NULL,\n"
            + "    bubble_attribute TEXT NULL,\n"
            + "    " + COUNTRY_ICON + " TEXT NULL,\n"
            + "    is_vip INTEGER DEFAULT 0, \n"
            + "    vip_expire_at TEXT NULL \n"
            + ")";

    /**
     * Upgrade for a table created before alias_id existed; it declares a default but no type, so
     * existing rows read 0. Each ALTER runs once per table, since SQLite rejects adding a column
     * that is already there.
     */
    public static final String ADD_CLOMN_ALIAS_ID = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN alias_id DEFAULT 0";
    /**
     * Selects the row for one uid; the ? is not bound as a parameter but replaced with the number
     * by Factory.select_by_uid.
     */
    public static final String SELECT_BY_UID = "SELECT *\n"
            + "FROM " + TABLE_NAME + "\n"
            + "WHERE " + UID + " = ?";

    /**
     * alias_id is neither unique nor required, so this can return several rows, and every row
     * never given an alias shares 0.
     */
    public static final String SELECT_BY_ALIAS_ID = "SELECT *\n"
            + "FROM " + TABLE_NAME + "\n"
            + "WHERE alias_id = ?";

    /**
     * These level and experience columns get DEFAULT 0, so rows present before the upgrade read 0
     * in them.
     */
    public static final String ADD_COLUMN_EXP = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN exp DEFAULT 0";
    public static final String ADD_COLUMN_CURRENT_LEVEL = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN current_level DEFAULT 0";
    public static final String ADD_COLUMN_NEXT_LEVEL_NEED_EXP = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN next_level_need_exp DEFAULT 0";
    public static final String ADD_COLUMN_CURRENT_LEVEL_EXP = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN current_level_exp DEFAULT 0";
    /**
     * These columns are added with no DEFAULT, so rows present before the upgrade hold NULL;
     * Mapper reads that as null for medal and bubble_attribute and as false for is_vip.
     */
    public static final String ADD_COLUMN_MEDAL = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN medal";
    public static final String ADD_COLUMN_BUBBLE = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN bubble_attribute";
    public static final String ADD_CLOMN_COUNTRY_ICON = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + COUNTRY_ICON;
    public static final String ADD_COLUMN_IS_VIP = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN is_vip";
    public static final String ADD_COLUMN_VIP_EXPIRE_AT = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN vip_expire_at";

    /**
     * Builds a concrete model from column values in a fixed positional order that Mapper.map
     * follows argument by argument; countryIcon sits before exp here, so a parameter added or
     * moved must be matched at the same position in that call.
     */
    public interface Creator<T extends UserInfoModel> {
        T create(long uid, @NonNull String id, @NonNull int aliasId, @NonNull String username, int gender, @Nullable String country,
                 @Nullable String province, @Nullable String city, @Nullable String avatarUrl, @Nullable String signature,
                 @Nullable ZonedDateTime birthday, @Nullable DbLocation latestLocation, @Nullable String voiceUrl, @Nullable String achievementLevel,
                 @Nullable Boolean isFollower, @Nullable Integer level, @Nullable String pendantDecorationUrl, @Nullable String backgroundDecorationUrl,
                 @Nullable String pendantStaticDecorationUrl, @Nullable String pendantDecorationSmallUrl, @Nullable String countryIcon, @Nullable Integer exp,
                 @Nullable Integer currentLevel, @Nullable Integer nextLevelNeedExp, @Nullable Integer currentLevelExp,
                 @Nullable List<DBMedalEntity> medal, @Nullable BubbleEntity bubbleAttribute, @Nullable Boolean isVip, @Nullable String vipExpireAt);
    }

    /**
     * Gathers column values for one insert or update in a single ContentValues; each setter
     * overwrites its key and returns this, so calls chain. A column never set is absent from the
     * values, so an insert falls back to the schema default and an update leaves the stored value
     * unchanged.
     */
    public static final class Marshal {
        /**
         * The same object that asContentValues hands out, so setter calls made afterwards still
         * change what the caller holds.
         */
        protected final ContentValues contentValues = new ContentValues();

        private final ColumnAdapter<ZonedDateTime, String> birthdayAdapter;
        private final ColumnAdapter<DbLocation, String> latest_locationAdapter;
        private final ColumnAdapter<List<DBMedalEntity>, String> medalAdapter;
        private final ColumnAdapter<BubbleEntity, String> bubbleAdapter;

        /**
         * With copy non-null every field is written, null ones as explicit NULLs, so the values
         * describe a complete row; with copy null they start empty.
         */
        Marshal(@Nullable UserInfoModel copy,
                ColumnAdapter<ZonedDateTime, String> birthdayAdapter,
                ColumnAdapter<DbLocation, String> latest_locationAdapter,
                ColumnAdapter<List<DBMedalEntity>, String> medalAdapter,
                ColumnAdapter<BubbleEntity, String> bubbleAdapter) {
            // The adapters are assigned before copying because the birthday, latest_location,
            // medal and bubble_attribute setters below use them.
            this.birthdayAdapter = birthdayAdapter;
            this.latest_locationAdapter = latest_locationAdapter;
            this.medalAdapter = medalAdapter;
            this.bubbleAdapter = bubbleAdapter;
            if (copy != null) {
                this.uid(copy.uid());
                this.id(copy.id());
                this.alias_id(copy.alias_id());
                this.username(copy.username());
                this.gender(copy.gender());
                this.country(copy.country());
                this.province(copy.province());
                this.city(copy.city());
                this.avatar_url(copy.avatar_url());
                this.signature(copy.signature());
                this.birthday(copy.birthday());
                this.latest_location(copy.latest_location());
                this.voice_url(copy.voice_url());
                this.achievement_level(copy.achievement_level());
                this.is_follower(copy.is_follower());
                this.level(copy.level());
                this.pendant_decoration_url(copy.pendant_decoration_url());
                this.background_decoration_url(copy.background_decoration_url());
                this.pendant_static_decoration_url(copy.pendant_static_decoration_url());
                this.pendant_decoration_small_url(copy.pendant_decoration_small_url());
                this.country_icon(copy.country_icon());
                this.exp(copy.exp());
                this.current_level(copy.current_level());
                this.next_level_need_exp(copy.next_level_need_exp());
                this.current_level_exp(copy.current_level_exp());
                this.medal(copy.medal());
                this.bubble_attribute(copy.bubble_attribute());
                this.is_vip(copy.is_vip());
                this.vip_expire_at(copy.vip_expire_at());
            }
        }

        /**
         * uid is the primary key column.
         */
        public Marshal uid(long value) {
            contentValues.put(UID, value);
            return this;
        }

        public Marshal id(String value) {
            contentValues.put(ID, value);
            return this;
        }

        public Marshal alias_id(int value) {
            contentValues.put("alias_id", value);
            return this;
        }

        public Marshal username(String value) {
            contentValues.put(USERNAME, value);
            return this;
        }

        public Marshal gender(int value) {
            contentValues.put(GENDER, value);
            return this;
        }

        public Marshal country(String value) {
            contentValues.put(COUNTRY, value);
            return this;
        }

        public Marshal province(String value) {
            contentValues.put(PROVINCE, value);
            return this;
        }

        public Marshal city(String value) {
            contentValues.put(CITY, value);
            return this;
        }

        public Marshal avatar_url(String value) {
            contentValues.put(AVATAR_URL, value);
            return this;
        }

        public Marshal signature(String value) {
            contentValues.put(SIGNATURE, value);
            return this;
        }

        /**
         * A non-null birthday is encoded by the birthday adapter; null writes an explicit NULL
         * instead of leaving the key unset, so an update clears the stored value.
         */
        public Marshal birthday(@Nullable ZonedDateTime value) {
            if (value != null) {
                contentValues.put(BIRTHDAY, birthdayAdapter.encode(value));
            } else {
                contentValues.putNull(BIRTHDAY);
            }
            return this;
        }

        /**
         * Same pattern as birthday, through the location adapter; Mapper passes the column
         * straight back to that adapter without a null check.
         */
        public Marshal latest_location(@Nullable DbLocation value) {
            if (value != null) {
                contentValues.put(LATEST_LOCATION, latest_locationAdapter.encode(value));
            } else {
                contentValues.putNull(LATEST_LOCATION);
            }
            return this;
        }

        public Marshal voice_url(String value) {
            contentValues.put(VOICE_URL, value);
            return this;
        }

        public Marshal achievement_level(String value) {
            contentValues.put(ACHIEVEMENT_LEVEL, value);
            return this;
        }

        /**
         * true is stored as 1 and false as 0; Mapper reads true only for 1, so true and false
         * round-trip, while null is stored as NULL and reads back as false.
         */
        public Marshal is_follower(Boolean value) {
            if (value == null) {
                contentValues.putNull(IS_FOLLOWER);
                return this;
            }

            contentValues.put(IS_FOLLOWER, value ? 1 : 0);
            return this;
        }

        /**
         * A null Integer is stored as NULL, which Mapper's getInt reads back as 0; the four
         * experience and level setters below behave the same.
         */
        public Marshal level(Integer value) {
            contentValues.put(LEVEL, value);
            return this;
        }

        public Marshal pendant_decoration_url(String value) {
            contentValues.put(PENDANT_DECORATION_URL, value);
            return this;
        }

        public Marshal background_decoration_url(String value) {
            contentValues.put(BACKGROUND_DECORATION_URL, value);
            return this;
        }

        public Marshal pendant_static_decoration_url(String value) {
            contentValues.put(PENDANT_STATIC_DECORATION_URL, value);
            return this;
        }

        public Marshal pendant_decoration_small_url(String value) {
            contentValues.put(PENDANT_DECORATION_SMALL_URL, value);
            return this;
        }

        public Marshal country_icon(String value) {
            contentValues.put(COUNTRY_ICON, value);
            return this;
        }

        public Marshal exp(Integer value) {
            contentValues.put("exp", value);
            return this;
        }

        public Marshal current_level(Integer value) {
            contentValues.put("current_level", value);
            return this;
        }

        public Marshal next_level_need_exp(Integer value) {
            contentValues.put("next_level_need_exp", value);
            return this;
        }

        public Marshal current_level_exp(Integer value) {
            contentValues.put("current_level_exp", value);
            return this;
        }

        /**
         * Encodes the whole list to one TEXT value; if the adapter ever produced an empty string,
         * Mapper would read it back as null rather than as a list.
         */
        public Marshal medal(@Nullable List<DBMedalEntity> value) {
            if (value != null) {
                contentValues.put("medal", medalAdapter.encode(value));
            } else {
                contentValues.putNull("medal");
            }
            return this;
        }

        /**
         * Same pattern as medal, through the bubble adapter.
         */
        public Marshal bubble_attribute(@Nullable BubbleEntity value) {
            if (value != null) {
                contentValues.put("bubble_attribute", bubbleAdapter.encode(value));
            } else {
                contentValues.putNull("bubble_attribute");
            }
            return this;
        }

        /**
         * Stored as 1 or 0 like is_follower; null becomes NULL, which reads back as false.
         */
        public Marshal is_vip(Boolean value) {
            if (value == null) {
                contentValues.putNull("is_vip");
                return this;
            }

            contentValues.put("is_vip", value ? 1 : 0);
            return this;
        }

        /**
         * Stored verbatim with no adapter; the null branch writes an explicit NULL.
         */
        public Marshal vip_expire_at(String value) {
            if (value == null) {
                contentValues.putNull("vip_expire_at");
                return this;
            }
            contentValues.put("vip_expire_at", value);
            return this;
        }

        /**
         * Returns the internal instance, not a copy.
         */
        public ContentValues asContentValues() {
            return contentValues;
        }
    }

    /**
     * RowMapper that reads the row the cursor is currently on, looking up every column by name, so
     * the cursor must already be positioned on a row. It decodes through the Factory's public
     * adapter fields, so its output depends on the adapters the Factory was built with.
     */
    public static final class Mapper<T extends UserInfoModel> implements RowMapper<T> {
        private final Factory<T> userInfoModelFactory;

        public Mapper(Factory<T> userInfoModelFactory) {
            this.userInfoModelFactory = userInfoModelFactory;
        }

        @Override
        public T map(@NonNull Cursor cursor) {
            // The medal column is read up to three times; decoding happens only for non-null,
            // non-empty text, so both NULL and "" yield a null list without calling the adapter.
            List<DBMedalEntity> medalList =
                    cursor.getString(cursor.getColumnIndex("medal")) != null &&
                            !(cursor.getString(cursor.getColumnIndex("medal")).isEmpty()) ? userInfoModelFactory
                            .medalAdapter.decode(cursor.getString(cursor.getColumnIndex("medal"))) : null;

            // Same rule as medal: NULL or "" gives a null bubble without calling the adapter.
            BubbleEntity bubble = cursor.getString(cursor.getColumnIndex("bubble_attribute")) != null &&
                    !cursor.getString(cursor.getColumnIndex("bubble_attribute")).isEmpty() ?
                    userInfoModelFactory.bubbleAdapter.decode(cursor.getString(cursor.getColumnIndex("bubble_attribute"))) : null;

            // The arguments are positional and must follow Creator.create. A NULL birthday stays
            // null; latest_location goes to its adapter without a null check, so that adapter
            // receives null for a NULL column. Integer columns go through getInt, so NULL becomes 0.
            // is_follower and is_vip are true only for exactly 1, so NULL gives false. As a
            // result, the @Nullable Integer and Boolean getters are never null for rows built
            // here.
            return userInfoModelFactory.creator.create(
                    cursor.getLong(cursor.getColumnIndex(UID)),
                    cursor.getString(cursor.getColumnIndex(ID)),
                    cursor.getInt(cursor.getColumnIndex("alias_id")),
                    cursor.getString(cursor.getColumnIndex(USERNAME)),
                    cursor.getInt(cursor.getColumnIndex(GENDER)),
                    cursor.getString(cursor.getColumnIndex(COUNTRY)),
                    cursor.getString(cursor.getColumnIndex(PROVINCE)),
                    cursor.getString(cursor.getColumnIndex(CITY)),
                    cursor.getString(cursor.getColumnIndex(AVATAR_URL)),
                    cursor.getString(cursor.getColumnIndex(SIGNATURE)),
                    cursor.isNull(cursor.getColumnIndex(BIRTHDAY)) ? null
                            : userInfoModelFactory.birthdayAdapter.decode(cursor.getString(cursor.getColumnIndex(BIRTHDAY))),
                    userInfoModelFactory.latest_locationAdapter.decode(cursor.getString(cursor.getColumnIndex(LATEST_LOCATION))),
                    cursor.getString(cursor.getColumnIndex(VOICE_URL)),
                    cursor.getString(cursor.getColumnIndex(ACHIEVEMENT_LEVEL)),
                    cursor.getInt(cursor.getColumnIndex(IS_FOLLOWER)) == 1,
                    cursor.getInt(cursor.getColumnIndex(LEVEL)),
                    cursor.getString(cursor.getColumnIndex(PENDANT_DECORATION_URL)),
                    cursor.getString(cursor.getColumnIndex(BACKGROUND_DECORATION_URL)),
                    cursor.getString(cursor.getColumnIndex(PENDANT_STATIC_DECORATION_URL)),
                    cursor.getString(cursor.getColumnIndex(PENDANT_DECORATION_SMALL_URL)),
                    cursor.getString(cursor.getColumnIndex(COUNTRY_ICON)),
                    cursor.getInt(cursor.getColumnIndex("exp")),
                    cursor.getInt(cursor.getColumnIndex("current_level")),
                    cursor.getInt(cursor.getColumnIndex("next_level_need_exp")),
                    cursor.getInt(cursor.getColumnIndex("current_level_exp")),
                    medalList,
                    bubble,
                    cursor.getInt(cursor.getColumnIndex("is_vip")) == 1,
                    cursor.getString(cursor.getColumnIndex("vip_expire_at"))
            );
        }
    }

    /**
     * Bundles the Creator and the four adapters in public final fields; Mapper reads the adapters
     * from these fields, while each Marshal receives them through its constructor.
     */
    public static final class Factory<T extends UserInfoModel> {
        public final Creator<T> creator;
        public final ColumnAdapter<ZonedDateTime, String> birthdayAdapter;
        public final ColumnAdapter<DbLocation, String> latest_locationAdapter;
        public final ColumnAdapter<List<DBMedalEntity>, String> medalAdapter;
        public final ColumnAdapter<BubbleEntity, String> bubbleAdapter;

        public Factory(Creator<T> creator, ColumnAdapter<ZonedDateTime, String> birthdayAdapter,
                       ColumnAdapter<DbLocation, String> latest_locationAdapter,
                       ColumnAdapter<List<DBMedalEntity>, String> medalAdapter,
                       ColumnAdapter<BubbleEntity, String> bubbleAdapter) {
            this.creator = creator;
            this.birthdayAdapter = birthdayAdapter;
            this.latest_locationAdapter = latest_locationAdapter;
            this.medalAdapter = medalAdapter;
            this.bubbleAdapter = bubbleAdapter;
        }

        /**
         * Returns a new, empty Marshal on each call, so the caller sets only the columns it wants
         * to write.
         */
        @Deprecated
        public Marshal marshal() {
            return new Marshal(null, birthdayAdapter, latest_locationAdapter, medalAdapter, bubbleAdapter);
        }

        /**
         * The uid is written into the SQL text, so the argument array is empty; uid 42 gives
         * "SELECT * FROM UserInfo WHERE uid = 42" (with its line breaks), and the statement names
         * UserInfo as the only table it reads.
         */
        public SqlDelightStatement select_by_uid(long uid) {
            List<String> args = new ArrayList<>();
            return new SqlDelightStatement(SELECT_BY_UID.replace("?", String.valueOf(uid)), args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }

        /**
         * Returns a new Mapper over this factory, meant for rows of the select_by_uid query.
         */
        public Mapper<T> select_by_uidMapper() {
            return new Mapper<T>(this);
        }

        /**
         * Returns a Marshal prefilled with every field of copy, so the caller can override a few
         * setters and write back a full row.
         */
        @Deprecated
        public Marshal marshal(UserInfoModel copy) {
            return new Marshal(copy, birthdayAdapter, latest_locationAdapter, medalAdapter, bubbleAdapter);
        }
    }
}
