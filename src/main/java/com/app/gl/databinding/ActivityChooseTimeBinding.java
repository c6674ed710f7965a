/*
 * Binds the choose-time screen layout. inflate builds the view tree from activity_choose_time and
 * hands its root to bind. bind looks up the calendar, the two number TextViews and the title bar
 * by id. It either returns a binding holding them or throws naming the first id it could not find.
 * The binding only stores view references and keeps no other state.
 */
package com.app.gl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.gl.R;
import com.haibin.calendarview.CalendarView;
import com.library.base.widget.CustomizeTitleView;

public final class ActivityChooseTimeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final CalendarView calendarView;
  public final TextView currentNum;
  public final CustomizeTitleView customTitle;
  public final TextView maxNum;

  private ActivityChooseTimeBinding(LinearLayout rootView,
      CalendarView calendarView, TextView currentNum,
      CustomizeTitleView customTitle, TextView maxNum) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.currentNum = currentNum;
    this.customTitle = customTitle;
    this.maxNum = maxNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityChooseTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, because inflating with attach true would
    // return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChooseTimeBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that lookup's id, so the exception below
    // names exactly the view that was missing.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }
      id = R.id.current_num;
      TextView currentNum = ViewBindings.findChildViewById(rootView, id);
      if (currentNum == null) {
        break missingId;
      }
      id = R.id.custom_title;
      CustomizeTitleView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }
      id = R.id.max_num;
      TextView maxNum = ViewBindings.findChildViewById(rootView, id);
      if (maxNum == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view message if the layout's root is not
      // a LinearLayout.
      return new ActivityChooseTimeBinding((LinearLayout) rootView, calendarView, currentNum,
          customTitle, maxNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
