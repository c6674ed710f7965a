// Stand-in for CalendarView's day (the library is not served): one day of the month.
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
