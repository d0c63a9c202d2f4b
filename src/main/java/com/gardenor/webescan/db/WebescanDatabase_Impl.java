/*
 * Sets up the app's SQLite store for Room: the open helper's delegate creates, drops and checks
 * four tables, while the invalidation tracker watches the same four so observable queries re-run
 * after writes. Each DAO getter builds its implementation on first use with double-checked locking
 * and hands that one instance to every later caller, all sharing this database. clearAllTables
 * empties the four tables in one transaction and then compacts the file.
 */
package com.gardenor.webescan.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.gardenor.webescan.db.dao.BookingDAO;
import com.gardenor.webescan.db.dao.BookingDAO_Impl;
import com.gardenor.webescan.db.dao.BookingDetailsDAO;
import com.gardenor.webescan.db.dao.BookingDetailsDAO_Impl;
import com.gardenor.webescan.db.dao.MovieDAO;
import com.gardenor.webescan.db.dao.MovieDAO_Impl;
import com.gardenor.webescan.db.dao.ShowtimeDAO;
import com.gardenor.webescan.db.dao.ShowtimeDAO_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database of version 3: the tables movie, showtimes, booking and bookingDetails, with
 * the columns that the DAO _Impl classes write and read. Room.databaseBuilder finds this class by
 * its name. A schema that fails validation, or a version change, drops and recreates every table
 * through WebescanDatabase's destructive fallback.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WebescanDatabase_Impl extends WebescanDatabase {
  // Null until the matching getter runs; volatile so a thread that sees a non-null value also sees
  // the fully built DAO.
  private volatile MovieDAO _movieDAO;

  private volatile ShowtimeDAO _showtimeDAO;

  private volatile BookingDAO _bookingDAO;

  private volatile BookingDetailsDAO _bookingDetailsDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) gives schema version 3, which RoomOpenHelper compares with the version stored in
    // the file to choose create, migrate or validate. The first string after the delegate must
    // equal the value createAllTables writes into room_master_table, or Room treats an existing
    // file as a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Table and column definitions here must stay consistent with the expected TableInfo built
        // in onValidateSchema, or a freshly created file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `movie` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        // The movie_det_ columns hold the flattened embedded movie of a showtime; salesList and
        // the four INTEGER NOT NULL columns reject NULL on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `showtimes` (`id` INTEGER NOT NULL, `date` TEXT, `salesClosure` TEXT, `screen` TEXT, `has3DShowtime` INTEGER NOT NULL, `version` TEXT, `salesList` TEXT NOT NULL, `transmit` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `salesClosed` INTEGER NOT NULL, `movie_det_title` TEXT, `movie_det_id` INTEGER, PRIMARY KEY(`id`))");
        // booking.id is a nullable INTEGER PRIMARY KEY, which SQLite makes an alias of the rowid,
        // so inserting a NULL id gets the next generated key; order is NOT NULL, so a booking
        // whose order converts to null cannot be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `booking` (`id` INTEGER, `order` TEXT NOT NULL, `totalNbPlaces` INTEGER, `nbRemainingPlace` INTEGER, `placesRate` TEXT, `nbGlasses` INTEGER, `firstname` TEXT, `lastname` TEXT, `showtime_id_id` INTEGER, PRIMARY KEY(`id`))");
        // order_det_ columns flatten an embedded order and showtime_id_id an embedded showtime id;
        // lastname, firstname, checkingHistory and placesRate are NOT NULL here, unlike the name
        // and placesRate columns in booking.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookingDetails` (`id` INTEGER NOT NULL, `version` TEXT, `start` TEXT, `totalNbPlace` INTEGER NOT NULL, `lastname` TEXT NOT NULL, `firstname` TEXT NOT NULL, `created` TEXT, `checkingHistory` TEXT NOT NULL, `placesRate` TEXT NOT NULL, `nbRemainingPlaces` INTEGER NOT NULL, `has3d` INTEGER NOT NULL, `nbGlasses` INTEGER NOT NULL, `order_det_id` INTEGER, `order_det_status` TEXT, `order_det_key` TEXT, `order_det_totalAmount` INTEGER, `order_det_totalCharge` INTEGER, `order_det_screen` TEXT, `showtime_id_id` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps a single row, so a repeated create replaces the hash rather than
        // adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25861afb11c71b3afc5b36ce32e1b037')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables go; room_master_table stays and is rewritten by the next
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `movie`");
        _db.execSQL("DROP TABLE IF EXISTS `showtimes`");
        _db.execSQL("DROP TABLE IF EXISTS `booking`");
        _db.execSQL("DROP TABLE IF EXISTS `bookingDetails`");
        // mCallbacks is null when no callback was registered; otherwise each one learns of the
        // data loss after the drop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs the registered callbacks when the database file has just been created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialised on it before callbacks run, so a
        // callback that queries through Room sees a working instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before any migration step runs on the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMovie = new HashMap<String, TableInfo.Column>(2);
        // Column arguments: name, type, notNull, position in the primary key (1 for the single key
        // column, 0 otherwise), default value (none), and where the column definition comes from.
        _columnsMovie.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovie.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the expected table has no foreign keys and no indices, so one present in the
        // file counts as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovie = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovie = new TableInfo("movie", _columnsMovie, _foreignKeysMovie, _indicesMovie);
        // TableInfo.read takes the table's current columns, keys and indices from the open file; a
        // missing table reads back empty and cannot equal the expected one.
        final TableInfo _existingMovie = TableInfo.read(_db, "movie");
        if (! _infoMovie.equals(_existingMovie)) {
          return new RoomOpenHelper.ValidationResult(false, "movie(com.gardenor.webescan.api.model.Movie).\n"
                  + " Expected:\n" + _infoMovie + "\n"
                  + " Found:\n" + _existingMovie);
        }
        final HashMap<String, TableInfo.Column> _columnsShowtimes = new HashMap<String, TableInfo.Column>(12);
        _columnsShowtimes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowtimes.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowtimes.put("salesClosure", new TableInfo.Column("salesClosure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowtimes.put("screen", new TableInfo.Column("screen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Each notNull flag must equal the NOT NULL in the CREATE statement above, as it does for
        // has3DShowtime and the other INTEGER flags.
        _columnsShowtimes.put("has3DShowtime", new TableInfo.Column("has3DShowtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowtimes.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowtimes.put("salesList", new TableInfo.Column("salesList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowtimes.put("transmit", new TableInfo.Column("transmit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowtimes.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowtimes.put("salesClosed", new TableInfo.Column("salesClosed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowtimes.put("movie_det_title", new TableInfo.Column("movie_det_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShowtimes.put("movie_det_id", new TableInfo.Column("movie_det_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShowtimes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShowtimes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShowtimes = new TableInfo("showtimes", _columnsShowtimes, _foreignKeysShowtimes, _indicesShowtimes);
        final TableInfo _existingShowtimes = TableInfo.read(_db, "showtimes");
        if (! _infoShowtimes.equals(_existingShowtimes)) {
          return new RoomOpenHelper.ValidationResult(false, "showtimes(com.gardenor.webescan.api.model.Showtime).\n"
                  + " Expected:\n" + _infoShowtimes + "\n"
                  + " Found:\n" + _existingShowtimes);
        }
        final HashMap<String, TableInfo.Column> _columnsBooking = new HashMap<String, TableInfo.Column>(9);
        // Unlike the other tables, booking.id is expected nullable while still being the primary
        // key, matching its CREATE statement.
        _columnsBooking.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("order", new TableInfo.Column("order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("totalNbPlaces", new TableInfo.Column("totalNbPlaces", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("nbRemainingPlace", new TableInfo.Column("nbRemainingPlace", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("placesRate", new TableInfo.Column("placesRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("nbGlasses", new TableInfo.Column("nbGlasses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("showtime_id_id", new TableInfo.Column("showtime_id_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooking = new TableInfo("booking", _columnsBooking, _foreignKeysBooking, _indicesBooking);
        final TableInfo _existingBooking = TableInfo.read(_db, "booking");
        if (! _infoBooking.equals(_existingBooking)) {
          return new RoomOpenHelper.ValidationResult(false, "booking(com.gardenor.webescan.api.model.Booking).\n"
                  + " Expected:\n" + _infoBooking + "\n"
                  + " Found:\n" + _existingBooking);
        }
        // Capacity 19 matches the nineteen columns put below.
        final HashMap<String, TableInfo.Column> _columnsBookingDetails = new HashMap<String, TableInfo.Column>(19);
        _columnsBookingDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("start", new TableInfo.Column("start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("totalNbPlace", new TableInfo.Column("totalNbPlace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("lastname", new TableInfo.Column("lastname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("firstname", new TableInfo.Column("firstname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("checkingHistory", new TableInfo.Column("checkingHistory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("placesRate", new TableInfo.Column("placesRate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("nbRemainingPlaces", new TableInfo.Column("nbRemainingPlaces", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("has3d", new TableInfo.Column("has3d", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("nbGlasses", new TableInfo.Column("nbGlasses", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("order_det_id", new TableInfo.Column("order_det_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("order_det_status", new TableInfo.Column("order_det_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("order_det_key", new TableInfo.Column("order_det_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("order_det_totalAmount", new TableInfo.Column("order_det_totalAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("order_det_totalCharge", new TableInfo.Column("order_det_totalCharge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("order_det_screen", new TableInfo.Column("order_det_screen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingDetails.put("showtime_id_id", new TableInfo.Column("showtime_id_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingDetails = new TableInfo("bookingDetails", _columnsBookingDetails, _foreignKeysBookingDetails, _indicesBookingDetails);
        final TableInfo _existingBookingDetails = TableInfo.read(_db, "bookingDetails");
        if (! _infoBookingDetails.equals(_existingBookingDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "bookingDetails(com.gardenor.webescan.api.model.BookingDetail).\n"
                  + " Expected:\n" + _infoBookingDetails + "\n"
                  + " Found:\n" + _existingBookingDetails);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "25861afb11c71b3afc5b36ce32e1b037", "4ef8a98dae6ded74c30869b9c6492ceb");
    // The helper file takes its name from the configuration; the open callback above handles
    // create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides the concrete helper; this call only builds it, and
    // the file is opened on first access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views, so both maps are empty and only the four named
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Changes to any of these tables notify observers, which is what makes the DAOs' LiveData
    // queries re-run.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "movie","showtimes","booking","bookingDetails");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together, so observers never see some tables emptied and others
      // not.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `movie`");
      _db.execSQL("DELETE FROM `showtimes`");
      _db.execSQL("DELETE FROM `booking`");
      _db.execSQL("DELETE FROM `bookingDetails`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction ends even if a delete threw: the full checkpoint
      // writes the WAL back into the main file, and VACUUM then shrinks it. VACUUM cannot run
      // inside a transaction, so it is skipped while an outer transaction is still open on this
      // connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to the converter classes it needs supplied; BookingDAO_Impl returns an empty
    // list, and the two DAOs given emptyList need none.
    _typeConvertersMap.put(MovieDAO.class, MovieDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShowtimeDAO.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BookingDAO.class, BookingDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookingDetailsDAO.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: the database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are generated for this schema.
    return Arrays.asList();
  }

  @Override
  public MovieDAO movieDao() {
    // Fast path without the lock once the DAO exists; the second check inside synchronized(this)
    // stops two first callers from each building one.
    if (_movieDAO != null) {
      return _movieDAO;
    } else {
      synchronized(this) {
        if(_movieDAO == null) {
          _movieDAO = new MovieDAO_Impl(this);
        }
        return _movieDAO;
      }
    }
  }

  @Override
  public ShowtimeDAO showtimeDao() {
    // Same lazy, double-checked creation as movieDao, locking on this database.
    if (_showtimeDAO != null) {
      return _showtimeDAO;
    } else {
      synchronized(this) {
        if(_showtimeDAO == null) {
          _showtimeDAO = new ShowtimeDAO_Impl(this);
        }
        return _showtimeDAO;
      }
    }
  }

  @Override
  public BookingDAO bookingDao() {
    // Same lazy, double-checked creation as movieDao; every caller gets the one BookingDAO_Impl.
    if (_bookingDAO != null) {
      return _bookingDAO;
    } else {
      synchronized(this) {
        if(_bookingDAO == null) {
          _bookingDAO = new BookingDAO_Impl(this);
        }
        return _bookingDAO;
      }
    }
  }

  @Override
  public BookingDetailsDAO bookingDetailsDao() {
    // Same lazy, double-checked creation as movieDao, locking on this database.
    if (_bookingDetailsDAO != null) {
      return _bookingDetailsDAO;
    } else {
      synchronized(this) {
        if(_bookingDetailsDAO == null) {
          _bookingDetailsDAO = new BookingDetailsDAO_Impl(this);
        }
        return _bookingDetailsDAO;
      }
    }
  }
}
