/*
 * Builds a horizontal title bar in code. Child 0 is a back-arrow TextView and child 1 is the title
 * read from android:text. setReturnListener wires clicks on the arrow only.
 */
package com.library.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

// 标题栏: 返回箭头和 android:text 给出的标题
public class CustomizeTitleView extends LinearLayout {
    private final TextView mReturn;

    public CustomizeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mReturn = new TextView(context);
        mReturn.setText("〈");
        // Padding is 32 raw pixels, not dp.
        mReturn.setPadding(32, 32, 32, 32);
        addView(mReturn);
        TextView title = new TextView(context);
        // The single-attribute array makes index 0 android:text; an absent text leaves the title
        // empty, and the TypedArray is recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title.setText(a.getText(0));
        a.recycle();
        addView(title);
    }

    public void setReturnListener(OnClickListener listener) {
        mReturn.setOnClickListener(listener);
    }
}
