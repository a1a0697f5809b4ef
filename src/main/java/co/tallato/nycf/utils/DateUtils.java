package co.tallato.nycf.utils;

import co.tallato.nycf.extras.FerryApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * Date helpers. Timestamps are epoch seconds unless a name says Ms. Where a method takes a
 * boolean it tells whether to read and write times in New York time, the zone of the ferry
 * schedules; false uses the device zone. Kiosk variants taking the app use the zone of the
 * kiosk's configuration. Today, weekend and calendar-day checks use New York time.
 * </p>
 */
public class DateUtils {

    private static final TimeZone NEW_YORK = TimeZone.getTimeZone("America/New_York");

    private static SimpleDateFormat formatter(String format, TimeZone timeZone) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setTimeZone(timeZone);
        return dateFormat;
    }

    private static TimeZone zone(boolean newYorkTime) {
        return newYorkTime ? NEW_YORK : TimeZone.getDefault();
    }

    private static LocalDate localDate(Date date) {
        return date.toInstant().atZone(NEW_YORK.toZoneId()).toLocalDate();
    }

    private static Date toDate(LocalDate localDate) {
        return Date.from(localDate.atStartOfDay(NEW_YORK.toZoneId()).toInstant());
    }

    public static String getDateString(Date date, String format, boolean newYorkTime) {
        return formatter(format, zone(newYorkTime)).format(date);
    }

    public static String getDateString(Date date, String format, FerryApp app) {
        return formatter(format, app.getDsConfig().getPropertyTimezone()).format(date);
    }

    /**
     * Reformats a time string, for example ("13:05:00", "HH:mm:ss", "h:mm a") gives "1:05 PM".
     * GTFS times past midnight ("25:10:00") roll over to the next day. Returns "" when the string
     * does not match inputFormat.
     */
    public static String getDateString(String time, String inputFormat, String outputFormat, boolean newYorkTime) {
        Date date = parse(time, inputFormat, zone(newYorkTime));
        return date == null ? "" : formatter(outputFormat, zone(newYorkTime)).format(date);
    }

    public static String getTodayDateString(String format) {
        return getDateString(new Date(), format, true);
    }

    public static String getTodayDateString(FerryApp app, String format) {
        return getDateString(new Date(), format, app);
    }

    /**
     * Parses in the device zone; null when the string does not match the format.
     */
    public static Date getDate(String date, String format) {
        return parse(date, format, TimeZone.getDefault());
    }

    private static Date parse(String date, String format, TimeZone timeZone) {
        try {
            return formatter(format, timeZone).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static boolean isWeekend(String date, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDate(date, format));
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
    }

    public static boolean isWeekend(Date date) {
        DayOfWeek day = localDate(date).getDayOfWeek();
        return day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY;
    }

    public static boolean isToday(Date date) {
        return localDate(date).equals(localDate(new Date()));
    }

    /**
     * Now when today is a Saturday or Sunday, otherwise the start of the coming Saturday.
     */
    public static Date getClosestUpcomingWeekend() {
        Date now = new Date();
        if (isWeekend(now)) return now;
        LocalDate day = localDate(now);
        while (day.getDayOfWeek() != DayOfWeek.SATURDAY) {
            day = day.plusDays(1);
        }
        return toDate(day);
    }

    /**
     * Now when today is a weekday, otherwise the start of the coming Monday.
     */
    public static Date getClosestUpcomingWeekdays() {
        Date now = new Date();
        if (!isWeekend(now)) return now;
        LocalDate day = localDate(now);
        while (day.getDayOfWeek() != DayOfWeek.MONDAY) {
            day = day.plusDays(1);
        }
        return toDate(day);
    }

    public static Date getDateFromTimestamp(long timestamp) {
        return new Date(TimeUnit.SECONDS.toMillis(timestamp));
    }

    public static Date getDateFromTimestampMs(long timestamp) {
        return new Date(timestamp);
    }

    public static long convertDateToSeconds(Date date) {
        return TimeUnit.MILLISECONDS.toSeconds(date.getTime());
    }

    public static String convertTimestampToString(long timestamp, String format, boolean newYorkTime) {
        return getDateString(getDateFromTimestamp(timestamp), format, newYorkTime);
    }

    public static String convertTimestampMsToString(long timestamp, String format, boolean newYorkTime) {
        return getDateString(getDateFromTimestampMs(timestamp), format, newYorkTime);
    }

    public static Date addDayToDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    public static Date addSecondsToDate(Date date, long seconds) {
        return new Date(date.getTime() + TimeUnit.SECONDS.toMillis(seconds));
    }

    /**
     * Minutes from one "HH:mm:ss" time to another, negative when the second is earlier. Hours past
     * 24 (GTFS times after midnight) count on, so "23:50:00" to "24:10:00" gives 20.
     */
    public static int getDifferenceInMinutes(String from, String to) {
        return (int) TimeUnit.SECONDS.toMinutes(secondsOfDay(to) - secondsOfDay(from));
    }

    private static long secondsOfDay(String time) {
        String[] parts = time.trim().split(":");
        return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2]);
    }

    /**
     * Time from first to second in the given unit, truncated; negative when second is earlier.
     */
    public static long getDifferenceBetweentwoDates(Date first, Date second, TimeUnit timeUnit) {
        return timeUnit.convert(second.getTime() - first.getTime(), TimeUnit.MILLISECONDS);
    }

    /**
     * Calendar days from first to second, so yesterday 23:59 to today 00:01 gives 1.
     */
    public static long getDifferenceBetweenTwoDates(Date first, Date second) {
        return ChronoUnit.DAYS.between(localDate(first), localDate(second));
    }

    /**
     * Negative, zero or positive as first is before, equal to or after second.
     */
    public static int compareDate(Date first, Date second) {
        return first.compareTo(second);
    }

    /**
     * Seconds left as "H:MM:SS", for example 7199 gives "1:59:59"; below zero gives "0:00:00".
     */
    public static String convertSecondsToCountdownString(long seconds) {
        long left = Math.max(0, seconds);
        return String.format(Locale.US, "%d:%02d:%02d", left / 3600, (left % 3600) / 60, left % 60);
    }
}
