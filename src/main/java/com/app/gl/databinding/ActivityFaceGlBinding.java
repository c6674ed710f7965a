/*
 * Binds the face screen layout, giving typed access to its two RecyclerViews, top and bottom, and
 * to the title bar. inflate creates activity_face_gl and passes the root to bind. bind checks the
 * three ids in turn and throws naming the first one that is absent.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityFaceGlBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView bottom;
  public final CustomizeTitleView customTitle;
  public final RecyclerView top;

  private ActivityFaceGlBinding(LinearLayout rootView, RecyclerView bottom,
      CustomizeTitleView customTitle, RecyclerView top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.customTitle = customTitle;
    this.top = top;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFaceGlBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the root is added after inflation so that bind
    // still receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_face_gl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFaceGlBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      RecyclerView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }
      id = R.id.top;
      RecyclerView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new ActivityFaceGlBinding((LinearLayout) rootView, bottom, customTitle, top);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
