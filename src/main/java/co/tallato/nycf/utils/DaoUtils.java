/*
 * Loads parsed GTFS table rows into the app database. inserts takes a feed file name and that
 * file's rows as a JSON array and picks the matching model array type. bulkInserts deserializes
 * the array with Gson and passes the list to the DAO that getDao picks for the same name. All
 * three methods match the same eight names by case-sensitive equality and return null for any
 * other name.
 */
package co.tallato.nycf.utils;

import co.tallato.nycf.extras.AppDatabase;
import co.tallato.nycf.model.gtfs.Agency;
import co.tallato.nycf.model.gtfs.BaseDao;
import co.tallato.nycf.model.gtfs.Calendar;
import co.tallato.nycf.model.gtfs.CalendarDates;
import co.tallato.nycf.model.gtfs.Route;
import co.tallato.nycf.model.gtfs.Shape;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.model.gtfs.StopTime;
import co.tallato.nycf.model.gtfs.Trip;

import com.google.gson.Gson;

import io.reactivex.Completable;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * T is erased at runtime and plays no part in parsing; only the Type argument decides what Gson
 * builds.
 */
public class DaoUtils<T> {

    /**
     * cla must be an array of a reference type such as Stop[].class, because Gson's result is cast
     * to Object[]. "[]" gives an empty list. A JSON null gives a null array, and Arrays.asList
     * then throws NullPointerException.
     */
    public Completable bulkInserts(String file, String json, AppDatabase db, Type cla) {
        List listObjects = Arrays.asList((Object[]) new Gson().fromJson(json, cla));
        BaseDao baseDao = getDao(file, db);
        return baseDao.insertAll(listObjects);
    }

    /**
     * compareTo equality is case-sensitive, so "Stops.txt" returns null.
     */
    public BaseDao getDao(String file, AppDatabase db) {
        if (file.compareTo("stops.txt") == 0) {
           return  db.stopDao();
        } else if (file.compareTo("calendar_dates.txt") == 0) {
            return  db.calendarDatesDao();
        } else if (file.compareTo("routes.txt") == 0) {
            return db.routeDao();
        } else if (file.compareTo("shapes.txt") == 0) {
            return db.shapeDao();
        } else if (file.compareTo("stop_times.txt") == 0) {
            return db.stopTimeDao();
        } else if (file.compareTo("trips.txt") == 0) {
            return db.tripDao();
        } else if (file.compareTo("agency.txt") == 0) {
            return db.agencyDao();
        } else if (file.compareTo("calendar.txt") == 0) {
            return db.calendarDao();
        }
        return null;
    }

    /**
     * Returns null for an unknown file, so callers must check before subscribing. For known names,
     * the element type and the DAO come from the same name and so always match.
     */
    public static Completable inserts(String file, String json, AppDatabase db) {
        DaoUtils<Object> daoUtils =  getInstance(file);

        if (file.compareTo("stops.txt") == 0) {
            return daoUtils.bulkInserts(file, json, db, Stop[].class);
        } else if (file.compareTo("calendar_dates.txt") == 0) {
            return daoUtils.bulkInserts(file, json, db, CalendarDates[].class);
        } else if (file.compareTo("routes.txt") == 0) {
            return daoUtils.bulkInserts(file, json, db, Route[].class);
        } else if (file.compareTo("shapes.txt") == 0) {
            return daoUtils.bulkInserts(file, json, db, Shape[].class);
        } else if (file.compareTo("stop_times.txt") == 0) {
            return daoUtils.bulkInserts(file, json, db, StopTime[].class);
        } else if (file.compareTo("trips.txt") == 0) {
            return daoUtils.bulkInserts(file, json, db, Trip[].class);
        } else if (file.compareTo("agency.txt") == 0) {
            return daoUtils.bulkInserts(file, json, db, Agency[].class);
        } else if (file.compareTo("calendar.txt") == 0) {
            return daoUtils.bulkInserts(file, json, db, Calendar[].class);
        }
        return null;
    }

    /**
     * Every branch yields an equivalent object at runtime because the type argument exists only at
     * compile time.
     */
    public static DaoUtils getInstance(String file) {
        if (file.compareTo("stops.txt") == 0) {
            return new DaoUtils<Stop>();
        } else if (file.compareTo("calendar_dates.txt") == 0) {
            return new DaoUtils<CalendarDates>();
        } else if (file.compareTo("routes.txt") == 0) {
            return new DaoUtils<Route>();
        } else if (file.compareTo("shapes.txt") == 0) {
            return new DaoUtils<Shape>();
        } else if (file.compareTo("stop_times.txt") == 0) {
            return new DaoUtils<StopTime>();
        } else if (file.compareTo("trips.txt") == 0) {
            return new DaoUtils<Trip>();
        } else if (file.compareTo("agency.txt") == 0) {
            return new DaoUtils<Agency>();
        } else if (file.compareTo("calendar.txt") == 0) {
            return new DaoUtils<Calendar>();
        }
        return null;
    }
}
