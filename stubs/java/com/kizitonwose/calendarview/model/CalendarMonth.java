// Stand-in for kizitonwose CalendarView 1.x's CalendarMonth (JitPack only, not served by any registry).
package com.kizitonwose.calendarview.model;

import java.time.YearMonth;

public class CalendarMonth {
    private final YearMonth yearMonth;

    public CalendarMonth(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public int getYear() {
        return yearMonth.getYear();
    }
}
