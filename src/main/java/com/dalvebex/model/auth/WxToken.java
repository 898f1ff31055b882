package com.dalvebex.model.auth;

/**
 * Response of WxApi.token. No caller reads its fields yet.
 */
public class WxToken {
}
