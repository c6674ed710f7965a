package com.library.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 设置页的一行
 */
public class CustomizeItemView extends TextView {
    public CustomizeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
