/*
 * Holds typed references to the settings screen's views: one title view, eight item rows and one
 * rounded logout text view, all inside a ConstraintLayout root. Both inflate overloads inflate
 * R.layout.activity_setting and pass the result to bind. bind looks up each child by its ID and
 * only then calls the private constructor, so no instance exists with a view missing. Callers use
 * getRoot() as the screen content and reach the views through the public final fields.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.flyco.roundview.RoundTextView;
import com.library.base.widget.CustomizeItemView;
import com.library.base.widget.CustomizeTitleView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final CustomizeItemView deleteUser;

  @NonNull
  public final CustomizeItemView itemAbout;

  @NonNull
  public final CustomizeItemView itemCache;

  @NonNull
  public final CustomizeItemView itemHelp;

  @NonNull
  public final CustomizeItemView itemInfo;

  @NonNull
  public final CustomizeItemView itemPassword;

  @NonNull
  public final CustomizeItemView privacy;

  @NonNull
  public final RoundTextView tvLogout;

  @NonNull
  public final CustomizeItemView userProtocol;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeTitleView customTitle, @NonNull CustomizeItemView deleteUser,
      @NonNull CustomizeItemView itemAbout, @NonNull CustomizeItemView itemCache,
      @NonNull CustomizeItemView itemHelp, @NonNull CustomizeItemView itemInfo,
      @NonNull CustomizeItemView itemPassword, @NonNull CustomizeItemView privacy,
      @NonNull RoundTextView tvLogout, @NonNull CustomizeItemView userProtocol) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.deleteUser = deleteUser;
    this.itemAbout = itemAbout;
    this.itemCache = itemCache;
    this.itemHelp = itemHelp;
    this.itemInfo = itemInfo;
    this.itemPassword = itemPassword;
    this.privacy = privacy;
    this.tvLogout = tvLogout;
    this.userProtocol = userProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. The parent only supplies layout params, and attaching is
    // done separately by addView, so the returned root is the inflated layout itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true the caller must also supply a parent, because it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after any break, it still holds the ID
    // whose lookup failed, and the error message below can name it.
    int id;
    // Each lookup follows the same pattern: set id, search the root's descendants, and break out
    // on null. The order only decides which missing view is reported first.
    missingId: {
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.delete_user;
      CustomizeItemView deleteUser = ViewBindings.findChildViewById(rootView, id);
      if (deleteUser == null) {
        break missingId;
      }

      id = R.id.item_about;
      CustomizeItemView itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_cache;
      CustomizeItemView itemCache = ViewBindings.findChildViewById(rootView, id);
      if (itemCache == null) {
        break missingId;
      }

      id = R.id.item_help;
      CustomizeItemView itemHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemHelp == null) {
        break missingId;
      }

      id = R.id.item_info;
      CustomizeItemView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_password;
      CustomizeItemView itemPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemPassword == null) {
        break missingId;
      }

      id = R.id.privacy;
      CustomizeItemView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      RoundTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.userProtocol;
      CustomizeItemView userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; otherwise it throws ClassCastException.
      return new ActivitySettingBinding((ConstraintLayout) rootView, customTitle, deleteUser,
          itemAbout, itemCache, itemHelp, itemInfo, itemPassword, privacy, tvLogout, userProtocol);
    }
    // For example, if the delete_user view is absent, id still equals R.id.delete_user, and the
    // exception message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
