package co.tallato.nycf.extras;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import co.tallato.nycf.model.gtfs.AgencyDao;
import co.tallato.nycf.model.gtfs.AgencyDao_Impl;
import co.tallato.nycf.model.gtfs.CalendarDao;
import co.tallato.nycf.model.gtfs.CalendarDao_Impl;
import co.tallato.nycf.model.gtfs.CalendarDatesDao;
import co.tallato.nycf.model.gtfs.CalendarDatesDao_Impl;
import co.tallato.nycf.model.gtfs.GeneralDao;
import co.tallato.nycf.model.gtfs.GeneralDao_Impl;
import co.tallato.nycf.model.gtfs.RouteLinesDao;
import co.tallato.nycf.model.gtfs.RouteLinesDao_Impl;
import co.tallato.nycf.model.gtfs.RoutesDao;
import co.tallato.nycf.model.gtfs.RoutesDao_Impl;
import co.tallato.nycf.model.gtfs.ShapesDao;
import co.tallato.nycf.model.gtfs.ShapesDao_Impl;
import co.tallato.nycf.model.gtfs.StopDao;
import co.tallato.nycf.model.gtfs.StopDao_Impl;
import co.tallato.nycf.model.gtfs.StopTimesDao;
import co.tallato.nycf.model.gtfs.StopTimesDao_Impl;
import co.tallato.nycf.model.gtfs.TripDao;
import co.tallato.nycf.model.gtfs.TripDao_Impl;
import co.tallato.nycf.model.gtfs.TripUpdateDAO;
import co.tallato.nycf.model.gtfs.TripUpdateDAO_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile AgencyDao _agencyDao;

  private volatile RoutesDao _routesDao;

  private volatile StopDao _stopDao;

  private volatile CalendarDao _calendarDao;

  private volatile GeneralDao _generalDao;

  private volatile StopTimesDao _stopTimesDao;

  private volatile TripDao _tripDao;

  private volatile TripUpdateDAO _tripUpdateDAO;

  private volatile ShapesDao _shapesDao;

  private volatile CalendarDatesDao _calendarDatesDao;

  private volatile RouteLinesDao _routeLinesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `agency` (`id` TEXT NOT NULL, `name` TEXT, `url` TEXT, `phone` TEXT, `timezone` TEXT, `lang` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendar` (`service_id` TEXT NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `start_date` TEXT, `end_date` TEXT, PRIMARY KEY(`service_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_dates` (`service_id` TEXT NOT NULL, `exception_type` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`service_id`, `exception_type`, `date`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `routes` (`route_id` TEXT NOT NULL, `short_name` TEXT, `route_long_name` TEXT, `route_type` INTEGER NOT NULL, `route_color` TEXT, `route_text_color` TEXT, PRIMARY KEY(`route_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `route_lines` (`trip_no` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `route_id` TEXT, `stop_id` TEXT, PRIMARY KEY(`trip_no`, `sequence`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shapes` (`shape_id` TEXT NOT NULL, `shape_pt_lat` REAL NOT NULL, `shape_pt_lon` REAL NOT NULL, `shape_pt_sequence` INTEGER NOT NULL, PRIMARY KEY(`shape_id`, `shape_pt_sequence`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stops` (`stop_id` TEXT NOT NULL, `name` TEXT, `stop_lat` REAL NOT NULL, `stop_lon` REAL NOT NULL, `platform_code` TEXT, `parent_station` TEXT, PRIMARY KEY(`stop_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stop_times` (`trip_no` TEXT NOT NULL, `arrival_time` TEXT, `departure_time` TEXT, `stop_id` TEXT, `stop_sequence` INTEGER NOT NULL, `without_riders` INTEGER NOT NULL, PRIMARY KEY(`trip_no`, `stop_sequence`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `trips` (`route_id` TEXT, `service_id` TEXT, `id` TEXT NOT NULL, `headsign` TEXT, `direction_id` INTEGER NOT NULL, `block_id` TEXT, `shape_id` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `trip_updates` (`trip_id` TEXT NOT NULL, `vessel_id` INTEGER NOT NULL, `stop_sequence` INTEGER NOT NULL, `arrival_time` INTEGER NOT NULL, `departure_time` INTEGER NOT NULL, `departure_time_text` TEXT, `arrival_time_text` TEXT, `trip_cancelled` INTEGER NOT NULL, `original_trip_id` TEXT, `tu_route_id` TEXT, `tu_stop_id` TEXT, `tu_last_stop` INTEGER NOT NULL, `assist_trip` INTEGER NOT NULL, `tu_last_stop_id` TEXT, PRIMARY KEY(`trip_id`, `stop_sequence`))");
        db.execSQL("CREATE VIEW `stop_trips` AS SELECT id AS trip_no, id AS trip_id, headsign AS trip_headsign, route_id, service_id, direction_id FROM trips");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd1add11c2a9b966456d6d36e87d67033')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `agency`");
        db.execSQL("DROP TABLE IF EXISTS `calendar`");
        db.execSQL("DROP TABLE IF EXISTS `calendar_dates`");
        db.execSQL("DROP TABLE IF EXISTS `routes`");
        db.execSQL("DROP TABLE IF EXISTS `route_lines`");
        db.execSQL("DROP TABLE IF EXISTS `shapes`");
        db.execSQL("DROP TABLE IF EXISTS `stops`");
        db.execSQL("DROP TABLE IF EXISTS `stop_times`");
        db.execSQL("DROP TABLE IF EXISTS `trips`");
        db.execSQL("DROP TABLE IF EXISTS `trip_updates`");
        db.execSQL("DROP VIEW IF EXISTS `stop_trips`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsAgency = new HashMap<String, TableInfo.Column>(6);
        _columnsAgency.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgency.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgency.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgency.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgency.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgency.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgency = new TableInfo("agency", _columnsAgency, _foreignKeysAgency, _indicesAgency);
        final TableInfo _existingAgency = TableInfo.read(db, "agency");
        if (!_infoAgency.equals(_existingAgency)) {
          return new RoomOpenHelper.ValidationResult(false, "agency(co.tallato.nycf.model.gtfs.Agency).\n"
                  + " Expected:\n" + _infoAgency + "\n"
                  + " Found:\n" + _existingAgency);
        }
        final HashMap<String, TableInfo.Column> _columnsCalendar = new HashMap<String, TableInfo.Column>(10);
        _columnsCalendar.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("monday", new TableInfo.Column("monday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("tuesday", new TableInfo.Column("tuesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("wednesday", new TableInfo.Column("wednesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("thursday", new TableInfo.Column("thursday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("friday", new TableInfo.Column("friday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("saturday", new TableInfo.Column("saturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("sunday", new TableInfo.Column("sunday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendar.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendar = new TableInfo("calendar", _columnsCalendar, _foreignKeysCalendar, _indicesCalendar);
        final TableInfo _existingCalendar = TableInfo.read(db, "calendar");
        if (!_infoCalendar.equals(_existingCalendar)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar(co.tallato.nycf.model.gtfs.Calendar).\n"
                  + " Expected:\n" + _infoCalendar + "\n"
                  + " Found:\n" + _existingCalendar);
        }
        final HashMap<String, TableInfo.Column> _columnsCalendarDates = new HashMap<String, TableInfo.Column>(3);
        _columnsCalendarDates.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarDates.put("exception_type", new TableInfo.Column("exception_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarDates.put("date", new TableInfo.Column("date", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarDates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarDates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarDates = new TableInfo("calendar_dates", _columnsCalendarDates, _foreignKeysCalendarDates, _indicesCalendarDates);
        final TableInfo _existingCalendarDates = TableInfo.read(db, "calendar_dates");
        if (!_infoCalendarDates.equals(_existingCalendarDates)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_dates(co.tallato.nycf.model.gtfs.CalendarDates).\n"
                  + " Expected:\n" + _infoCalendarDates + "\n"
                  + " Found:\n" + _existingCalendarDates);
        }
        final HashMap<String, TableInfo.Column> _columnsRoutes = new HashMap<String, TableInfo.Column>(6);
        _columnsRoutes.put("route_id", new TableInfo.Column("route_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("route_long_name", new TableInfo.Column("route_long_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("route_type", new TableInfo.Column("route_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("route_color", new TableInfo.Column("route_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutes.put("route_text_color", new TableInfo.Column("route_text_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoutes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoutes = new TableInfo("routes", _columnsRoutes, _foreignKeysRoutes, _indicesRoutes);
        final TableInfo _existingRoutes = TableInfo.read(db, "routes");
        if (!_infoRoutes.equals(_existingRoutes)) {
          return new RoomOpenHelper.ValidationResult(false, "routes(co.tallato.nycf.model.gtfs.Route).\n"
                  + " Expected:\n" + _infoRoutes + "\n"
                  + " Found:\n" + _existingRoutes);
        }
        final HashMap<String, TableInfo.Column> _columnsRouteLines = new HashMap<String, TableInfo.Column>(6);
        _columnsRouteLines.put("trip_no", new TableInfo.Column("trip_no", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteLines.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteLines.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteLines.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteLines.put("route_id", new TableInfo.Column("route_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteLines.put("stop_id", new TableInfo.Column("stop_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteLines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteLines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteLines = new TableInfo("route_lines", _columnsRouteLines, _foreignKeysRouteLines, _indicesRouteLines);
        final TableInfo _existingRouteLines = TableInfo.read(db, "route_lines");
        if (!_infoRouteLines.equals(_existingRouteLines)) {
          return new RoomOpenHelper.ValidationResult(false, "route_lines(co.tallato.nycf.model.gtfs.RouteLines).\n"
                  + " Expected:\n" + _infoRouteLines + "\n"
                  + " Found:\n" + _existingRouteLines);
        }
        final HashMap<String, TableInfo.Column> _columnsShapes = new HashMap<String, TableInfo.Column>(4);
        _columnsShapes.put("shape_id", new TableInfo.Column("shape_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShapes.put("shape_pt_lat", new TableInfo.Column("shape_pt_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShapes.put("shape_pt_lon", new TableInfo.Column("shape_pt_lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShapes.put("shape_pt_sequence", new TableInfo.Column("shape_pt_sequence", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShapes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShapes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShapes = new TableInfo("shapes", _columnsShapes, _foreignKeysShapes, _indicesShapes);
        final TableInfo _existingShapes = TableInfo.read(db, "shapes");
        if (!_infoShapes.equals(_existingShapes)) {
          return new RoomOpenHelper.ValidationResult(false, "shapes(co.tallato.nycf.model.gtfs.Shape).\n"
                  + " Expected:\n" + _infoShapes + "\n"
                  + " Found:\n" + _existingShapes);
        }
        final HashMap<String, TableInfo.Column> _columnsStops = new HashMap<String, TableInfo.Column>(6);
        _columnsStops.put("stop_id", new TableInfo.Column("stop_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStops.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStops.put("stop_lat", new TableInfo.Column("stop_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStops.put("stop_lon", new TableInfo.Column("stop_lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStops.put("platform_code", new TableInfo.Column("platform_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStops.put("parent_station", new TableInfo.Column("parent_station", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStops = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStops = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStops = new TableInfo("stops", _columnsStops, _foreignKeysStops, _indicesStops);
        final TableInfo _existingStops = TableInfo.read(db, "stops");
        if (!_infoStops.equals(_existingStops)) {
          return new RoomOpenHelper.ValidationResult(false, "stops(co.tallato.nycf.model.gtfs.Stop).\n"
                  + " Expected:\n" + _infoStops + "\n"
                  + " Found:\n" + _existingStops);
        }
        final HashMap<String, TableInfo.Column> _columnsStopTimes = new HashMap<String, TableInfo.Column>(6);
        _columnsStopTimes.put("trip_no", new TableInfo.Column("trip_no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopTimes.put("arrival_time", new TableInfo.Column("arrival_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopTimes.put("departure_time", new TableInfo.Column("departure_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopTimes.put("stop_id", new TableInfo.Column("stop_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopTimes.put("stop_sequence", new TableInfo.Column("stop_sequence", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopTimes.put("without_riders", new TableInfo.Column("without_riders", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStopTimes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStopTimes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStopTimes = new TableInfo("stop_times", _columnsStopTimes, _foreignKeysStopTimes, _indicesStopTimes);
        final TableInfo _existingStopTimes = TableInfo.read(db, "stop_times");
        if (!_infoStopTimes.equals(_existingStopTimes)) {
          return new RoomOpenHelper.ValidationResult(false, "stop_times(co.tallato.nycf.model.gtfs.StopTime).\n"
                  + " Expected:\n" + _infoStopTimes + "\n"
                  + " Found:\n" + _existingStopTimes);
        }
        final HashMap<String, TableInfo.Column> _columnsTrips = new HashMap<String, TableInfo.Column>(7);
        _columnsTrips.put("route_id", new TableInfo.Column("route_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("service_id", new TableInfo.Column("service_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("headsign", new TableInfo.Column("headsign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("direction_id", new TableInfo.Column("direction_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("block_id", new TableInfo.Column("block_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("shape_id", new TableInfo.Column("shape_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrips = new TableInfo("trips", _columnsTrips, _foreignKeysTrips, _indicesTrips);
        final TableInfo _existingTrips = TableInfo.read(db, "trips");
        if (!_infoTrips.equals(_existingTrips)) {
          return new RoomOpenHelper.ValidationResult(false, "trips(co.tallato.nycf.model.gtfs.Trip).\n"
                  + " Expected:\n" + _infoTrips + "\n"
                  + " Found:\n" + _existingTrips);
        }
        final HashMap<String, TableInfo.Column> _columnsTripUpdates = new HashMap<String, TableInfo.Column>(14);
        _columnsTripUpdates.put("trip_id", new TableInfo.Column("trip_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("vessel_id", new TableInfo.Column("vessel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("stop_sequence", new TableInfo.Column("stop_sequence", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("arrival_time", new TableInfo.Column("arrival_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("departure_time", new TableInfo.Column("departure_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("departure_time_text", new TableInfo.Column("departure_time_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("arrival_time_text", new TableInfo.Column("arrival_time_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("trip_cancelled", new TableInfo.Column("trip_cancelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("original_trip_id", new TableInfo.Column("original_trip_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("tu_route_id", new TableInfo.Column("tu_route_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("tu_stop_id", new TableInfo.Column("tu_stop_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("tu_last_stop", new TableInfo.Column("tu_last_stop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("assist_trip", new TableInfo.Column("assist_trip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripUpdates.put("tu_last_stop_id", new TableInfo.Column("tu_last_stop_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripUpdates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripUpdates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripUpdates = new TableInfo("trip_updates", _columnsTripUpdates, _foreignKeysTripUpdates, _indicesTripUpdates);
        final TableInfo _existingTripUpdates = TableInfo.read(db, "trip_updates");
        if (!_infoTripUpdates.equals(_existingTripUpdates)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_updates(co.tallato.nycf.model.gtfs.TripUpdate).\n"
                  + " Expected:\n" + _infoTripUpdates + "\n"
                  + " Found:\n" + _existingTripUpdates);
        }
        final ViewInfo _infoStopTrips = new ViewInfo("stop_trips", "CREATE VIEW `stop_trips` AS SELECT id AS trip_no, id AS trip_id, headsign AS trip_headsign, route_id, service_id, direction_id FROM trips");
        final ViewInfo _existingStopTrips = ViewInfo.read(db, "stop_trips");
        if (!_infoStopTrips.equals(_existingStopTrips)) {
          return new RoomOpenHelper.ValidationResult(false, "stop_trips(co.tallato.nycf.model.gtfs.StopTrip).\n"
                  + " Expected:\n" + _infoStopTrips + "\n"
                  + " Found:\n" + _existingStopTrips);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d1add11c2a9b966456d6d36e87d67033", "25ef8002016fcac692df91ecd02b2f89");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    final HashSet<String> _tables = new HashSet<String>(1);
    _tables.add("trips");
    _viewTables.put("stop_trips", _tables);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "agency","calendar","calendar_dates","routes","route_lines","shapes","stops","stop_times","trips","trip_updates");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `agency`");
      _db.execSQL("DELETE FROM `calendar`");
      _db.execSQL("DELETE FROM `calendar_dates`");
      _db.execSQL("DELETE FROM `routes`");
      _db.execSQL("DELETE FROM `route_lines`");
      _db.execSQL("DELETE FROM `shapes`");
      _db.execSQL("DELETE FROM `stops`");
      _db.execSQL("DELETE FROM `stop_times`");
      _db.execSQL("DELETE FROM `trips`");
      _db.execSQL("DELETE FROM `trip_updates`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AgencyDao.class, AgencyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutesDao.class, RoutesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StopDao.class, StopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarDao.class, CalendarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeneralDao.class, GeneralDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StopTimesDao.class, StopTimesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripDao.class, TripDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripUpdateDAO.class, TripUpdateDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShapesDao.class, ShapesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarDatesDao.class, CalendarDatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteLinesDao.class, RouteLinesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AgencyDao agencyDao() {
    if (_agencyDao != null) {
      return _agencyDao;
    } else {
      synchronized(this) {
        if(_agencyDao == null) {
          _agencyDao = new AgencyDao_Impl(this);
        }
        return _agencyDao;
      }
    }
  }

  @Override
  public RoutesDao routeDao() {
    if (_routesDao != null) {
      return _routesDao;
    } else {
      synchronized(this) {
        if(_routesDao == null) {
          _routesDao = new RoutesDao_Impl(this);
        }
        return _routesDao;
      }
    }
  }

  @Override
  public StopDao stopDao() {
    if (_stopDao != null) {
      return _stopDao;
    } else {
      synchronized(this) {
        if(_stopDao == null) {
          _stopDao = new StopDao_Impl(this);
        }
        return _stopDao;
      }
    }
  }

  @Override
  public CalendarDao calendarDao() {
    if (_calendarDao != null) {
      return _calendarDao;
    } else {
      synchronized(this) {
        if(_calendarDao == null) {
          _calendarDao = new CalendarDao_Impl(this);
        }
        return _calendarDao;
      }
    }
  }

  @Override
  public GeneralDao generalDao() {
    if (_generalDao != null) {
      return _generalDao;
    } else {
      synchronized(this) {
        if(_generalDao == null) {
          _generalDao = new GeneralDao_Impl(this);
        }
        return _generalDao;
      }
    }
  }

  @Override
  public StopTimesDao stopTimeDao() {
    if (_stopTimesDao != null) {
      return _stopTimesDao;
    } else {
      synchronized(this) {
        if(_stopTimesDao == null) {
          _stopTimesDao = new StopTimesDao_Impl(this);
        }
        return _stopTimesDao;
      }
    }
  }

  @Override
  public TripDao tripDao() {
    if (_tripDao != null) {
      return _tripDao;
    } else {
      synchronized(this) {
        if(_tripDao == null) {
          _tripDao = new TripDao_Impl(this);
        }
        return _tripDao;
      }
    }
  }

  @Override
  public TripUpdateDAO tripUpdateDao() {
    if (_tripUpdateDAO != null) {
      return _tripUpdateDAO;
    } else {
      synchronized(this) {
        if(_tripUpdateDAO == null) {
          _tripUpdateDAO = new TripUpdateDAO_Impl(this);
        }
        return _tripUpdateDAO;
      }
    }
  }

  @Override
  public ShapesDao shapeDao() {
    if (_shapesDao != null) {
      return _shapesDao;
    } else {
      synchronized(this) {
        if(_shapesDao == null) {
          _shapesDao = new ShapesDao_Impl(this);
        }
        return _shapesDao;
      }
    }
  }

  @Override
  public CalendarDatesDao calendarDatesDao() {
    if (_calendarDatesDao != null) {
      return _calendarDatesDao;
    } else {
      synchronized(this) {
        if(_calendarDatesDao == null) {
          _calendarDatesDao = new CalendarDatesDao_Impl(this);
        }
        return _calendarDatesDao;
      }
    }
  }

  @Override
  public RouteLinesDao routeLinesDao() {
    if (_routeLinesDao != null) {
      return _routeLinesDao;
    } else {
      synchronized(this) {
        if(_routeLinesDao == null) {
          _routeLinesDao = new RouteLinesDao_Impl(this);
        }
        return _routeLinesDao;
      }
    }
  }
}
