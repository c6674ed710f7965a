/*
 * Login result as Gson parses it: a numeric id and a session token.
 */
package com.app.gl.bean;

public class UserBean {
    private int id;
    private String token;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
