package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

/**
 * The account credentials of a user: phone, IM and API secrets, payment accounts and checks.
 */
public interface CredentialInfo {

    @Nullable
    String phone();

    @Nullable
    String formatted_phone();

    @Nullable
    String im_password();

    @Nullable
    String token();

    @Nullable
    String mac_key();

    @Nullable
    String wxpay_account();

    @Nullable
    String weixin_id();

    @Nullable
    String alipay_account();

    @Nullable
    String alipay_real_name();

    boolean is_new();

    @Nullable
    Boolean need_verify();

    @Nullable
    Boolean restricted();
}
