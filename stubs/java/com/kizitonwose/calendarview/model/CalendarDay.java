// Stand-in for kizitonwose CalendarView 1.x's CalendarDay (JitPack only, not served by any registry).
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;

public class CalendarDay {
    private final LocalDate date;

    public CalendarDay(LocalDate date) {
        this.date = date;
    }

    public LocalDate getDate() {
        return date;
    }
}
