/*
 * Binds the video screen layout to its title bar and VideoView. inflate creates
 * activity_video_play unattached and hands the root to bind. bind finds custom_title, then player,
 * and either builds the binding or throws with the resource name of the first id not found.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.library.base.widget.CustomizeTitleView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final CustomizeTitleView customTitle;
  public final VideoView player;

  private ActivityVideoPlayBinding(LinearLayout rootView,
      CustomizeTitleView customTitle, VideoView player) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.player = player;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoPlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoPlayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }
      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails with ClassCastException
      // rather than the missing-view message.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, customTitle, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
