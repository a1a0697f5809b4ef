/*
 * Room database exposing DAOs for the gtfs model tables, kept as one database file per property.
 * getInstance resolves the property id in three steps: a default, then the app's ds config, then
 * the external provider, each later non-null value winning. It then returns the cached instance
 * for that id or builds one stored as <propertyId>_app.db. Any schema version change, including a
 * downgrade, drops and recreates the tables instead of migrating them.
 */
package co.tallato.nycf.extras;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import co.tallato.nycf.model.ExternalProvider;
import co.tallato.nycf.model.gtfs.AgencyDao;
import co.tallato.nycf.model.gtfs.CalendarDao;
import co.tallato.nycf.model.gtfs.CalendarDatesDao;
import co.tallato.nycf.model.gtfs.GeneralDao;
import co.tallato.nycf.model.gtfs.RouteLinesDao;
import co.tallato.nycf.model.gtfs.RoutesDao;
import co.tallato.nycf.model.gtfs.ShapesDao;
import co.tallato.nycf.model.gtfs.StopDao;
import co.tallato.nycf.model.gtfs.StopTimesDao;
import co.tallato.nycf.model.gtfs.TripDao;
import co.tallato.nycf.model.gtfs.TripUpdateDAO;

import java.util.HashMap;

public abstract class AppDatabase extends RoomDatabase {

    //Define DAOs
    public abstract AgencyDao agencyDao();

    public abstract RoutesDao routeDao();

    public abstract StopDao stopDao();

    public abstract CalendarDao calendarDao();

    public abstract GeneralDao generalDao();

    public abstract StopTimesDao stopTimeDao();

    public abstract TripDao tripDao();

    public abstract TripUpdateDAO tripUpdateDao();

    public abstract ShapesDao shapeDao();

    public abstract CalendarDatesDao calendarDatesDao();

    public abstract RouteLinesDao routeLinesDao();

    /**
     * Points to whichever database getInstance returned last, whatever its property.
     */
    private static volatile AppDatabase INSTANCE;
    /**
     * Cache keyed by property id; it is only read and written inside the class lock in
     * getInstance.
     */
    private static volatile HashMap<String,AppDatabase> INSTANCES = new HashMap<>();

    /**
     * Example: config property "abc" and provider property "xyz" resolve to "xyz", giving the file
     * xyz_app.db; with both absent the default id is used.
     */
    public static AppDatabase getInstance(final FerryApp context, ExternalProvider externalProvider) {
        String propertyId = "hnycf";
        if(context.getDsConfig() != null && context.getDsConfig().getPropertyId() != null) {
            propertyId = context.getDsConfig().getPropertyId();
        }
        if(externalProvider != null && externalProvider.getPropertyId() != null ) {
            propertyId = externalProvider.getPropertyId();
        }

        // The cached database for the resolved property is looked up under the class lock, so the
        // null check below builds a new database only for a property not yet seen.
        synchronized (AppDatabase.class) {
            AppDatabase instance = INSTANCES.get(propertyId);

            if (instance == null) {
                // The application context is used so the cached database holds no reference to an
                // activity.
                instance = Room.databaseBuilder(context.getApplicationContext(),
                        AppDatabase.class, propertyId + "_app.db")
                        .fallbackToDestructiveMigrationOnDowngrade()
                        .fallbackToDestructiveMigration()
                        .build();
                // Caching by property means repeat calls for the same id reuse one database, while
                // other properties get their own files.
                INSTANCES.put(propertyId, instance);
            }
            INSTANCE = instance;
            return instance;
        }
    }
}
