/*
 * Weekday and weekend schedule kinds, each carrying a fixed integer code.
 */
package co.tallato.nycf.extras;

public enum ScheduleDay {

    ScheduleDayWeekday(1),

    ScheduleDayWeekend(2);

    private int week;

    private ScheduleDay(int week){
        this.week = week;
    }

    public int getWeek() {
        return week;
    }
}
