/*
 * Stores Showtime objects as rows of the Room table showtimes and reads them back. Each Showtime
 * is flattened into twelve columns: dates and the sales list become text through a shared
 * Converters instance, booleans become 0 or 1, and the Movie is split into two movie_det_ columns.
 * The constructor builds an insert-or-replace adapter and an update-by-id adapter, which the write
 * methods run inside a database transaction. Every read selects all columns and rebuilds Showtime
 * objects field by field in the reverse direction. Reads come in three forms: a LiveData that
 * reruns when the table changes, a blocking list, and a suspending single-row lookup.
 */
package com.gardenor.webescan.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardenor.webescan.api.model.Movie;
import com.gardenor.webescan.api.model.RatesStat;
import com.gardenor.webescan.api.model.Showtime;
import com.gardenor.webescan.db.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ShowtimeDAO_Impl implements ShowtimeDAO {
    /**
     * One instance is shared by both adapters and every read, so text written for dates and sales
     * lists is parsed back by the matching methods of the same converter.
     */
    private final Converters __converters = new Converters();

    /**
     * Database that runs every statement here. It also supplies the transactions used by the
     * writes and the invalidation tracker that drives the LiveData reads.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every insert, so its SQL text is fixed for the
     * life of this object.
     */
    private final EntityInsertionAdapter<Showtime> __insertionAdapterOfShowtime;

    /**
     * Runs the UPDATE below for each Showtime handed to updateShowtime, matching the row by id.
     */
    private final EntityDeletionOrUpdateAdapter<Showtime> __updateAdapterOfShowtime;

    /**
     * Only stores the database and builds the two adapters. No SQL runs until a method is called,
     * so constructing this object is cheap.
     */
    public ShowtimeDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfShowtime = new EntityInsertionAdapter<Showtime>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that collides with an existing row on a primary or
                // unique key replaces that row instead of raising an error. Placeholders 1 to 12
                // follow the column list exactly, and bind below must fill them in the same order.
                return "INSERT OR REPLACE INTO `showtimes` (`id`,`date`,`salesClosure`,`screen`,`has3DShowtime`,`version`,`salesList`,`transmit`,`blocked`,`salesClosed`,`movie_det_title`,`movie_det_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Showtime value) {
                stmt.bindLong(1, value.getId());
                // Dates are stored as text produced by the converter. A null result is bound as
                // NULL because bindString cannot take a null.
                final String _tmp = __converters.dateToStringShowtime(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = __converters.dateToStringShowtime(value.getSalesClosure());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                if (value.getScreen() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getScreen());
                }
                // Booleans are stored as 1 or 0. The reads treat any nonzero value as true, so a
                // stored 2 would still come back as true.
                final int _tmp_2 = value.getHas3DShowtime() ? 1 : 0;
                stmt.bindLong(5, _tmp_2);
                if (value.getVersion() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getVersion());
                }
                // The whole sales list is stored in one text column; the reads turn it back into a
                // list with jsonToRatesStatList.
                final String _tmp_3 = __converters.ratesStatListToJson(value.getSalesList());
                if (_tmp_3 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_3);
                }
                final int _tmp_4 = value.getTransmit() ? 1 : 0;
                stmt.bindLong(8, _tmp_4);
                final int _tmp_5 = value.getBlocked() ? 1 : 0;
                stmt.bindLong(9, _tmp_5);
                final int _tmp_6 = value.getSalesClosed() ? 1 : 0;
                stmt.bindLong(10, _tmp_6);
                // The Movie is stored flattened into the two movie_det_ columns. A null Movie
                // writes NULL to both, and the reads use exactly that pair of NULLs to rebuild a
                // null Movie.
                final Movie _tmpMovie = value.getMovie();
                if (_tmpMovie != null) {
                    if (_tmpMovie.getTitle() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmpMovie.getTitle());
                    }
                    // The Movie id is always bound when a Movie exists, so a present Movie never
                    // leaves column 12 NULL.
                    stmt.bindLong(12, _tmpMovie.getId());
                } else {
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                }
            }
        };
        this.__updateAdapterOfShowtime = new EntityDeletionOrUpdateAdapter<Showtime>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo this statement. Placeholder
                // 13 feeds the WHERE clause, so the row changed is the one whose id equals the
                // Showtime's id, and id = ? rewrites it with that same value.
                return "UPDATE OR ABORT `showtimes` SET `id` = ?,`date` = ?,`salesClosure` = ?,`screen` = ?,`has3DShowtime` = ?,`version` = ?,`salesList` = ?,`transmit` = ?,`blocked` = ?,`salesClosed` = ?,`movie_det_title` = ?,`movie_det_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Showtime value) {
                // Parameters 1 to 12 mirror the insert binding one for one. A change to how any
                // column is written must be made in both adapters, or inserted and updated rows
                // would differ.
                stmt.bindLong(1, value.getId());
                final String _tmp = __converters.dateToStringShowtime(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = __converters.dateToStringShowtime(value.getSalesClosure());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                if (value.getScreen() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getScreen());
                }
                final int _tmp_2 = value.getHas3DShowtime() ? 1 : 0;
                stmt.bindLong(5, _tmp_2);
                if (value.getVersion() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getVersion());
                }
                final String _tmp_3 = __converters.ratesStatListToJson(value.getSalesList());
                if (_tmp_3 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_3);
                }
                final int _tmp_4 = value.getTransmit() ? 1 : 0;
                stmt.bindLong(8, _tmp_4);
                final int _tmp_5 = value.getBlocked() ? 1 : 0;
                stmt.bindLong(9, _tmp_5);
                final int _tmp_6 = value.getSalesClosed() ? 1 : 0;
                stmt.bindLong(10, _tmp_6);
                // As in the insert, a missing Movie clears both embedded columns, so an update can
                // detach a Movie from an existing row.
                final Movie _tmpMovie = value.getMovie();
                if (_tmpMovie != null) {
                    if (_tmpMovie.getTitle() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmpMovie.getTitle());
                    }
                    stmt.bindLong(12, _tmpMovie.getId());
                } else {
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                }
                // Parameter 13 selects the row. If no row has this id, the statement matches
                // nothing and raises no error.
                stmt.bindLong(13, value.getId());
            }
        };
    }

    @Override
    public void insertAllShowtimes(final List<Showtime> list) {
        // Room checks that this blocking call is not made from inside a suspending transaction
        // before it opens its own.
        __db.assertNotSuspendingTransaction();
        // The whole list is written in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row from this
        // call. An empty list just commits an empty transaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfShowtime.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction always closes. It commits only when the success
            // flag was set just before; otherwise it rolls back.
            __db.endTransaction();
        }
    }

    @Override
    public void insertOneShowtime(final Showtime entity) {
        __db.assertNotSuspendingTransaction();
        // Even a single row is wrapped in a transaction, so a failure leaves the table unchanged
        // and the exception propagates to the caller.
        __db.beginTransaction();
        try {
            __insertionAdapterOfShowtime.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateShowtime(final Showtime showtimes) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, but the count is dropped here. A caller
            // therefore cannot tell whether the id existed.
            __updateAdapterOfShowtime.handle(showtimes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<Showtime>> getAllShowtimes() {
        // The query takes no arguments. The statement is acquired once and reused on every rerun
        // of call() below.
        final String _sql = "SELECT * FROM showtimes";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // While observed, the LiveData reruns call() whenever a write through this database marks
        // the showtimes table changed, then emits the fresh list. Passing false runs each query
        // outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"showtimes"}, false, new Callable<List<Showtime>>() {
            @Override
            public List<Showtime> call() throws Exception {
                // A new cursor is opened on every rerun and closed in the finally block. This lets
                // the shared statement be executed again next time.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run, so the mapping does not
                    // depend on the table's column order. A missing column throws instead of
                    // reading the wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfSalesClosure = CursorUtil.getColumnIndexOrThrow(_cursor, "salesClosure");
                    final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
                    final int _cursorIndexOfHas3DShowtime = CursorUtil.getColumnIndexOrThrow(_cursor, "has3DShowtime");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfSalesList = CursorUtil.getColumnIndexOrThrow(_cursor, "salesList");
                    final int _cursorIndexOfTransmit = CursorUtil.getColumnIndexOrThrow(_cursor, "transmit");
                    final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
                    final int _cursorIndexOfSalesClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "salesClosed");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_det_title");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_det_id");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // not null.
                    final List<Showtime> _result = new ArrayList<Showtime>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Showtime _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Date _tmpDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDate);
                        _tmpDate = __converters.stringToDateShowtime(_tmp);
                        final Date _tmpSalesClosure;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfSalesClosure);
                        _tmpSalesClosure = __converters.stringToDateShowtime(_tmp_1);
                        final String _tmpScreen;
                        _tmpScreen = _cursor.getString(_cursorIndexOfScreen);
                        final boolean _tmpHas3DShowtime;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHas3DShowtime);
                        // Any nonzero integer counts as true, matching the 1 or 0 the adapters
                        // write.
                        _tmpHas3DShowtime = _tmp_2 != 0;
                        final String _tmpVersion;
                        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                        final List<RatesStat> _tmpSalesList;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfSalesList);
                        // The text is turned back into a list by the same converter that wrote it,
                        // so the two methods must stay inverse to each other.
                        _tmpSalesList = __converters.jsonToRatesStatList(_tmp_3);
                        final boolean _tmpTransmit;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfTransmit);
                        _tmpTransmit = _tmp_4 != 0;
                        final boolean _tmpBlocked;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfBlocked);
                        _tmpBlocked = _tmp_5 != 0;
                        final boolean _tmpSalesClosed;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfSalesClosed);
                        _tmpSalesClosed = _tmp_6 != 0;
                        final Movie _tmpMovie;
                        // A Movie is rebuilt unless both embedded columns are NULL. For example, a
                        // row with a NULL title but movie_det_id 5 gives a Movie with id 5 and a
                        // null title.
                        if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfId_1))) {
                            _tmpMovie = new Movie(_cursor.getInt(_cursorIndexOfId_1));
                            _tmpMovie.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        }  else  {
                            _tmpMovie = null;
                        }
                        // The constructor takes the Movie before salesClosed, which is not the
                        // column order. Reordering the Showtime constructor parameters means
                        // editing every read here.
                        _item = new Showtime(_tmpId,_tmpDate,_tmpSalesClosure,_tmpScreen,_tmpHas3DShowtime,_tmpVersion,_tmpSalesList,_tmpTransmit,_tmpBlocked,_tmpMovie,_tmpSalesClosed);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement can be freed only when the callable itself is collected, because
                // every rerun of call() executes it again.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Showtime>> getAllShowtimesByDates(final String key) {
        // The key is wrapped in % wildcards, so a row matches when its stored date text contains
        // the key anywhere. For example, key "05" matches any stored date string with "05" at any
        // position. A % or _ inside the key also acts as a wildcard.
        final String _sql = "SELECT * FROM showtimes WHERE date LIKE '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key makes the concatenated pattern NULL in SQL. LIKE is then never true, so the
        // LiveData emits an empty list.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // The key is bound once above. The LiveData keeps rerunning the same filtered query on
        // each table change, so the filter cannot be changed without asking for a new LiveData.
        return __db.getInvalidationTracker().createLiveData(new String[]{"showtimes"}, false, new Callable<List<Showtime>>() {
            @Override
            public List<Showtime> call() throws Exception {
                // Each refresh opens its own cursor over the already-bound statement.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfSalesClosure = CursorUtil.getColumnIndexOrThrow(_cursor, "salesClosure");
                    final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
                    final int _cursorIndexOfHas3DShowtime = CursorUtil.getColumnIndexOrThrow(_cursor, "has3DShowtime");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfSalesList = CursorUtil.getColumnIndexOrThrow(_cursor, "salesList");
                    final int _cursorIndexOfTransmit = CursorUtil.getColumnIndexOrThrow(_cursor, "transmit");
                    final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
                    final int _cursorIndexOfSalesClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "salesClosed");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_det_title");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_det_id");
                    // An empty list is emitted when no date contains the key.
                    final List<Showtime> _result = new ArrayList<Showtime>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Showtime _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Date _tmpDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDate);
                        _tmpDate = __converters.stringToDateShowtime(_tmp);
                        final Date _tmpSalesClosure;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfSalesClosure);
                        _tmpSalesClosure = __converters.stringToDateShowtime(_tmp_1);
                        final String _tmpScreen;
                        _tmpScreen = _cursor.getString(_cursorIndexOfScreen);
                        final boolean _tmpHas3DShowtime;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHas3DShowtime);
                        _tmpHas3DShowtime = _tmp_2 != 0;
                        final String _tmpVersion;
                        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                        final List<RatesStat> _tmpSalesList;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfSalesList);
                        _tmpSalesList = __converters.jsonToRatesStatList(_tmp_3);
                        final boolean _tmpTransmit;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfTransmit);
                        _tmpTransmit = _tmp_4 != 0;
                        final boolean _tmpBlocked;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfBlocked);
                        _tmpBlocked = _tmp_5 != 0;
                        final boolean _tmpSalesClosed;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfSalesClosed);
                        _tmpSalesClosed = _tmp_6 != 0;
                        final Movie _tmpMovie;
                        // Same rule as the other reads: only a row with both movie_det_ columns
                        // NULL gets a null Movie.
                        if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfId_1))) {
                            _tmpMovie = new Movie(_cursor.getInt(_cursorIndexOfId_1));
                            _tmpMovie.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        }  else  {
                            _tmpMovie = null;
                        }
                        // Argument order puts the Movie before salesClosed, as in every other read
                        // here.
                        _item = new Showtime(_tmpId,_tmpDate,_tmpSalesClosure,_tmpScreen,_tmpHas3DShowtime,_tmpVersion,_tmpSalesList,_tmpTransmit,_tmpBlocked,_tmpMovie,_tmpSalesClosed);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The bound statement is released only once the callable becomes unreachable,
                // since each refresh reuses it.
                _statement.release();
            }
        });
    }

    @Override
    public List<Showtime> getAllShowtimesDirectByDates(final String key) {
        final String _sql = "SELECT * FROM showtimes WHERE date LIKE '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key produces a NULL pattern, so the result is an empty list.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // The query blocks the calling thread until every row is read, so callers must not be on a
        // thread that cannot block.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfSalesClosure = CursorUtil.getColumnIndexOrThrow(_cursor, "salesClosure");
            final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
            final int _cursorIndexOfHas3DShowtime = CursorUtil.getColumnIndexOrThrow(_cursor, "has3DShowtime");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfSalesList = CursorUtil.getColumnIndexOrThrow(_cursor, "salesList");
            final int _cursorIndexOfTransmit = CursorUtil.getColumnIndexOrThrow(_cursor, "transmit");
            final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            final int _cursorIndexOfSalesClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "salesClosed");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_det_title");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_det_id");
            // Rows are collected in cursor order; the query has no ORDER BY, so that order is
            // whatever SQLite returns.
            final List<Showtime> _result = new ArrayList<Showtime>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Showtime _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Date _tmpDate;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDate);
                _tmpDate = __converters.stringToDateShowtime(_tmp);
                final Date _tmpSalesClosure;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfSalesClosure);
                _tmpSalesClosure = __converters.stringToDateShowtime(_tmp_1);
                final String _tmpScreen;
                _tmpScreen = _cursor.getString(_cursorIndexOfScreen);
                final boolean _tmpHas3DShowtime;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHas3DShowtime);
                _tmpHas3DShowtime = _tmp_2 != 0;
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                final List<RatesStat> _tmpSalesList;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfSalesList);
                _tmpSalesList = __converters.jsonToRatesStatList(_tmp_3);
                final boolean _tmpTransmit;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfTransmit);
                _tmpTransmit = _tmp_4 != 0;
                final boolean _tmpBlocked;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfBlocked);
                _tmpBlocked = _tmp_5 != 0;
                final boolean _tmpSalesClosed;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfSalesClosed);
                _tmpSalesClosed = _tmp_6 != 0;
                final Movie _tmpMovie;
                // A Movie is created whenever either embedded column holds a value.
                if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfId_1))) {
                    _tmpMovie = new Movie(_cursor.getInt(_cursorIndexOfId_1));
                    _tmpMovie.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }  else  {
                    _tmpMovie = null;
                }
                _item = new Showtime(_tmpId,_tmpDate,_tmpSalesClosure,_tmpScreen,_tmpHas3DShowtime,_tmpVersion,_tmpSalesList,_tmpTransmit,_tmpBlocked,_tmpMovie,_tmpSalesClosed);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Both cursor and statement are freed here because this statement serves one call
            // only. Releasing the statement before closing the cursor would hand it back while
            // still in use.
            _statement.release();
        }
    }

    @Override
    public LiveData<Showtime> getLiveShowtimeByKey(final int key) {
        // Matches id exactly, with the int key bound as a long.
        final String _sql = "SELECT * FROM showtimes WHERE `id` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, key);
        // Observes the whole showtimes table, so a change to any row, not just this id, reruns the
        // query and emits the row again.
        return __db.getInvalidationTracker().createLiveData(new String[]{"showtimes"}, false, new Callable<Showtime>() {
            @Override
            public Showtime call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfSalesClosure = CursorUtil.getColumnIndexOrThrow(_cursor, "salesClosure");
                    final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
                    final int _cursorIndexOfHas3DShowtime = CursorUtil.getColumnIndexOrThrow(_cursor, "has3DShowtime");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfSalesList = CursorUtil.getColumnIndexOrThrow(_cursor, "salesList");
                    final int _cursorIndexOfTransmit = CursorUtil.getColumnIndexOrThrow(_cursor, "transmit");
                    final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
                    final int _cursorIndexOfSalesClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "salesClosed");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_det_title");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_det_id");
                    final Showtime _result;
                    // Only the first row is read. If no row has this id, the LiveData emits null,
                    // so observers must handle null.
                    if(_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Date _tmpDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDate);
                        _tmpDate = __converters.stringToDateShowtime(_tmp);
                        final Date _tmpSalesClosure;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfSalesClosure);
                        _tmpSalesClosure = __converters.stringToDateShowtime(_tmp_1);
                        final String _tmpScreen;
                        _tmpScreen = _cursor.getString(_cursorIndexOfScreen);
                        final boolean _tmpHas3DShowtime;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHas3DShowtime);
                        _tmpHas3DShowtime = _tmp_2 != 0;
                        final String _tmpVersion;
                        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                        final List<RatesStat> _tmpSalesList;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfSalesList);
                        _tmpSalesList = __converters.jsonToRatesStatList(_tmp_3);
                        final boolean _tmpTransmit;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfTransmit);
                        _tmpTransmit = _tmp_4 != 0;
                        final boolean _tmpBlocked;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfBlocked);
                        _tmpBlocked = _tmp_5 != 0;
                        final boolean _tmpSalesClosed;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfSalesClosed);
                        _tmpSalesClosed = _tmp_6 != 0;
                        final Movie _tmpMovie;
                        // A row with both movie_det_ columns NULL gives a Showtime whose Movie is
                        // null.
                        if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfId_1))) {
                            _tmpMovie = new Movie(_cursor.getInt(_cursorIndexOfId_1));
                            _tmpMovie.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        }  else  {
                            _tmpMovie = null;
                        }
                        _result = new Showtime(_tmpId,_tmpDate,_tmpSalesClosure,_tmpScreen,_tmpHas3DShowtime,_tmpVersion,_tmpSalesList,_tmpTransmit,_tmpBlocked,_tmpMovie,_tmpSalesClosed);
                    } else {
                        // No matching row gives null, not an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only when the callable is collected, because each rerun of call()
                // executes this statement.
                _statement.release();
            }
        });
    }

    @Override
    public Object getShowtimeByKey(final String key, final Continuation<? super Showtime> continuation) {
        // LIKE compares the key as a pattern against id. Key "7" matches only id 7, while a key
        // with wildcards such as "7%" would match 7, 70, 712 and so on. Only the first matching
        // row is returned.
        final String _sql = "SELECT * FROM showtimes WHERE `id` LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, so LIKE is never true and the result is null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // CoroutinesRoom.execute runs call() for the coroutine and resumes continuation with the
        // returned Showtime or the thrown exception. Passing false means no transaction is opened
        // around the query.
        return CoroutinesRoom.execute(__db, false, new Callable<Showtime>() {
            @Override
            public Showtime call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfSalesClosure = CursorUtil.getColumnIndexOrThrow(_cursor, "salesClosure");
                    final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
                    final int _cursorIndexOfHas3DShowtime = CursorUtil.getColumnIndexOrThrow(_cursor, "has3DShowtime");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfSalesList = CursorUtil.getColumnIndexOrThrow(_cursor, "salesList");
                    final int _cursorIndexOfTransmit = CursorUtil.getColumnIndexOrThrow(_cursor, "transmit");
                    final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
                    final int _cursorIndexOfSalesClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "salesClosed");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_det_title");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_det_id");
                    final Showtime _result;
                    // Only the first row is mapped; any further rows that match the pattern are
                    // ignored.
                    if(_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Date _tmpDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDate);
                        _tmpDate = __converters.stringToDateShowtime(_tmp);
                        final Date _tmpSalesClosure;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfSalesClosure);
                        _tmpSalesClosure = __converters.stringToDateShowtime(_tmp_1);
                        final String _tmpScreen;
                        _tmpScreen = _cursor.getString(_cursorIndexOfScreen);
                        final boolean _tmpHas3DShowtime;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHas3DShowtime);
                        _tmpHas3DShowtime = _tmp_2 != 0;
                        final String _tmpVersion;
                        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                        final List<RatesStat> _tmpSalesList;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfSalesList);
                        _tmpSalesList = __converters.jsonToRatesStatList(_tmp_3);
                        final boolean _tmpTransmit;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfTransmit);
                        _tmpTransmit = _tmp_4 != 0;
                        final boolean _tmpBlocked;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfBlocked);
                        _tmpBlocked = _tmp_5 != 0;
                        final boolean _tmpSalesClosed;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfSalesClosed);
                        _tmpSalesClosed = _tmp_6 != 0;
                        final Movie _tmpMovie;
                        // As elsewhere, the Movie stays null only when both embedded columns are
                        // NULL.
                        if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfId_1))) {
                            _tmpMovie = new Movie(_cursor.getInt(_cursorIndexOfId_1));
                            _tmpMovie.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        }  else  {
                            _tmpMovie = null;
                        }
                        _result = new Showtime(_tmpId,_tmpDate,_tmpSalesClosure,_tmpScreen,_tmpHas3DShowtime,_tmpVersion,_tmpSalesList,_tmpTransmit,_tmpBlocked,_tmpMovie,_tmpSalesClosed);
                    } else {
                        // No match gives null, which the suspending caller receives as its result.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement runs exactly once, so it is returned in finally together with
                    // the cursor, even when mapping a row throws.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
