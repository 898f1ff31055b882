/*
 * OkHttp interceptor that signs each outgoing request by the scheme named in an internal Auth-Type
 * header, which it strips before sending. Token, Track and Basic add timestamp, random_str, mac
 * and device/version query parameters. Track and Basic also add a Basic Authorization header,
 * while Other leaves the URL as it is. Every request gets the configured User-Agent. Token signing
 * needs the token and mac key from setAuth, and these are volatile so values set on one thread are
 * seen by requests on others.
 */
package com.dalvebex.common.utils.net;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.VisibleForTesting;

import lib.shared.core.di.SdkClient;

import com.dalvebex.common.utils.file.FileNameUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class TZAuthInterceptor implements Interceptor {

    /**
     * Each constant is an Auth-Type header in name:value form, and its value selects a branch in
     * intercept.
     */
    public static final String AUTH_HEADER_OTHER = "Auth-Type:Other";
    public static final String AUTH_HEADER_TRACK = "Auth-Type:Track";
    public static final String AUTH_HEADER_BASIC = "Auth-Type:Basic";
    public static final String AUTH_HEADER_TOKEN = "Auth-Type:Token";
    /**
     * Dividing milliseconds by this gives whole Unix seconds for the timestamp parameter.
     */
    private static final long THOUSAND = 1000;
    private static final String AUTH_TYPE = "Auth-Type";
    private static final String AUTH_TYPE_BASIC = "Basic";
    private static final String AUTH_TYPE_TOKEN = "Token";
    private static final String AUTH_TYPE_TRACK = "Track";
    private static final String AUTH_TYPE_OTHER = "Other";
    private final SdkClient mOkHttpConfig;
    private volatile String mToken;
    private volatile String mMacKey;


    public TZAuthInterceptor(SdkClient config) {
        mOkHttpConfig = config;
    }


    @VisibleForTesting
    static String basicAuthHeader(String clientId, String secret) {
        // Builds HTTP Basic credentials. For example, id "a" and secret "b" give "Basic YTpi".
        // NO_WRAP keeps the value on one line, with no newline inside the header. Returns an empty
        // string if UTF-8 is unsupported.
        final String key = clientId + ":" + secret;
        byte[] data;
        try {
            data = key.getBytes("UTF-8");
            String base64 = Base64.encodeToString(data,
                    Base64.NO_WRAP);
            return "Basic " + base64;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Headers headers = request.headers();
        Headers.Builder newHeaders = new Headers.Builder();
        final int size = headers.size();
        // A request with no Auth-Type header is signed with Token.
        String authType = AUTH_TYPE_TOKEN;
        // Copies every header except Auth-Type. If there are several Auth-Type headers, the last
        // value wins.
        for (int i = 0; i < size; i++) {
            if (!TextUtils.equals(headers.name(i), AUTH_TYPE)) {
                newHeaders.add(headers.name(i), headers.value(i));
            } else {
                authType = headers.value(i);
            }
        }

        // Replacing the headers drops Auth-Type, so the internal marker never reaches the server.
        Request.Builder newRequest = request.newBuilder().headers(newHeaders.build());
        switch (authType) {
            case AUTH_TYPE_TOKEN:
                tokenAuth(newRequest, request.url(), System.currentTimeMillis() / THOUSAND);
                break;
            case AUTH_TYPE_TRACK:
                trackAuth(newRequest, request.url(), System.currentTimeMillis() / THOUSAND);
                break;
            case AUTH_TYPE_BASIC:
                basicAuth(newRequest, request.url(), System.currentTimeMillis() / THOUSAND);
                break;
            case AUTH_TYPE_OTHER:
                otherAuth(newRequest, request.url());
                break;
            // An unrecognised Auth-Type value also falls back to Token signing.
            default:
                tokenAuth(newRequest, request.url(), System.currentTimeMillis() / THOUSAND);
        }

        // header() replaces any User-Agent already present, including one set on the original
        // request.
        newRequest.header("User-Agent", mOkHttpConfig.getUserAgent());
        return chain.proceed(newRequest.build());
    }

    @VisibleForTesting
    void tokenAuth(Request.Builder builder, HttpUrl httpUrl, long timestamps) {
        // Without both credentials, signing stops with a TZApiError coded 20101, which
        // TZApiErrorProcessor.process treats as a token error.
        if (TextUtils.isEmpty(mToken) || TextUtils.isEmpty(mMacKey)) {
            throw new TZApiError(httpUrl.toString(), 20101, "");
        }

        // random_str is the device id and is fixed per device, so only the timestamp changes
        // between requests.
        final String randomStr = mOkHttpConfig.getDeviceId();

        // Fields are joined with no separators. With token abc, timestamp 100, random_str d1 and
        // mac key k, the hashed text is token=abctimestamp=100random_str=d1mac_key=k, and the
        // result is lowercased into mac.
        final String orgString = "token=" + mToken + "timestamp=" + timestamps + "random_str=" + randomStr;
        final String base = orgString + "mac_key=" + mMacKey;
        final String mac = FileNameUtils.hash(base).toLowerCase();

        // addQueryParameter appends, so any parameters with the same names already in the URL are
        // kept alongside these.
        builder.url(httpUrl.newBuilder()
                .addQueryParameter("timestamp", String.valueOf(timestamps))
                .addQueryParameter("random_str", randomStr)
                .addQueryParameter("mac", mac)
                .addQueryParameter("device_id", mOkHttpConfig.getDeviceId())
                .addQueryParameter("version", mOkHttpConfig.getVersion())
                .addQueryParameter("app_device_id", mOkHttpConfig.getAppDeviceId())
                .addQueryParameter("token", mToken).build());
    }

    @VisibleForTesting
    private void trackAuth(Request.Builder builder, HttpUrl httpUrl, long timestamps) {
        final String randomStr = mOkHttpConfig.getDeviceId();

        final String orgString = "timestamp=" + timestamps + "random_str=" + randomStr;
        // Here the mac key is the hex SHA-1 of key followed by secret rather than the token's mac
        // key, so this scheme works before setAuth is called.
        final String base = orgString + "mac_key=" + new String(Hex.encodeHex(
                DigestUtils.sha1(mOkHttpConfig.getKey() + mOkHttpConfig.getSecret())));
        final String mac = FileNameUtils.hash(base).toLowerCase();

        builder.url(httpUrl.newBuilder()
                .addQueryParameter("timestamp", String.valueOf(timestamps))
                .addQueryParameter("random_str", randomStr).addQueryParameter("mac", mac)
                .addQueryParameter("version", mOkHttpConfig.getVersion())
                .addQueryParameter("app_device_id", mOkHttpConfig.getAppDeviceId())
                .addQueryParameter("device_id", mOkHttpConfig.getDeviceId()).build());

        // The key and secret are also sent as Basic credentials.
        builder.header("Authorization", basicAuthHeader(
                mOkHttpConfig.getKey(),
                mOkHttpConfig.getSecret()));
    }

    @VisibleForTesting
    void basicAuth(Request.Builder builder, HttpUrl httpUrl, long timestamps) {
        final String randomStr = mOkHttpConfig.getDeviceId();

        final String orgString = "timestamp=" + timestamps + "random_str=" + randomStr;
        final String base = orgString + "mac_key=" + new String(Hex.encodeHex(
                DigestUtils.sha1(mOkHttpConfig.getKey() + mOkHttpConfig.getSecret())));
        final String mac = FileNameUtils.hash(base).toLowerCase();

        builder.url(httpUrl.newBuilder()
                .addQueryParameter("timestamp", String.valueOf(timestamps))
                .addQueryParameter("random_str", randomStr).addQueryParameter("mac", mac)
                .addQueryParameter("version", mOkHttpConfig.getVersion())
                .addQueryParameter("app_device_id", mOkHttpConfig.getAppDeviceId())
                .addQueryParameter("device_id", mOkHttpConfig.getDeviceId())
                .addQueryParameter("token", mToken).build());

        builder.header("Authorization", basicAuthHeader(
                mOkHttpConfig.getKey(),
                mOkHttpConfig.getSecret()));
    }

    @VisibleForTesting
    void otherAuth(Request.Builder builder, HttpUrl httpUrl) {

        // Rebuilds the URL unchanged, adding no signing parameters and no Authorization header.
        builder.url(httpUrl.newBuilder().build());
    }

    /**
     * Both values must be non-empty before any Token-signed request can go out, and they apply
     * from the next intercepted request.
     */
    public void setAuth(String token, String macKey) {
        mToken = token;
        mMacKey = macKey;
    }
}
