// Stand-in for CalendarView (not served): this month's days; taps select days, up to the maximum.
package com.haibin.calendarview;

import static java.util.Calendar.*;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's CalendarView, which pages between months, this stub lays out only the
 * current month's days, one TextView each in seven columns.
 */
public class CalendarView extends GridLayout {
    private final List<Calendar> mSelected = new ArrayList<>();
    private int mMaxSize = Integer.MAX_VALUE;
    private OnCalendarMultiSelectListener mListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        java.util.Calendar day = getInstance();
        day.set(day.get(YEAR), day.get(MONTH), 1, 0, 0, 0);
        day.set(MILLISECOND, 0);
        for (int i = 1; i <= day.getActualMaximum(DAY_OF_MONTH); i++) {
            day.set(DAY_OF_MONTH, i);
            Calendar calendar = new Calendar(day.getTimeInMillis());
            TextView cell = new TextView(context);
            cell.setText(String.valueOf(i));
            cell.setPadding(40, 24, 40, 24);
            cell.setOnClickListener(v -> {
                if (mSelected.contains(calendar)) {
                    mSelected.remove(calendar);
                } else if (mSelected.size() < mMaxSize) {
                    mSelected.add(calendar);
                } else {
                    mListener.onMultiSelectOutOfSize(calendar, mMaxSize);
                    return;
                }
                v.setBackgroundColor(mSelected.contains(calendar) ? 0xFFFFD54F : 0);
                mListener.onCalendarMultiSelect(calendar, mSelected.size(), mMaxSize);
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
        /**
         * This stub sets no date range and never calls this method.
         */
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }
}
