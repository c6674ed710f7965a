/*
 * Article row parsed by Gson into an id and an image URL, which default to 0 and null.
 */
package com.app.gl.frank.bean;

public class FaceGLArticleBean {
    private int id;
    private String img_url;

    public int getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }
}
