/*
 * Loads a URL into an ImageView with Glide, center-cropping it first and rounding it second.
 * Corner radii are given in dp and converted to pixels. The placeholder also serves as the error
 * image.
 */
package com.library.base.glide;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

public class GlideUtils {

    // 圆角图片, 半径单位 dp
    public static void loadRoundImg(Context context, String url, ImageView imageView, int placeholder, int radius) {
        loadRoundImg(context, url, imageView, radius, radius, radius, radius, placeholder);
    }

    // 四个角分别设置圆角: 左上, 右上, 右下, 左下
    public static void loadRoundImg(Context context, String url, ImageView imageView, int topLeft, int topRight,
                                    int bottomRight, int bottomLeft, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new GranularRoundedCorners(ConvertUtils.dp2px(topLeft),
                        ConvertUtils.dp2px(topRight), ConvertUtils.dp2px(bottomRight), ConvertUtils.dp2px(bottomLeft)))
                .into(imageView);
    }
}
