/*
 * Gson-filled holder for one cover image URL; a field absent from the JSON stays null.
 */
package com.app.gl.bean;

public class CustomizedBean {
    private String cover_img;

    public String getCover_img() {
        return cover_img;
    }
}
