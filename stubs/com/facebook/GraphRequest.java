// Stand-in for the Facebook SDK (com.facebook.GraphRequest): only its log tag is used.
package com.facebook;

public class GraphRequest {
    public static final String TAG = GraphRequest.class.getSimpleName();
}
