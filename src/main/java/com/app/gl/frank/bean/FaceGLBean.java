/*
 * Plan row parsed by Gson into id, title and cover_img; fields absent from the JSON keep 0 or
 * null.
 */
package com.app.gl.frank.bean;

public class FaceGLBean {
    private int id;
    private String title;
    private String cover_img;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_img() {
        return cover_img;
    }
}
