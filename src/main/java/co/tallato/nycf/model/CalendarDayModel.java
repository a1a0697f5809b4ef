/*
 * Pairs a date with its Calendar day-of-week number (Sunday 1 through Saturday 7) and offers one 1
 * or -1 flag per weekday for that number.
 */
package co.tallato.nycf.model;

import java.util.Calendar;
import java.util.Date;

public class CalendarDayModel {

    private Date date;
    private int dayOfWeek;

    public static CalendarDayModel generateCalendarDay(Date date){
        CalendarDayModel calendarDayModel = new CalendarDayModel();
        calendarDayModel.date = date;
        // Calendar.getInstance uses the default time zone, so the weekday follows the device zone.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        calendarDayModel.dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        return calendarDayModel;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * Each weekday getter returns 1 on a match and -1 otherwise; e.g. a Wednesday date has
     * dayOfWeek 4, so getWednesday gives 1 and getMonday gives -1.
     */
    public int getMonday(){
        return dayOfWeek==2?1:-1;
    }

    public int getTuesday(){
        return dayOfWeek==3?1:-1;
    }

    public int getWednesday(){
        return dayOfWeek==4?1:-1;
    }

    public int getThursday(){
        return dayOfWeek==5?1:-1;
    }

    public int getFriday(){
        return dayOfWeek==6?1:-1;
    }

    public int getSaturday(){
        return dayOfWeek==7?1:-1;
    }

    public int getSunday(){
        return dayOfWeek==1?1:-1;
    }
}
