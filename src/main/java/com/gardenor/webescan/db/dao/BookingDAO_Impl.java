/*
 * Reads and writes Booking rows through the RoomDatabase handed to the constructor. Writes go
 * through three prepared paths, an insert-or-replace adapter, an update-by-id adapter and a shared
 * delete-all statement, each inside its own transaction. Reads map rows column by name into
 * Booking objects, using the shared Converters instance for the JSON columns. getAllBookings and
 * getDirectBookingsByDate run once on the caller's thread and release their statement in finally,
 * while the LiveData reads bind their argument once and re-run the same statement whenever the
 * tracker reports a change.
 */
package com.gardenor.webescan.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardenor.webescan.api.model.Booking;
import com.gardenor.webescan.api.model.Order;
import com.gardenor.webescan.api.model.PlacesRate;
import com.gardenor.webescan.api.model.ShowtimeId;
import com.gardenor.webescan.db.Converters;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `booking` table. The order is stored as one JSON text column, the places per
 * rate as another, and the embedded showtime id is flattened into showtime_id_id.
 *
 * A booking has no date of its own: the date queries join the `showtimes` row of its showtime and
 * match that row's `date` text, so a booking whose showtime is not stored is left out. Their
 * LiveData watch both tables and re-query when either changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDAO_Impl implements BookingDAO {
  // Every statement, transaction and LiveData in this class goes through this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Booking> __insertionAdapterOfBooking;

  // One instance serves both the write binders and the row mappers, so JSON written by
  // orderDetailsToJson and placesRateListToJson is read back by the matching jsonTo methods.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<Booking> __updateAdapterOfBooking;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookings;

  public BookingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; the adapter prepares its INSERT from createQuery and fills it for each
    // Booking with bind below.
    this.__insertionAdapterOfBooking = new EntityInsertionAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a booking whose id already exists replaces the old row instead of failing,
        // so storing a refreshed list again overwrites; a null id gets a new key from SQLite.
        return "INSERT OR REPLACE INTO `booking` (`id`,`order`,`totalNbPlaces`,`nbRemainingPlace`,`placesRate`,`nbGlasses`,`firstname`,`lastname`,`showtime_id_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        // Parameters 1 to 9 follow the column list above. Each boxed Integer is tested for null
        // first, because passing null to bindLong would unbox it and throw NullPointerException;
        // the null case stores SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        // The order goes in as JSON text; if the converter returns null, NULL hits the NOT NULL
        // order column, the insert throws and the surrounding transaction rolls back.
        _tmp = __converters.orderDetailsToJson(value.getOrder());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getTotalNbPlaces() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTotalNbPlaces());
        }
        if (value.getNbRemainingPlace() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNbRemainingPlace());
        }
        final String _tmp_1;
        // placesRate is nullable in this table, so a null from the converter is stored as NULL.
        _tmp_1 = __converters.placesRateListToJson(value.getPlacesRate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getNbGlasses() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNbGlasses());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(7);
        } else {
          // Both name columns are nullable in booking, so a missing name is stored as NULL.
          stmt.bindString(7, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastname());
        }
        // Only the showtime's id is kept; a null ShowtimeId stores NULL, and such a booking then
        // drops out of every join on showtimes below.
        final ShowtimeId _tmpShowtimeId = value.getShowtimeId();
        if (_tmpShowtimeId != null) {
          stmt.bindLong(9, _tmpShowtimeId.getId());
        } else {
          stmt.bindNull(9);
        }
      }
    };
    this.__updateAdapterOfBooking = new EntityDeletionOrUpdateAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint failure stops this statement and undoes its changes. The row is
        // found by the id bound at parameter 10; a booking with a null id matches nothing, since
        // id = NULL is never true, so no row changes.
        return "UPDATE OR ABORT `booking` SET `id` = ?,`order` = ?,`totalNbPlaces` = ?,`nbRemainingPlace` = ?,`placesRate` = ?,`nbGlasses` = ?,`firstname` = ?,`lastname` = ?,`showtime_id_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        _tmp = __converters.orderDetailsToJson(value.getOrder());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getTotalNbPlaces() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTotalNbPlaces());
        }
        if (value.getNbRemainingPlace() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNbRemainingPlace());
        }
        final String _tmp_1;
        _tmp_1 = __converters.placesRateListToJson(value.getPlacesRate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getNbGlasses() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNbGlasses());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastname());
        }
        final ShowtimeId _tmpShowtimeId = value.getShowtimeId();
        if (_tmpShowtimeId != null) {
          stmt.bindLong(9, _tmpShowtimeId.getId());
        } else {
          stmt.bindNull(9);
        }
        // Parameter 10 feeds the WHERE clause with the same id as parameter 1, so the key itself
        // never moves.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteBookings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once and shared between calls through acquire and release in deleteBookings.
        final String _query = "DELETE FROM booking";
        return _query;
      }
    };
  }

  @Override
  public void insertOneBooking(final Booking booking) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failing insert throws before setTransactionSuccessful, so endTransaction rolls back and
      // nothing is written.
      __insertionAdapterOfBooking.insert(booking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllBookings(final List<Booking> bookings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: one bad booking, for example one whose order
      // converts to null, leaves none of them stored; an empty list commits nothing.
      __insertionAdapterOfBooking.insert(bookings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateABooking(final Booking booking) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so updating a booking
      // that is not stored changes nothing and reports nothing.
      __updateAdapterOfBooking.handle(booking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBookings() {
    // Empties the whole table, whatever the date.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in finally, even after a
    // failure, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookings.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookings.release(_stmt);
    }
  }

  @Override
  public List<Booking> getAllBookings() {
    // No ORDER BY, so the row order is whatever SQLite returns and callers should not rely on it.
    final String _sql = "SELECT * FROM booking";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; false means the cursor is not copied first, null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the table does not matter, but a missing
      // one throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfTotalNbPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNbPlaces");
      final int _cursorIndexOfNbRemainingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "nbRemainingPlace");
      final int _cursorIndexOfPlacesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "placesRate");
      final int _cursorIndexOfNbGlasses = CursorUtil.getColumnIndexOrThrow(_cursor, "nbGlasses");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "showtime_id_id");
      // getCount pre-sizes the list; no rows gives an empty list, never null.
      final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Booking _item;
        final Integer _tmpId;
        // getInt alone would turn SQL NULL into 0, so the isNull check keeps a missing id as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Order _tmpOrder;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOrder);
        // The stored JSON text goes straight to the converter; the column is NOT NULL, so rows
        // written through this DAO always carry text here.
        _tmpOrder = __converters.jsonToOrderDetails(_tmp);
        final Integer _tmpTotalNbPlaces;
        if (_cursor.isNull(_cursorIndexOfTotalNbPlaces)) {
          _tmpTotalNbPlaces = null;
        } else {
          _tmpTotalNbPlaces = _cursor.getInt(_cursorIndexOfTotalNbPlaces);
        }
        final Integer _tmpNbRemainingPlace;
        if (_cursor.isNull(_cursorIndexOfNbRemainingPlace)) {
          _tmpNbRemainingPlace = null;
        } else {
          _tmpNbRemainingPlace = _cursor.getInt(_cursorIndexOfNbRemainingPlace);
        }
        final List<PlacesRate> _tmpPlacesRate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPlacesRate);
        _tmpPlacesRate = __converters.jsonToPlacesRateList(_tmp_1);
        final Integer _tmpNbGlasses;
        if (_cursor.isNull(_cursorIndexOfNbGlasses)) {
          _tmpNbGlasses = null;
        } else {
          _tmpNbGlasses = _cursor.getInt(_cursorIndexOfNbGlasses);
        }
        final String _tmpFirstname;
        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        final String _tmpLastname;
        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        final ShowtimeId _tmpShowtimeId;
        // A ShowtimeId is rebuilt only when the column is not NULL, so a booking stored without a
        // showtime reads back with null, as it was written.
        if (! (_cursor.isNull(_cursorIndexOfId_1))) {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          _tmpShowtimeId = new ShowtimeId(_tmpId_1);
        }  else  {
          _tmpShowtimeId = null;
        }
        // The constructor takes the showtime id third, unlike the column order, so arguments must
        // be matched by meaning when the entity changes.
        _item = new Booking(_tmpId,_tmpOrder,_tmpShowtimeId,_tmpTotalNbPlaces,_tmpNbRemainingPlace,_tmpPlacesRate,_tmpNbGlasses,_tmpFirstname,_tmpLastname);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are released in finally even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Booking>> getBookingsByDate(final String start) {
    // The date filter is a substring match on the showtime's date text: a start of "05" matches
    // any date text containing 05, '%' or '_' inside start act as wildcards, ASCII letters match
    // case-insensitively, an empty start matches every non-null date, and a null start makes the
    // LIKE NULL so no row is returned. Rows come newest date first, then by showtime id and
    // booking id.
    final String _sql = "SELECT booking.* FROM booking INNER JOIN showtimes ON showtimes.id = booking.showtime_id_id WHERE showtimes.date LIKE '%' || ? || '%' ORDER BY showtimes.date DESC, showtimes.id ASC, booking.id ASC";
    // One argument, the date text, bound once here for the whole life of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    // false: the query is not wrapped in a transaction. The Callable runs while the LiveData is
    // active and again after a write touches booking or showtimes, away from the main thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"booking","showtimes"}, false, new Callable<List<Booking>>() {
      @Override
      public List<Booking> call() throws Exception {
        // The same bound statement runs on each refresh, so the filter cannot change; a different
        // start needs a new LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTotalNbPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNbPlaces");
          final int _cursorIndexOfNbRemainingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "nbRemainingPlace");
          final int _cursorIndexOfPlacesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "placesRate");
          final int _cursorIndexOfNbGlasses = CursorUtil.getColumnIndexOrThrow(_cursor, "nbGlasses");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "showtime_id_id");
          final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Booking _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Order _tmpOrder;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfOrder);
            _tmpOrder = __converters.jsonToOrderDetails(_tmp);
            final Integer _tmpTotalNbPlaces;
            if (_cursor.isNull(_cursorIndexOfTotalNbPlaces)) {
              _tmpTotalNbPlaces = null;
            } else {
              _tmpTotalNbPlaces = _cursor.getInt(_cursorIndexOfTotalNbPlaces);
            }
            final Integer _tmpNbRemainingPlace;
            if (_cursor.isNull(_cursorIndexOfNbRemainingPlace)) {
              _tmpNbRemainingPlace = null;
            } else {
              _tmpNbRemainingPlace = _cursor.getInt(_cursorIndexOfNbRemainingPlace);
            }
            final List<PlacesRate> _tmpPlacesRate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPlacesRate);
            _tmpPlacesRate = __converters.jsonToPlacesRateList(_tmp_1);
            final Integer _tmpNbGlasses;
            if (_cursor.isNull(_cursorIndexOfNbGlasses)) {
              _tmpNbGlasses = null;
            } else {
              _tmpNbGlasses = _cursor.getInt(_cursorIndexOfNbGlasses);
            }
            final String _tmpFirstname;
            _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            final String _tmpLastname;
            _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            final ShowtimeId _tmpShowtimeId;
            if (! (_cursor.isNull(_cursorIndexOfId_1))) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              _tmpShowtimeId = new ShowtimeId(_tmpId_1);
            }  else  {
              _tmpShowtimeId = null;
            }
            _item = new Booking(_tmpId,_tmpOrder,_tmpShowtimeId,_tmpTotalNbPlaces,_tmpNbRemainingPlace,_tmpPlacesRate,_tmpNbGlasses,_tmpFirstname,_tmpLastname);
            _result.add(_item);
          }
          // Each refresh builds a new list; an empty list is delivered when nothing matches.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is garbage-collected, because the
      // LiveData may re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Booking>> getBookingsByDateAndSearchName(final String start) {
    // Customers tab: sorted by last name in plain byte order, so the bookings that share a first
    // letter (compared case-sensitively by the list) always follow one another.
    final String _sql = "SELECT booking.* FROM booking INNER JOIN showtimes ON showtimes.id = booking.showtime_id_id WHERE showtimes.date LIKE '%' || ? || '%' ORDER BY booking.lastname ASC, booking.firstname ASC, booking.id ASC";
    // Same date filter and row mapping as getBookingsByDate; only the ORDER BY differs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"booking","showtimes"}, false, new Callable<List<Booking>>() {
      @Override
      public List<Booking> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTotalNbPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNbPlaces");
          final int _cursorIndexOfNbRemainingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "nbRemainingPlace");
          final int _cursorIndexOfPlacesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "placesRate");
          final int _cursorIndexOfNbGlasses = CursorUtil.getColumnIndexOrThrow(_cursor, "nbGlasses");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "showtime_id_id");
          final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Booking _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Order _tmpOrder;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfOrder);
            _tmpOrder = __converters.jsonToOrderDetails(_tmp);
            final Integer _tmpTotalNbPlaces;
            if (_cursor.isNull(_cursorIndexOfTotalNbPlaces)) {
              _tmpTotalNbPlaces = null;
            } else {
              _tmpTotalNbPlaces = _cursor.getInt(_cursorIndexOfTotalNbPlaces);
            }
            final Integer _tmpNbRemainingPlace;
            if (_cursor.isNull(_cursorIndexOfNbRemainingPlace)) {
              _tmpNbRemainingPlace = null;
            } else {
              _tmpNbRemainingPlace = _cursor.getInt(_cursorIndexOfNbRemainingPlace);
            }
            final List<PlacesRate> _tmpPlacesRate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPlacesRate);
            _tmpPlacesRate = __converters.jsonToPlacesRateList(_tmp_1);
            final Integer _tmpNbGlasses;
            if (_cursor.isNull(_cursorIndexOfNbGlasses)) {
              _tmpNbGlasses = null;
            } else {
              _tmpNbGlasses = _cursor.getInt(_cursorIndexOfNbGlasses);
            }
            final String _tmpFirstname;
            _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            final String _tmpLastname;
            _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            final ShowtimeId _tmpShowtimeId;
            if (! (_cursor.isNull(_cursorIndexOfId_1))) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              _tmpShowtimeId = new ShowtimeId(_tmpId_1);
            }  else  {
              _tmpShowtimeId = null;
            }
            _item = new Booking(_tmpId,_tmpOrder,_tmpShowtimeId,_tmpTotalNbPlaces,_tmpNbRemainingPlace,_tmpPlacesRate,_tmpNbGlasses,_tmpFirstname,_tmpLastname);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Booking>> getBookingsByDateAndMovieName(final String start) {
    // Showtimes tab: sorted by showtime start, then showtime id, so all the bookings of one showtime
    // follow one another under its header, even when two showtimes start at the same time.
    final String _sql = "SELECT booking.* FROM booking INNER JOIN showtimes ON showtimes.id = booking.showtime_id_id WHERE showtimes.date LIKE '%' || ? || '%' ORDER BY showtimes.date ASC, showtimes.id ASC, booking.firstname ASC, booking.lastname ASC";
    // Within one showtime, bookings sort by first name, then last name, both in byte order; for
    // two identical names the row order is left to SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    // Writes to either table re-run the query with the same bound start, as in getBookingsByDate.
    return __db.getInvalidationTracker().createLiveData(new String[]{"booking","showtimes"}, false, new Callable<List<Booking>>() {
      @Override
      public List<Booking> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTotalNbPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNbPlaces");
          final int _cursorIndexOfNbRemainingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "nbRemainingPlace");
          final int _cursorIndexOfPlacesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "placesRate");
          final int _cursorIndexOfNbGlasses = CursorUtil.getColumnIndexOrThrow(_cursor, "nbGlasses");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "showtime_id_id");
          final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Booking _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Order _tmpOrder;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfOrder);
            _tmpOrder = __converters.jsonToOrderDetails(_tmp);
            final Integer _tmpTotalNbPlaces;
            if (_cursor.isNull(_cursorIndexOfTotalNbPlaces)) {
              _tmpTotalNbPlaces = null;
            } else {
              _tmpTotalNbPlaces = _cursor.getInt(_cursorIndexOfTotalNbPlaces);
            }
            final Integer _tmpNbRemainingPlace;
            if (_cursor.isNull(_cursorIndexOfNbRemainingPlace)) {
              _tmpNbRemainingPlace = null;
            } else {
              _tmpNbRemainingPlace = _cursor.getInt(_cursorIndexOfNbRemainingPlace);
            }
            final List<PlacesRate> _tmpPlacesRate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPlacesRate);
            _tmpPlacesRate = __converters.jsonToPlacesRateList(_tmp_1);
            final Integer _tmpNbGlasses;
            if (_cursor.isNull(_cursorIndexOfNbGlasses)) {
              _tmpNbGlasses = null;
            } else {
              _tmpNbGlasses = _cursor.getInt(_cursorIndexOfNbGlasses);
            }
            final String _tmpFirstname;
            _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            final String _tmpLastname;
            _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            final ShowtimeId _tmpShowtimeId;
            if (! (_cursor.isNull(_cursorIndexOfId_1))) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              _tmpShowtimeId = new ShowtimeId(_tmpId_1);
            }  else  {
              _tmpShowtimeId = null;
            }
            _item = new Booking(_tmpId,_tmpOrder,_tmpShowtimeId,_tmpTotalNbPlaces,_tmpNbRemainingPlace,_tmpPlacesRate,_tmpNbGlasses,_tmpFirstname,_tmpLastname);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getNumberOfBookingByDate(final String start) {
    // COUNT (*) without GROUP BY always yields exactly one row, holding 0 when nothing matches, so
    // the value observed is a number; the join leaves out bookings with no stored showtime, as in
    // the list queries.
    final String _sql = "SELECT COUNT (*) FROM booking INNER JOIN showtimes ON showtimes.id = booking.showtime_id_id WHERE showtimes.date LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"booking","showtimes"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst guards the read; column 0 holds the count.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Booking> getDirectBookingsByDate(final String start) {
    // Same SQL and order as getBookingsByDate, but run once on the calling thread and returned as
    // a plain list that later writes do not update.
    final String _sql = "SELECT booking.* FROM booking INNER JOIN showtimes ON showtimes.id = booking.showtime_id_id WHERE showtimes.date LIKE '%' || ? || '%' ORDER BY showtimes.date DESC, showtimes.id ASC, booking.id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfTotalNbPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNbPlaces");
      final int _cursorIndexOfNbRemainingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "nbRemainingPlace");
      final int _cursorIndexOfPlacesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "placesRate");
      final int _cursorIndexOfNbGlasses = CursorUtil.getColumnIndexOrThrow(_cursor, "nbGlasses");
      final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "showtime_id_id");
      final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Booking _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Order _tmpOrder;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOrder);
        _tmpOrder = __converters.jsonToOrderDetails(_tmp);
        final Integer _tmpTotalNbPlaces;
        if (_cursor.isNull(_cursorIndexOfTotalNbPlaces)) {
          _tmpTotalNbPlaces = null;
        } else {
          _tmpTotalNbPlaces = _cursor.getInt(_cursorIndexOfTotalNbPlaces);
        }
        final Integer _tmpNbRemainingPlace;
        if (_cursor.isNull(_cursorIndexOfNbRemainingPlace)) {
          _tmpNbRemainingPlace = null;
        } else {
          _tmpNbRemainingPlace = _cursor.getInt(_cursorIndexOfNbRemainingPlace);
        }
        final List<PlacesRate> _tmpPlacesRate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPlacesRate);
        _tmpPlacesRate = __converters.jsonToPlacesRateList(_tmp_1);
        final Integer _tmpNbGlasses;
        if (_cursor.isNull(_cursorIndexOfNbGlasses)) {
          _tmpNbGlasses = null;
        } else {
          _tmpNbGlasses = _cursor.getInt(_cursorIndexOfNbGlasses);
        }
        final String _tmpFirstname;
        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        final String _tmpLastname;
        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        final ShowtimeId _tmpShowtimeId;
        if (! (_cursor.isNull(_cursorIndexOfId_1))) {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          _tmpShowtimeId = new ShowtimeId(_tmpId_1);
        }  else  {
          _tmpShowtimeId = null;
        }
        _item = new Booking(_tmpId,_tmpOrder,_tmpShowtimeId,_tmpTotalNbPlaces,_tmpNbRemainingPlace,_tmpPlacesRate,_tmpNbGlasses,_tmpFirstname,_tmpLastname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Booking> getBookingById(final int id) {
    // The id is bound as a number and compared with LIKE; with no wildcard in the value, LIKE
    // matches the whole text only, so 12 finds the booking with id 12 and not 112.
    final String _sql = "SELECT * FROM booking where booking.id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only the booking table is watched; changes to showtimes do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"booking"}, false, new Callable<Booking>() {
      @Override
      public Booking call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTotalNbPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNbPlaces");
          final int _cursorIndexOfNbRemainingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "nbRemainingPlace");
          final int _cursorIndexOfPlacesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "placesRate");
          final int _cursorIndexOfNbGlasses = CursorUtil.getColumnIndexOrThrow(_cursor, "nbGlasses");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "showtime_id_id");
          final Booking _result;
          // Only the first row is mapped; when no booking has that id the LiveData holds null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Order _tmpOrder;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfOrder);
            _tmpOrder = __converters.jsonToOrderDetails(_tmp);
            final Integer _tmpTotalNbPlaces;
            if (_cursor.isNull(_cursorIndexOfTotalNbPlaces)) {
              _tmpTotalNbPlaces = null;
            } else {
              _tmpTotalNbPlaces = _cursor.getInt(_cursorIndexOfTotalNbPlaces);
            }
            final Integer _tmpNbRemainingPlace;
            if (_cursor.isNull(_cursorIndexOfNbRemainingPlace)) {
              _tmpNbRemainingPlace = null;
            } else {
              _tmpNbRemainingPlace = _cursor.getInt(_cursorIndexOfNbRemainingPlace);
            }
            final List<PlacesRate> _tmpPlacesRate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPlacesRate);
            _tmpPlacesRate = __converters.jsonToPlacesRateList(_tmp_1);
            final Integer _tmpNbGlasses;
            if (_cursor.isNull(_cursorIndexOfNbGlasses)) {
              _tmpNbGlasses = null;
            } else {
              _tmpNbGlasses = _cursor.getInt(_cursorIndexOfNbGlasses);
            }
            final String _tmpFirstname;
            _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            final String _tmpLastname;
            _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            final ShowtimeId _tmpShowtimeId;
            if (! (_cursor.isNull(_cursorIndexOfId_1))) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              _tmpShowtimeId = new ShowtimeId(_tmpId_1);
            }  else  {
              _tmpShowtimeId = null;
            }
            _result = new Booking(_tmpId,_tmpOrder,_tmpShowtimeId,_tmpTotalNbPlaces,_tmpNbRemainingPlace,_tmpPlacesRate,_tmpNbGlasses,_tmpFirstname,_tmpLastname);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Reported to WebescanDatabase_Impl for BookingDAO; the list is empty, while this class
    // creates its own Converters instance.
    return Collections.emptyList();
  }
}
