/*
 * Saves, deletes, updates and reads BookingDetail rows in the bookingDetails table through Room.
 * The constructor builds three statement adapters that share one Converters instance, which turns
 * dates and lists into strings on the way in and back on the way out. Each of the insert, delete
 * and update methods wraps a single adapter call in its own transaction. The two read methods bind
 * their arguments into a pooled query and give the invalidation tracker a Callable. The tracker
 * returns LiveData that runs the query again when bookingDetails is reported changed, and turns
 * the first row back into a BookingDetail. The order's fields sit in the order_det_ columns and
 * the showtime id sits in showtime_id_id.
 */
package com.gardenor.webescan.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardenor.webescan.api.model.BookingDetail;
import com.gardenor.webescan.api.model.CheckingHistory;
import com.gardenor.webescan.api.model.OrderDetail;
import com.gardenor.webescan.api.model.PlacesRateDetails;
import com.gardenor.webescan.api.model.ShowtimeId;
import com.gardenor.webescan.db.Converters;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDetailsDAO_Impl implements BookingDetailsDAO {
  // Database that every adapter and query in this class runs against; its transactions and
  // invalidation tracker are used by all public methods.
  private final RoomDatabase __db;

  // Binds all nineteen columns of a BookingDetail for the insert method; the statement is prepared
  // by Room from createQuery.
  private final EntityInsertionAdapter<BookingDetail> __insertionAdapterOfBookingDetail;

  // Binds only the id, so the delete matches a row by id alone and ignores every other field of
  // the passed object.
  private final EntityDeletionOrUpdateAdapter<BookingDetail> __deletionAdapterOfBookingDetail;

  // Binds the nineteen column values plus the id again for the WHERE clause of the update.
  private final EntityDeletionOrUpdateAdapter<BookingDetail> __updateAdapterOfBookingDetail;

  // Shared by the write adapters and the read callables, so strings written by the ToJson and
  // dateToString methods are read back by the matching jsonTo and stringToDate methods of the same
  // class.
  private final Converters __converters = new Converters();

  public BookingDetailsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingDetail = new EntityInsertionAdapter<BookingDetail>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting row be replaced instead of failing the insert. The
        // nineteen placeholders follow the column list in order, and bind below must use the same
        // indexes 1 to 19.
        return "INSERT OR REPLACE INTO `bookingDetails` (`id`,`version`,`start`,`totalNbPlace`,`lastname`,`firstname`,`created`,`checkingHistory`,`placesRate`,`nbRemainingPlaces`,`has3d`,`nbGlasses`,`order_det_id`,`order_det_status`,`order_det_key`,`order_det_totalAmount`,`order_det_totalCharge`,`order_det_screen`,`showtime_id_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingDetail value) {
        // The id is bound as a long with no null branch, unlike the nullable text fields below
        // that bind NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersion());
        }
        final String _tmp;
        // The start date goes through dateToStringShowtime; when that yields null the column gets
        // NULL, and the readers turn it back through stringToDateShowtime.
        _tmp = __converters.dateToStringShowtime(value.getStart());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getTotalNbPlace());
        if (value.getLastname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastname());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstname());
        }
        final String _tmp_1;
        _tmp_1 = __converters.dateToStringShowtime(value.getCreated());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        // Both lists are stored as single text columns produced by the converters, so changing the
        // converter format changes what older rows decode to.
        _tmp_2 = __converters.checkingHistoryListToJson(value.getCheckingHistory());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.placesRateDetailListToJson(value.getPlacesRate());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        stmt.bindLong(10, value.getNbRemainingPlaces());
        final int _tmp_4;
        // The boolean is stored as 1 or 0; the readers treat any non-zero value as true.
        _tmp_4 = value.getHas3d() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        stmt.bindLong(12, value.getNbGlasses());
        // The order is flattened into columns 13 to 18. A null order writes NULL into all six,
        // which the readers use to rebuild a null order.
        final OrderDetail _tmpOrder = value.getOrder();
        if (_tmpOrder != null) {
          // Nullable Integer and String fields of the order each bind NULL separately, so an order
          // with only some fields set keeps the rest as NULL.
          if (_tmpOrder.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpOrder.getId());
          }
          if (_tmpOrder.getStatus() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpOrder.getStatus());
          }
          if (_tmpOrder.getKey() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpOrder.getKey());
          }
          if (_tmpOrder.getTotalAmount() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpOrder.getTotalAmount());
          }
          if (_tmpOrder.getTotalCharge() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpOrder.getTotalCharge());
          }
          if (_tmpOrder.getScreen() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpOrder.getScreen());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // Only the showtime's id is stored; a null ShowtimeId leaves column 19 NULL, which the
        // readers turn back into a null ShowtimeId.
        final ShowtimeId _tmpShowtimeId = value.getShowtimeId();
        if (_tmpShowtimeId != null) {
          stmt.bindLong(19, _tmpShowtimeId.getId());
        } else {
          stmt.bindNull(19);
        }
      }
    };
    this.__deletionAdapterOfBookingDetail = new EntityDeletionOrUpdateAdapter<BookingDetail>(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows whose id equals the bound value; if no row matches, nothing
        // changes.
        return "DELETE FROM `bookingDetails` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingDetail value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBookingDetail = new EntityDeletionOrUpdateAdapter<BookingDetail>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement. Parameters 1 to 19 set the
        // columns and parameter 20 selects the row by its current id.
        return "UPDATE OR ABORT `bookingDetails` SET `id` = ?,`version` = ?,`start` = ?,`totalNbPlace` = ?,`lastname` = ?,`firstname` = ?,`created` = ?,`checkingHistory` = ?,`placesRate` = ?,`nbRemainingPlaces` = ?,`has3d` = ?,`nbGlasses` = ?,`order_det_id` = ?,`order_det_status` = ?,`order_det_key` = ?,`order_det_totalAmount` = ?,`order_det_totalCharge` = ?,`order_det_screen` = ?,`showtime_id_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingDetail value) {
        // The bindings for 1 to 19 mirror the insert adapter index for index; a column added to
        // one must be added to both and to the readers.
        stmt.bindLong(1, value.getId());
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersion());
        }
        final String _tmp;
        _tmp = __converters.dateToStringShowtime(value.getStart());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getTotalNbPlace());
        if (value.getLastname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastname());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstname());
        }
        final String _tmp_1;
        _tmp_1 = __converters.dateToStringShowtime(value.getCreated());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.checkingHistoryListToJson(value.getCheckingHistory());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.placesRateDetailListToJson(value.getPlacesRate());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        stmt.bindLong(10, value.getNbRemainingPlaces());
        final int _tmp_4;
        _tmp_4 = value.getHas3d() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        stmt.bindLong(12, value.getNbGlasses());
        final OrderDetail _tmpOrder = value.getOrder();
        if (_tmpOrder != null) {
          if (_tmpOrder.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpOrder.getId());
          }
          if (_tmpOrder.getStatus() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpOrder.getStatus());
          }
          if (_tmpOrder.getKey() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpOrder.getKey());
          }
          if (_tmpOrder.getTotalAmount() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpOrder.getTotalAmount());
          }
          if (_tmpOrder.getTotalCharge() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpOrder.getTotalCharge());
          }
          if (_tmpOrder.getScreen() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpOrder.getScreen());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        final ShowtimeId _tmpShowtimeId = value.getShowtimeId();
        if (_tmpShowtimeId != null) {
          stmt.bindLong(19, _tmpShowtimeId.getId());
        } else {
          stmt.bindNull(19);
        }
        // The same id fills both parameter 1 and the WHERE parameter 20, so the update rewrites a
        // row's id to the value it already has and cannot move a row to a new id.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  // Runs the insert in its own transaction. If insert throws, setTransactionSuccessful is skipped
  // and endTransaction in finally rolls the write back.
  @Override
  public void insertOneBookingDetail(final BookingDetail bookingDetail) {
    // Fails fast when called inside a suspending Room transaction, where a blocking transaction
    // here could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingDetail.insert(bookingDetail);
      // Must come before endTransaction; without it the finally block would roll back the insert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals bookingDetail's id, in a transaction with the same
  // rollback-on-exception pattern as the insert. The count returned by handle is ignored, so a
  // missing row is silent.
  @Override
  public void deleteABookingDetail(final BookingDetail bookingDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBookingDetail.handle(bookingDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row with the matching id. If no row has that id, nothing is
  // written and no error is raised, since handle's count is dropped.
  @Override
  public void updateABookingDetail(final BookingDetail bookingDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBookingDetail.handle(bookingDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<BookingDetail> getBookingDetailsByIdAndKey(final int id, final String key) {
    final String _sql = "SELECT * FROM bookingDetails WHERE id = ? AND order_det_key LIKE ?";
    // Takes a statement with room for two arguments from Room's pool; it is handed back only in
    // finalize below, since the LiveData may run the query many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The false flag means the query is not run inside a transaction. The Callable runs on each
    // refresh of the LiveData and its result becomes the new value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookingDetails"}, false, new Callable<BookingDetail>() {
      @Override
      public BookingDetail call() throws Exception {
        // Runs the same bound statement each time; the cursor is closed in finally after every
        // run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a missing column throws instead of
          // reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfTotalNbPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNbPlace");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCheckingHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "checkingHistory");
          final int _cursorIndexOfPlacesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "placesRate");
          final int _cursorIndexOfNbRemainingPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "nbRemainingPlaces");
          final int _cursorIndexOfHas3d = CursorUtil.getColumnIndexOrThrow(_cursor, "has3d");
          final int _cursorIndexOfNbGlasses = CursorUtil.getColumnIndexOrThrow(_cursor, "nbGlasses");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_det_id");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_det_status");
          final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "order_det_key");
          final int _cursorIndexOfOrderTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "order_det_totalAmount");
          final int _cursorIndexOfOrderTotalCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "order_det_totalCharge");
          final int _cursorIndexOfOrderScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "order_det_screen");
          final int _cursorIndexOfShowtimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "showtime_id_id");
          final BookingDetail _result;
          // Only the first row is turned into an object and any further rows are ignored; with no
          // row the LiveData value becomes null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmp;
            // The text is read first and then parsed with stringToDateShowtime, the inverse of the
            // converter used when binding.
            _tmp = _cursor.getString(_cursorIndexOfStart);
            final Date _tmpStart;
            _tmpStart = __converters.stringToDateShowtime(_tmp);
            final int _tmpTotalNbPlace;
            _tmpTotalNbPlace = _cursor.getInt(_cursorIndexOfTotalNbPlace);
            final String _tmpLastname;
            _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            final String _tmpFirstname;
            _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCreated);
            final Date _tmpCreated;
            _tmpCreated = __converters.stringToDateShowtime(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCheckingHistory);
            final List<CheckingHistory> _tmpCheckingHistory;
            _tmpCheckingHistory = __converters.jsonToCheckingHistoryList(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPlacesRate);
            final List<PlacesRateDetails> _tmpPlacesRate;
            _tmpPlacesRate = __converters.jsonToPlacesRateDetailsList(_tmp_3);
            final int _tmpNbRemainingPlaces;
            _tmpNbRemainingPlaces = _cursor.getInt(_cursorIndexOfNbRemainingPlaces);
            final boolean _tmpHas3d;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHas3d);
            // For example, a stored 1 gives true and 0 gives false; any other non-zero number also
            // gives true.
            _tmpHas3d = _tmp_4 != 0;
            final int _tmpNbGlasses;
            _tmpNbGlasses = _cursor.getInt(_cursorIndexOfNbGlasses);
            final OrderDetail _tmpOrder;
            // An OrderDetail is built unless all six order columns are NULL. For example, if only
            // order_det_key is set, the order comes back with that key and null for its other five
            // fields. An order stored with every field null comes back as a null order, not an
            // empty one.
            if (! (_cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfOrderStatus) && _cursor.isNull(_cursorIndexOfOrderKey) && _cursor.isNull(_cursorIndexOfOrderTotalAmount) && _cursor.isNull(_cursorIndexOfOrderTotalCharge) && _cursor.isNull(_cursorIndexOfOrderScreen))) {
              final Integer _tmpId_1;
              // The Integer columns are checked with isNull first, because getInt on a NULL column
              // gives 0 and would turn a missing value into zero.
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfOrderId);
              }
              final String _tmpStatus;
              // getString already returns null for a NULL column, so the String fields need no
              // isNull check.
              _tmpStatus = _cursor.getString(_cursorIndexOfOrderStatus);
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfOrderKey);
              final Integer _tmpTotalAmount;
              if (_cursor.isNull(_cursorIndexOfOrderTotalAmount)) {
                _tmpTotalAmount = null;
              } else {
                _tmpTotalAmount = _cursor.getInt(_cursorIndexOfOrderTotalAmount);
              }
              final Integer _tmpTotalCharge;
              if (_cursor.isNull(_cursorIndexOfOrderTotalCharge)) {
                _tmpTotalCharge = null;
              } else {
                _tmpTotalCharge = _cursor.getInt(_cursorIndexOfOrderTotalCharge);
              }
              final String _tmpScreen;
              _tmpScreen = _cursor.getString(_cursorIndexOfOrderScreen);
              _tmpOrder = new OrderDetail(_tmpId_1,_tmpStatus,_tmpKey,_tmpTotalAmount,_tmpTotalCharge,_tmpScreen);
            }  else  {
              _tmpOrder = null;
            }
            final ShowtimeId _tmpShowtimeId;
            // A NULL showtime_id_id gives a null ShowtimeId rather than an id of 0.
            if (! _cursor.isNull(_cursorIndexOfShowtimeId)) {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfShowtimeId);
              _tmpShowtimeId = new ShowtimeId(_tmpId_2);
            }  else  {
              _tmpShowtimeId = null;
            }
            // The constructor takes id, order and showtime first and the other fields after them,
            // an order unlike the table's column order; arguments must be matched by position when
            // the constructor changes.
            _result = new BookingDetail(_tmpId,_tmpOrder,_tmpShowtimeId,_tmpVersion,_tmpStart,_tmpTotalNbPlace,_tmpLastname,_tmpFirstname,_tmpCreated,_tmpCheckingHistory,_tmpPlacesRate,_tmpNbRemainingPlaces,_tmpHas3d,_tmpNbGlasses);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled statement back once the Callable is garbage collected, since the
      // statement must stay bound for as long as the LiveData can run the query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<BookingDetail> getBookingDetailsById(final int id) {
    final String _sql = "SELECT * FROM bookingDetails WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Observes only the bookingDetails table, so writes made through this class's insert, update
    // and delete methods refresh this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookingDetails"}, false, new Callable<BookingDetail>() {
      @Override
      public BookingDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfTotalNbPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNbPlace");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfCheckingHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "checkingHistory");
          final int _cursorIndexOfPlacesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "placesRate");
          final int _cursorIndexOfNbRemainingPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "nbRemainingPlaces");
          final int _cursorIndexOfHas3d = CursorUtil.getColumnIndexOrThrow(_cursor, "has3d");
          final int _cursorIndexOfNbGlasses = CursorUtil.getColumnIndexOrThrow(_cursor, "nbGlasses");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_det_id");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_det_status");
          final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "order_det_key");
          final int _cursorIndexOfOrderTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "order_det_totalAmount");
          final int _cursorIndexOfOrderTotalCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "order_det_totalCharge");
          final int _cursorIndexOfOrderScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "order_det_screen");
          final int _cursorIndexOfShowtimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "showtime_id_id");
          final BookingDetail _result;
          // As in the id-and-key read, a missing row produces a null value rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStart);
            final Date _tmpStart;
            _tmpStart = __converters.stringToDateShowtime(_tmp);
            final int _tmpTotalNbPlace;
            _tmpTotalNbPlace = _cursor.getInt(_cursorIndexOfTotalNbPlace);
            final String _tmpLastname;
            _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            final String _tmpFirstname;
            _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCreated);
            final Date _tmpCreated;
            _tmpCreated = __converters.stringToDateShowtime(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCheckingHistory);
            final List<CheckingHistory> _tmpCheckingHistory;
            _tmpCheckingHistory = __converters.jsonToCheckingHistoryList(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPlacesRate);
            final List<PlacesRateDetails> _tmpPlacesRate;
            _tmpPlacesRate = __converters.jsonToPlacesRateDetailsList(_tmp_3);
            final int _tmpNbRemainingPlaces;
            _tmpNbRemainingPlaces = _cursor.getInt(_cursorIndexOfNbRemainingPlaces);
            final boolean _tmpHas3d;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHas3d);
            _tmpHas3d = _tmp_4 != 0;
            final int _tmpNbGlasses;
            _tmpNbGlasses = _cursor.getInt(_cursorIndexOfNbGlasses);
            final OrderDetail _tmpOrder;
            // The same all-six-NULL rule decides between a null OrderDetail and a built one,
            // keeping both readers consistent with how the adapters write a null order.
            if (! (_cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfOrderStatus) && _cursor.isNull(_cursorIndexOfOrderKey) && _cursor.isNull(_cursorIndexOfOrderTotalAmount) && _cursor.isNull(_cursorIndexOfOrderTotalCharge) && _cursor.isNull(_cursorIndexOfOrderScreen))) {
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfOrderId);
              }
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfOrderStatus);
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfOrderKey);
              final Integer _tmpTotalAmount;
              if (_cursor.isNull(_cursorIndexOfOrderTotalAmount)) {
                _tmpTotalAmount = null;
              } else {
                _tmpTotalAmount = _cursor.getInt(_cursorIndexOfOrderTotalAmount);
              }
              final Integer _tmpTotalCharge;
              if (_cursor.isNull(_cursorIndexOfOrderTotalCharge)) {
                _tmpTotalCharge = null;
              } else {
                _tmpTotalCharge = _cursor.getInt(_cursorIndexOfOrderTotalCharge);
              }
              final String _tmpScreen;
              _tmpScreen = _cursor.getString(_cursorIndexOfOrderScreen);
              _tmpOrder = new OrderDetail(_tmpId_1,_tmpStatus,_tmpKey,_tmpTotalAmount,_tmpTotalCharge,_tmpScreen);
            }  else  {
              _tmpOrder = null;
            }
            final ShowtimeId _tmpShowtimeId;
            if (! _cursor.isNull(_cursorIndexOfShowtimeId)) {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfShowtimeId);
              _tmpShowtimeId = new ShowtimeId(_tmpId_2);
            }  else  {
              _tmpShowtimeId = null;
            }
            // Builds the result with the same argument order as the other reader; both must change
            // together with BookingDetail's constructor.
            _result = new BookingDetail(_tmpId,_tmpOrder,_tmpShowtimeId,_tmpVersion,_tmpStart,_tmpTotalNbPlace,_tmpLastname,_tmpFirstname,_tmpCreated,_tmpCheckingHistory,_tmpPlacesRate,_tmpNbRemainingPlaces,_tmpHas3d,_tmpNbGlasses);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing here frees the cursor after each run, while the statement itself stays alive
          // for later runs.
          _cursor.close();
        }
      }

      // Returns the one-argument statement to Room's pool when the Callable is collected; until
      // then the statement holds its bound id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
