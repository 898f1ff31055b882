/*
 * Wraps the TokenApi endpoints for callers. Each login variant builds its request arguments, calls
 * the matching TokenApi method and maps the returned ApiUser through Self.createFrom. Logout,
 * account cancellation and token lookup return the API's Observable unchanged. The injected
 * TokenApi is the only state, so the methods need no particular call order.
 */
package com.dalvebex.model.auth;

import android.text.TextUtils;

import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.user_info.types.Self;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class AuthRepo {

    private final TokenApi mTokenApi;

    @Inject
    AuthRepo(TokenApi tokenApi) {
        mTokenApi = tokenApi;
    }

    public Observable<Self> facebookLogin(String fbToken, String shumeiDeviceId, String invitationCode) {
        Map<String, String> fields = new HashMap<>();
        // TextUtils.isEmpty is true for both null and a zero-length string, so in either case the
        // invitation_code key is left out of the form body instead of being posted blank.
        if (!TextUtils.isEmpty(invitationCode)) {
            fields.put("invitation_code", invitationCode);
        }
        fields.put("fb_token", fbToken);
        return mTokenApi.facebookToken(fields, shumeiDeviceId).map(Self::createFrom);
    }

    public Observable<Self> googleLogin(String googleIdToken, String shumeiDeviceId, String invitationCode) {
        Map<String, String> fields = new HashMap<>();
        // Same omission rule as facebookLogin, so both paths send an identical field set apart
        // from the token key.
        if (!TextUtils.isEmpty(invitationCode)) {
            fields.put("invitation_code", invitationCode);
        }
        fields.put("google_id_token", googleIdToken);
        return mTokenApi.googleToken(fields, shumeiDeviceId).map(Self::createFrom);
    }

    public Observable<Self> login(String phone, String password, String shumeiDeviceId) {
        return mTokenApi.authWithPhone(phone, password, shumeiDeviceId).map(Self::createFrom);
    }

    /**
     * The token goes into the URL path of a DELETE; the Object result is passed on without being
     * mapped to a model type.
     */
    public Observable<Object> logout(String token) {
        return mTokenApi.deleteToken(token);
    }

    public Observable<BooleanResult> logoutAccount(String reason) {
        return mTokenApi.logoutAccount(reason);
    }

    public Observable<Self> snapChatLogin(String snapExternalId, String displayName, String avatar, String shumeiDeviceId) {
        return mTokenApi.snapExternalId(snapExternalId, displayName, avatar, shumeiDeviceId).map(Self::createFrom);
    }

    public Observable<TZToken> token() {
        return mTokenApi.token();
    }
}
