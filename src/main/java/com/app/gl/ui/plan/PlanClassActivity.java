/*
 * Starts the course screen with the course list, the plan id and src as extras.
 */
package com.app.gl.ui.plan;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划课程页
 */
public class PlanClassActivity extends AppCompatActivity {

    /**
     * The raw list is copied into an ArrayList so it goes in as a Serializable extra; a null list
     * fails here.
     */
    public static void jump2PlanClassActivity(Context context, List courses, int id, int src) {
        Intent intent = new Intent(context, PlanClassActivity.class);
        intent.putExtra("courses", new ArrayList<Object>(courses));
        intent.putExtra("id", id);
        intent.putExtra("src", src);
        context.startActivity(intent);
    }
}
