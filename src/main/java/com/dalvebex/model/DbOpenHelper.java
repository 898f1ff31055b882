/*
 * Creates and migrates the app's SQLite database through SQLiteOpenHelper, which calls onCreate
 * for a new file and onUpgrade when the stored version is below CURRENT_VERSION. onCreate and the
 * pre-40 upgrade path share createTable, whose IF NOT EXISTS statements add missing tables without
 * touching existing ones. Upgrades from 40 onward alter only UserInfo, one step per version. So
 * createTable and the step list must end with the same UserInfo columns. The helper is a singleton
 * that takes an injected Context.
 */
package com.dalvebex.model;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class DbOpenHelper extends SQLiteOpenHelper {

    /**
     * File name of the database in the app's storage; a different name would open a separate,
     * empty database.
     */
    private static final String DB_NAME = "vplayNew.db";
    /**
     * Raising this triggers onUpgrade on existing installs. The loop there runs one case for every
     * version from the stored one up to this value minus one, so a new schema step needs a case
     * for the previous value.
     */
    private static final int CURRENT_VERSION = 45;

    @Inject DbOpenHelper(@NonNull Context ctx) {
        super(ctx, DB_NAME, null, CURRENT_VERSION);
    }

    /**
     * Every statement uses IF NOT EXISTS. Called on a database that already has some tables, it
     * only adds the missing ones and keeps existing rows and columns as they were.
     */
    private void createTable(SQLiteDatabase db) {
        // user info
        db.execSQL("CREATE TABLE IF NOT EXISTS UserInfo (\n" +
                "    uid INTEGER NOT NULL PRIMARY KEY,\n" +
                "    id TEXT NOT NULL,\n" +
                "    alias_id INTEGER DEFAULT 0,\n" +
                "    username TEXT NOT NULL,\n" +
                "    gender INTEGER NOT NULL,\n" +
                "    country TEXT NULL,\n" +
                "    province TEXT NULL,\n" +
                "    city TEXT NULL,\n" +
                "    avatar_url TEXT NULL,\n" +
                "    signature TEXT NULL,\n" +
                "    birthday TEXT,\n" +
                "    latest_location TEXT,\n" +
                "    voice_url TEXT NULL,\n" +
                "    achievement_level TEXT NULL,\n" +
                "    is_follower INTEGER DEFAULT 0,\n" +
                "    level INTEGER DEFAULT 0,\n" +
                "    pendant_decoration_url TEXT NULL,\n" +
                "    background_decoration_url TEXT NULL,\n" +
                "    pendant_static_decoration_url TEXT NULL,\n" +
                "    pendant_decoration_small_url TEXT NULL,\n" +
                "    exp INTEGER DEFAULT 0,\n" +
                "    current_level INTEGER DEFAULT 0,\n" +
                "    next_level_need_exp INTEGER DEFAULT 0,\n" +
                "    current_level_exp INTEGER DEFAULT 0,\n" +
                "    medal TEXT NULL,\n" +
                "    bubble_attribute TEXT NULL,\n" +
                "    country_icon TEXT NULL,\n" +
                "    is_vip INTEGER DEFAULT 0, \n" +
                "    vip_expire_at TEXT NULL \n" +
                ")");
        // games
        db.execSQL("CREATE TABLE IF NOT EXISTS GameInfo (\n" +
                "    id TEXT NOT NULL PRIMARY KEY,\n" +
                "    name TEXT NOT NULL,\n" +
                "    icon_url TEXT,\n" +
                "    screen_orientation TEXT,\n" +
                "    double_url TEXT,\n" +
                "    single_url TEXT,\n" +
                "    play_type TEXT,\n" +
                "    type TEXT NOT NULL DEFAULT 'fight',\n" +
                "    double_zip_url TEXT,\n" +
                "    single_zip_url TEXT,\n" +
                "    multi_url TEXT,\n" +
                "    multi_zip_url TEXT,\n" +
                "    update_timestamp INTEGER,\n" +
                "    tutorial_url TEXT,\n" +
                "    is_new INTEGER DEFAULT 0\n" +
                ")");
        // friends without remark, compare with UserExtra
        db.execSQL("CREATE TABLE IF NOT EXISTS FriendInfo (\n" +
                "  uid INTEGER NOT NULL PRIMARY KEY,\n" +
                "  alias_id INTEGER DEFAULT 0\n" +
                ")");
        // emoji
        db.execSQL("CREATE TABLE IF NOT EXISTS Emoticons (\n" +
                "    _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    uid INTEGER,\n" +
                "    package_name TEXT,\n" +
                "    type TEXT NOT NULL,\n" +
                "    url TEXT NOT NULL,\n" +
                "    gif_url TEXT,\n" +
                "    gif_duration INTEGER,\n" +
                "    result_urls TEXT,\n" +
                "    file_path TEXT\n" +
                ")");
        // game record
        db.execSQL("CREATE TABLE IF NOT EXISTS FightInfo (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT DEFAULT 1,\n" +
                "    type TEXT NOT NULL,\n" +
                "    uid INTEGER NOT NULL,\n" +
                "    with_uid INTEGER NOT NULL,\n" +
                "    game_id TEXT NOT NULL,\n" +
                "    room_id TEXT NOT NULL,\n" +
                "    result_type TEXT,\n" +
                "    result_winner_uid INTEGER,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    updated_at TEXT NOT NULL\n" +
                ")");
        // user extra info
        db.execSQL("CREATE TABLE IF NOT EXISTS UserExtra (\n" +
                "    uid INTEGER NOT NULL PRIMARY KEY,\n" +
                "    alias_id INTEGER NOT NULL,\n" +
                "    remark TEXT NULL\n" +
                ")");
        // following without remark
        db.execSQL("CREATE TABLE IF NOT EXISTS FollowingInfo (\n" +
                "  uid INTEGER NOT NULL PRIMARY KEY\n" +
                ")");
        // group
        db.execSQL("CREATE TABLE IF NOT EXISTS GroupInfo (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY,\n" +
                "    group_id INTEGER NOT NULL,\n" +
                "    im_group_id TEXT NOT NULL,\n" +
                "    name TEXT,\n" +
                "    icon_url TEXT,\n" +
                "    owner_uid INTEGER,\n" +
                "    creator_uid INTEGER,\n" +
                "    upper_limit INTEGER,\n" +
                "    notice TEXT,\n" +
                "    describe TEXT,\n" +
                "    updated_at TEXT\n" +
                ")");
        // feed notices
        db.execSQL("CREATE TABLE IF NOT EXISTS FeedNoticeInfo (\n" +
                "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                "    uid INTEGER NOT NULL,\n" +
                "    username TEXT NOT NULL,\n" +
                "    avatar_url TEXT NOT NULL,\n" +
                "    feed_first_pic_url TEXT NOT NULL,\n" +
                "    type TEXT,\n" +
                "    content TEXT,\n" +
                "    uniq_id TEXT,\n" +
                "    comment_id INTEGER,\n" +
                "    created_at TEXT NOT NULL,\n" +
                "    feed_type TEXT,\n" +
                "    voice_content TEXT,\n" +
                "    voice_url TEXT NULL,\n" +
                "    voice_second INTEGER DEFAULT 0,\n" +
                "    content_v2 TEXT NULL,\n" +
                "    group_id INTEGER DEFAULT 0\n" +
                ")");

        db.execSQL("CREATE TABLE IF NOT EXISTS IMExtra (\n" +
                "    uid INTEGER NOT NULL PRIMARY KEY,\n" +
                "    feed_created_at TEXT,\n" +
                "    game_show_at TEXT\n" +
                ")");

        // top up
        db.execSQL("CREATE TABLE IF NOT EXISTS TopUpInfo (\n" +
                "    id TEXT NOT NULL PRIMARY KEY,\n" +
                "    product_id TEXT,\n" +
                "    token TEXT\n" +
                ")");

    }

    /**
     * Removes four tables that createTable does not define; IF EXISTS keeps this from failing when
     * a table is absent. Only the pre-40 upgrade path calls it.
     */
    private void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS game_list");
        db.execSQL("DROP TABLE IF EXISTS friend_list");
        db.execSQL("DROP TABLE IF EXISTS game_invite");
        db.execSQL("DROP TABLE IF EXISTS game_category");
    }

    /**
     * Adds the four level and experience columns as the 42 step. The default of 0 gives existing
     * rows a value, matching the defaults these columns have in createTable.
     */
    private void updateLevelColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE UserInfo ADD COLUMN exp DEFAULT 0");
        db.execSQL("ALTER TABLE UserInfo ADD COLUMN current_level DEFAULT 0");
        db.execSQL("ALTER TABLE UserInfo ADD COLUMN next_level_need_exp DEFAULT 0");
        db.execSQL("ALTER TABLE UserInfo ADD COLUMN current_level_exp DEFAULT 0");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Databases older than 40 are rebuilt: legacy tables are dropped and all current tables
        // are created where missing.
        Timber.i("db update, newVersion = " + newVersion + ", oldVersion = " + oldVersion);
        if (oldVersion < 40) {
            // Must be checked before createTable, since afterwards UserInfo exists in every case.
            // A pre-existing UserInfo keeps its old columns under CREATE TABLE IF NOT EXISTS and
            // still needs the ALTER steps below. A fresh one already has those columns, and SQLite
            // fails when asked to add a column that exists.
            boolean hadUserInfo = DatabaseUtils.queryNumEntries(db, "sqlite_master",
                    "type = ? AND name = ?", new String[]{"table", "UserInfo"}) > 0;
            dropTable(db);
            createTable(db);
            if (!hadUserInfo) {
                // UserInfo was just created with the current columns; the steps below only alter it.
                return;
            }
        }

        // Each case i moves UserInfo from version i to i + 1. Example: stored version 42 with new
        // version 45 runs cases 42, 43 and 44. Stored version 30 with an existing UserInfo runs 30
        // to 39 through default, then every ALTER step from 40. SQLiteOpenHelper runs onUpgrade
        // inside a transaction, so a failing ALTER leaves the stored version unchanged.
        for (int i = oldVersion; i < newVersion; i++) {
            switch (i) {
                case 40:
                    db.execSQL("ALTER TABLE UserInfo ADD COLUMN alias_id DEFAULT 0");
                    break;
                case 41:
                    // SQLite accepts a column with no declared type; with no default given,
                    // existing rows hold NULL in it.
                    db.execSQL("ALTER TABLE UserInfo ADD COLUMN country_icon");
                    break;
                case 42:
                    updateLevelColumn(db);
                    break;
                case 43:
                    db.execSQL("ALTER TABLE UserInfo ADD COLUMN medal");
                    db.execSQL("ALTER TABLE UserInfo ADD COLUMN bubble_attribute");
                    break;
                case 44:
                    db.execSQL("ALTER TABLE UserInfo ADD COLUMN vip_expire_at");
                    db.execSQL("ALTER TABLE UserInfo ADD COLUMN is_vip");
                    break;
                default:
                    break;
            }
        }
    }
}
