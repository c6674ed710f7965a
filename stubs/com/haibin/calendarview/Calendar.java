// Stand-in for CalendarView's day (not served).
package com.haibin.calendarview;

public class Calendar {
    private final long timeInMillis;

    Calendar(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }
}
