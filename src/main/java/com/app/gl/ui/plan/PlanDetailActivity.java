/*
 * Starts the plan detail screen with the plan id and src as int extras keyed "id" and "src".
 */
package com.app.gl.ui.plan;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 计划详情页
 */
public class PlanDetailActivity extends AppCompatActivity {

    public static void jump2PlanDetailActivity(Context context, int id, int src) {
        Intent intent = new Intent(context, PlanDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("src", src);
        context.startActivity(intent);
    }
}
