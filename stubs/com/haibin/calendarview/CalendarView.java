// Stand-in for CalendarView (the library is not served): the current month as a grid of days; a tap
// selects or unselects a day, up to the maximum set by setMaxMultiSelectSize.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends GridLayout {
    private final List<Calendar> mSelected = new ArrayList<>();
    private int mMaxSize = Integer.MAX_VALUE;
    private OnCalendarMultiSelectListener mListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), 1, 0, 0, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        int days = day.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= days; i++) {
            day.set(java.util.Calendar.DAY_OF_MONTH, i);
            Calendar calendar = new Calendar(day.getTimeInMillis());
            TextView cell = new TextView(context);
            cell.setText(String.valueOf(i));
            cell.setGravity(Gravity.CENTER);
            cell.setLayoutParams(new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f)));
            cell.setPadding(0, 24, 0, 24);
            cell.setOnClickListener(v -> {
                if (mSelected.remove(calendar)) {
                    v.setBackgroundColor(Color.TRANSPARENT);
                } else if (mSelected.size() >= mMaxSize) {
                    if (mListener != null) {
                        mListener.onMultiSelectOutOfSize(calendar, mMaxSize);
                    }
                    return;
                } else {
                    mSelected.add(calendar);
                    v.setBackgroundColor(Color.parseColor("#FFD54F"));
                }
                if (mListener != null) {
                    mListener.onCalendarMultiSelect(calendar, mSelected.size(), mMaxSize);
                }
            });
            addView(cell);
        }
    }

    public void setMaxMultiSelectSize(int maxSize) {
        mMaxSize = maxSize;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        mListener = listener;
    }

    public List<Calendar> getMultiSelectCalendars() {
        return new ArrayList<>(mSelected);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }
}
