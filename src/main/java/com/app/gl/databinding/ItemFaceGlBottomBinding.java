/*
 * Binds a list row whose layout is a single ImageView, so the root and the image field refer to
 * the same view.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.app.gl.R;

public final class ItemFaceGlBottomBinding implements ViewBinding {
  private final ImageView rootView;
  public final ImageView image;

  private ItemFaceGlBottomBinding(ImageView rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static ItemFaceGlBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_face_gl_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id lookup happens here: the root is cast directly, and a layout whose root is not an
   * ImageView fails with ClassCastException.
   */
  public static ItemFaceGlBottomBinding bind(View rootView) {
    ImageView image = (ImageView) rootView;

    return new ItemFaceGlBottomBinding((ImageView) rootView, image);
  }
}
