/*
 * Stand-in REST server (see ApiServer): verification codes, sign-up, the sign-in endpoints, sessions, password
 * reset and account deletion.
 */
package standin.api;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(ApiServer s) {
        Map<String, Long> byPhone = new HashMap<>();
        Map<String, Long> byExternalId = new HashMap<>();
        Map<Long, String> passwords = new HashMap<>();

        s.on("POST", "/common/verification_code", c -> {
            // a signed-in user (binding a phone) needs no captcha; anyone else's captcha must be typed right
            String captcha = c.get("captcha_id");
            if (c.uid == 0 && captcha != null && !captcha.isEmpty() && !CommonRoutes.checkCaptcha(s, captcha, c.get("captcha_code"))) {
                throw new ApiServer.ApiError(10006, "wrong captcha");
            }
            s.sendCode(c.get("phone"));
            return result(true);
        });
        s.on("POST", "/common/pre_verify_code", c -> result(s.checkCode(c.get("phone"), c.get("code"))));
        s.on("POST", "/users", c -> {
            String phone = c.get("phone");
            if (!s.checkCode(phone, c.get("code"))) throw new ApiServer.ApiError(10002, "wrong verification code");
            if (byPhone.containsKey(phone)) throw new ApiServer.ApiError(10003, "phone already registered");
            JsonObject user = newUser(s);
            user.addProperty("phone", phone);
            user.addProperty("formatted_phone", phone);
            byPhone.put(phone, user.get("uid").getAsLong());
            passwords.put(user.get("uid").getAsLong(), c.get("password"));
            return s.signIn(user);
        });
        s.on("POST", "/tokens", c -> {
            Long uid = byPhone.get(c.get("phone"));
            if (uid == null || !passwords.get(uid).equals(c.get("password"))) {
                throw new ApiServer.ApiError(10005, "wrong phone or password");
            }
            return s.signIn(s.user(uid));
        });
        ApiServer.Handler external = c -> {
            String id = c.get("fb_token") != null ? "fb:" + c.get("fb_token")
                    : c.get("google_id_token") != null ? "google:" + c.get("google_id_token")
                    : "snap:" + c.get("snap_external_id");
            Long uid = byExternalId.get(id);
            JsonObject user = uid == null ? newUser(s) : s.user(uid);
            if (uid == null) {
                byExternalId.put(id, user.get("uid").getAsLong());
                c.copy(user, "invitation_code");
                if (c.get("snap_display_name") != null) user.addProperty("username", c.get("snap_display_name"));
                if (c.get("snap_bitmoji_avatar") != null) user.addProperty("avatar_url", c.get("snap_bitmoji_avatar"));
            }
            JsonObject signedIn = s.signIn(user);
            signedIn.addProperty("is_new", uid == null);
            return signedIn;
        };
        s.on("POST", "/tokens/facebook", external);
        s.on("POST", "/tokens/google", external);
        s.on("POST", "/tokens/snap", external);
        s.on("DELETE", "/tokens/{token}", c -> {
            s.signOut(c.get("token"));
            return new JsonObject();
        });
        s.on("GET", "/tokens", c -> {
            JsonObject token = new JsonObject();
            token.addProperty("token", c.url.queryParameter("token"));
            c.uid();
            return token;
        });
        s.on("POST", "/common/reset_password", c -> {
            Long uid = byPhone.get(c.get("phone"));
            if (uid == null || !s.checkCode(c.get("phone"), c.get("code"))) {
                throw new ApiServer.ApiError(10002, "wrong verification code");
            }
            passwords.put(uid, c.get("new_password"));
            s.signOutAll(uid);
            return s.signIn(s.user(uid));
        });
        s.on("GET", "/common/phone_exists", c -> {
            Long uid = byPhone.get(c.get("phone"));
            JsonObject result = new JsonObject();
            result.addProperty("exist", uid != null);
            result.addProperty("pwd_exist", uid != null && passwords.get(uid) != null);
            return result;
        });
        // SelfInfoApi.bindPhone: a free phone, proven by its SMS code, becomes the account's phone.
        s.on("POST", "/users/{uid}/phone", c -> {
            JsonObject me = AccountRoutes.own(c);
            String phone = c.get("phone");
            if (!s.checkCode(phone, c.get("code"))) throw new ApiServer.ApiError(20204, "wrong verification code");
            if (byPhone.containsKey(phone)) throw new ApiServer.ApiError(20201, "phone bound to another account");
            byPhone.values().remove(c.uid());
            byPhone.put(phone, c.uid());
            if (c.get("password") != null) passwords.put(c.uid(), c.get("password"));
            me.addProperty("phone", phone);
            me.addProperty("formatted_phone", phone);
            return me;
        });
        s.on("POST", "/users/cancel", c -> {
            long uid = c.uid();
            // the closed account is kept with the reason given
            JsonObject closed = c.copy(s.user(uid).deepCopy(), "reason");
            s.table("closed_accounts").put(uid, closed);
            s.signOutAll(uid);
            s.users.remove(uid);
            byPhone.values().remove(uid);
            byExternalId.values().remove(uid);
            return result(true);
        });
    }

    /** A new account: the id and the fields the app reads as always present. */
    static JsonObject newUser(ApiServer s) {
        long uid = s.newId();
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("id", String.valueOf(uid));
        user.addProperty("alias_id", (int) uid);
        user.addProperty("username", "");
        user.addProperty("gender", 0);
        user.addProperty("im_password", Long.toHexString(Double.doubleToLongBits(Math.random())));
        user.addProperty("is_new", true);
        user.addProperty("is_vip", false);
        s.users.put(uid, user);
        return user;
    }

    /** The app's BooleanResult. */
    static JsonObject result(boolean success) {
        JsonObject result = new JsonObject();
        result.addProperty("success", success);
        return result;
    }
}
