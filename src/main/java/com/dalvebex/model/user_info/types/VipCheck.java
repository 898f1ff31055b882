/*
 * VIP expiry and VIP flag accessors; either one may return null.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

public interface VipCheck {
    @Nullable
    String vip_expire_at();

    @Nullable
    Boolean is_vip();
}
