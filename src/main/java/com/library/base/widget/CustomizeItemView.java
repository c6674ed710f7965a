/*
 * A TextView with only the XML constructor, so it is created by layout inflation.
 */
package com.library.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomizeItemView extends TextView {
    public CustomizeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
