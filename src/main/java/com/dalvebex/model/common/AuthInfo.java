package com.dalvebex.model.common;

/**
 * The answer of the Alipay authorisation request.
 */
public class AuthInfo {
}
