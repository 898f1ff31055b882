/*
 * Holds a message body, a path and an int status, plus a header map that both constructors fill
 * with a JSON Content-Type entry.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import java.util.HashMap;

public class WsBaseMessage {


    /**
     * Each instance gets its own map, and no getter exposes it.
     */
    private HashMap<String, String> header = new HashMap<>();

    private String body, path;
    private int status;


    public WsBaseMessage(String body, String path, int status) {
        this.body = body;
        this.status = status;
        this.path = path;
        header.put("Content-Type", "application/json");
    }

    /**
     * Convenience form: status is 0 and the path is the fixed auth path, so only the body varies.
     */
    public WsBaseMessage(String body) {
        this.body = body;
        this.status = 0;
        this.path = "usersvc.session.auth";

        header.put("Content-Type", "application/json");
    }


    public String getBody() {
        return body;
    }

    public String getPath() {
        return path;
    }

    public int getStatus() {
        return status;
    }


}
