/*
 * Describes the FollowingInfo table, which has a single uid primary-key column. It holds the
 * table's SQL text, a Marshal that turns a model into ContentValues for inserts, and a Mapper that
 * rebuilds a model from a cursor row. Factory ties these together around one caller-supplied
 * Creator.
 */
package com.dalvebex.model.user_info;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface FollowingInfoModel {

String TABLE_NAME = "FollowingInfo";

String UID = "uid";

String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS FollowingInfo (\n"
    + "  uid INTEGER NOT NULL PRIMARY KEY\n"
    + ")";

/**
 * WHERE 1 is always true, so every row is returned.
 */
String SELECT_ALL = "SELECT *\n"
    + "FROM FollowingInfo\n"
    + "WHERE 1";

String SELECT_BY_UID = "SELECT *\n"
    + "FROM FollowingInfo\n"
    + "WHERE uid = ?";

long uid();

final class Marshal {

  protected final ContentValues contentValues = new ContentValues();

  /**
   * A null copy leaves the ContentValues empty until uid is set.
   */
  Marshal(@Nullable FollowingInfoModel copy) {
    if (copy != null) {
      uid(copy.uid());
    }
  }

  /**
   * Returns this so setters can be chained before asContentValues.
   */
  public Marshal uid(long value) {
    contentValues.put(UID, value);
    return this;
  }

  /**
   * Returns the same ContentValues instance held by this Marshal, so later setter calls change
   * what was returned.
   */
  public ContentValues asContentValues(){
    return contentValues;
  }
}

interface Creator<T extends FollowingInfoModel> {

  T create(long uid);
}

final class Factory<T extends FollowingInfoModel> {

  public final Creator<T> creator;

  public Factory(Creator<T> creator){
    this.creator = creator;
  }

  public SqlDelightStatement select_by_uid(long uid) {
    List<String> args = new ArrayList<>();
    // The uid is written into the statement text, so no bind arguments are passed
    return new SqlDelightStatement("SELECT *\nFROM FollowingInfo\nWHERE uid = " + uid, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
  }

  @Deprecated
  public Marshal marshal(FollowingInfoModel copy) {
    return new Marshal(copy);
  }

  @Deprecated
  public Marshal marshal() {
    return new Marshal(null);
  }

  /**
   * Both mapper methods build the same kind of Mapper, since each query yields only the uid
   * column.
   */
  public Mapper<T> select_allMapper() {
    return new Mapper<>(this);
  }

  public Mapper<T> select_by_uidMapper() {
    return new Mapper<>(this);
  }
}

final class Mapper<T extends FollowingInfoModel> implements RowMapper<T> {

  private final Factory<T> followingInfoModelFactory;

  public Mapper(Factory<T> followingInfoModelFactory) {
    this.followingInfoModelFactory = followingInfoModelFactory;
  }

  @Override
  public T map(@NonNull Cursor cursor) {
    return followingInfoModelFactory.creator.create(
        cursor.getLong(0)
    );
  }
}
}
