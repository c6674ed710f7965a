/*
 * Binds a list row made of an image and a title inside a LinearLayout. bind looks both up by id
 * and throws naming the first missing one. setBean copies a FaceGLBean's title into the row.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.app.gl.frank.bean.FaceGLBean;

public final class ItemFaceGlTopBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView image;
  public final TextView title;

  private ItemFaceGlTopBinding(LinearLayout rootView, ImageView image,
      TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  /**
   * Only the title is set and the image view is not touched; a null title shows as empty text.
   */
  public void setBean(FaceGLBean bean) {
    title.setText(bean.getTitle());
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFaceGlTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the row root, which bind casts and which
    // a RecyclerView holder needs to be unattached.
    View root = inflater.inflate(R.layout.item_face_gl_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFaceGlTopBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFaceGlTopBinding((LinearLayout) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
