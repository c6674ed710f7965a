/*
 * Starts the article screen with id, type and src as Intent extras under those key names; type is
 * a String and the other two are ints, so readers need the matching getters.
 */
package com.app.gl.ui.home;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 文章详情页
 */
public class ArticleDetailActivity extends AppCompatActivity {

    public static void jump2NewsDetailActivity(Context context, int id, String type, int src) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("src", src);
        context.startActivity(intent);
    }
}
