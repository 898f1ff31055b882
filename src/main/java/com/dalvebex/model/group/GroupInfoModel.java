/*
 * Names the GroupInfo table and its columns and declares one accessor per column, which
 * GroupInfoDbAccessor uses both to read and to write rows.
 */
package com.dalvebex.model.group;

import androidx.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

/**
 * The columns of the GroupInfo table (see DbOpenHelper).
 */
public interface GroupInfoModel {

    String TABLE_NAME = "GroupInfo";
    String ID = "id";
    String GROUP_ID = "group_id";
    String IM_GROUP_ID = "im_group_id";
    String NAME = "name";
    String ICON_URL = "icon_url";
    String OWNER_UID = "owner_uid";
    String CREATOR_UID = "creator_uid";
    String UPPER_LIMIT = "upper_limit";
    String NOTICE = "notice";
    String DESCRIBE = "describe";
    String UPDATED_AT = "updated_at";

    long id();

    long group_id();

    String im_group_id();

    @Nullable
    String name();

    @Nullable
    String icon_url();

    @Nullable
    Long owner_uid();

    @Nullable
    Long creator_uid();

    @Nullable
    Long upper_limit();

    @Nullable
    String notice();

    @Nullable
    String describe();

    @Nullable
    ZonedDateTime updated_at();
}
