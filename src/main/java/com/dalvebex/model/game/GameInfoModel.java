/*
 * Each String constant names one table column and matches an accessor with the same name, which
 * GameInfo implements. Only id and name lack @Nullable. update_timestamp and is_new are boxed, so
 * a row can leave them empty.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

/**
 * The columns of the GameInfo table (see DbOpenHelper).
 */
public interface GameInfoModel {

    String TABLE_NAME = "GameInfo";
    String ID = "id";
    String NAME = "name";
    String ICON_URL = "icon_url";
    String SCREEN_ORIENTATION = "screen_orientation";
    String DOUBLE_URL = "double_url";
    String SINGLE_URL = "single_url";
    String PLAY_TYPE = "play_type";
    String TYPE = "type";
    String DOUBLE_ZIP_URL = "double_zip_url";
    String SINGLE_ZIP_URL = "single_zip_url";
    String MULTI_URL = "multi_url";
    String MULTI_ZIP_URL = "multi_zip_url";
    String UPDATE_TIMESTAMP = "update_timestamp";
    String TUTORIAL_URL = "tutorial_url";
    String IS_NEW = "is_new";

    /**
     * Each accessor name equals the value of its column constant, so renaming one without the
     * other breaks that match.
     */
    String id();

    String name();

    @Nullable
    String icon_url();

    @Nullable
    String screen_orientation();

    @Nullable
    String double_url();

    @Nullable
    String single_url();

    @Nullable
    String play_type();

    @Nullable
    String type();

    @Nullable
    String double_zip_url();

    @Nullable
    String single_zip_url();

    @Nullable
    String multi_url();

    @Nullable
    String multi_zip_url();

    @Nullable
    Long update_timestamp();

    @Nullable
    String tutorial_url();

    @Nullable
    Boolean is_new();
}
