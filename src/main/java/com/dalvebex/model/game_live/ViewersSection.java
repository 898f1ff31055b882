package com.dalvebex.model.game_live;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dalvebex.model.user_info.UserInfoModel;

/**
 * A row of the viewers list: either a section header with its title or one viewer.
 */
public class ViewersSection extends SectionEntity<UserInfoModel> {

    public ViewersSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ViewersSection(UserInfoModel user) {
        super(user);
    }
}
