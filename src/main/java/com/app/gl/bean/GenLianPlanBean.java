/*
 * Holds one plan row as Gson fills it: cover_img, title, wancheng_num and is_new, with fields
 * missing from the JSON left at null or 0.
 */
package com.app.gl.bean;

public class GenLianPlanBean {
    private String cover_img;
    private String title;
    private int wancheng_num;
    private int is_new;

    public String getCover_img() {
        return cover_img;
    }

    public String getTitle() {
        return title;
    }

    public int getWancheng_num() {
        return wancheng_num;
    }

    public int getIs_new() {
        return is_new;
    }
}
