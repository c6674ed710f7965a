/*
 * Serializable, so it can be put into an Intent extra; Gson leaves each course_data element
 * untyped, as a map for a JSON object.
 */
package com.app.gl.bean;

import java.io.Serializable;
import java.util.List;

public class PlanDetailBean implements Serializable {
    private int id;
    private List<Object> course_data;

    public int getId() {
        return id;
    }

    public List<Object> getCourse_data() {
        return course_data;
    }
}
