/*
 * Stores and reads Movie rows in a Room database. Both insert methods write through one shared
 * insertion adapter inside a transaction that commits only if the insert finishes. The three
 * queries each take a pooled statement, run it through DBUtil, turn rows into Movie objects by
 * column index, and close the cursor and release the statement in a finally block.
 */
package com.gardenor.webescan.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardenor.webescan.api.model.Movie;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `movie` table: two columns, `id` (the primary key) and `title`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovieDAO_Impl implements MovieDAO {
  // The database every method runs against; it opens transactions and executes the queries.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert methods.
  private final EntityInsertionAdapter<Movie> __insertionAdapterOfMovie;

  public MovieDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovie = new EntityInsertionAdapter<Movie>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose id already exists, so inserting id 5 twice leaves one
        // row with the later title.
        return "INSERT OR REPLACE INTO `movie` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Movie value) {
        // Placeholders count from 1: index 1 takes the id and index 2 the title, as in the column
        // list above.
        stmt.bindLong(1, value.getId());
        // A null title is bound as SQL NULL rather than passed to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
  }

  @Override
  public void insertOneMovie(final Movie movie) {
    // Room check made before each blocking database call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMovie.insert(movie);
      // If insert throws, this is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllMovies(final List<Movie> movies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every movie in the list is written in one transaction, so a failure on any row keeps none
      // of them.
      __insertionAdapterOfMovie.insert(movies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Movie> getAllMovies() {
    final String _sql = "SELECT * FROM movie";
    // The statement comes from a shared pool, which is why it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name, and the lookup throws if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // Capacity is sized to the row count, so the list never grows while filling.
      final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Movie _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Movie is built from the id alone, and the title is set afterwards.
        _item = new Movie(_tmpId);
        final String _tmpTitle;
        // A NULL title is read back as null.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Movie findMovie(final int id) {
    // LIKE on the integer id compares it as text, so it acts as equality. No match gives null.
    final String _sql = "SELECT * FROM movie where movie.id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final Movie _result;
      // Only the first matching row is read, and any others are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new Movie(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Movie findMovieByStringId(final String id) {
    // Movie keeps no code of its own: the string is matched against the id as text, as
    // ShowtimeDAO_Impl does for showtimes.
    final String _sql = "SELECT * FROM movie where movie.id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      // LIKE NULL never evaluates to true, so a null id yields a null result.
      _statement.bindNull(_argIndex);
    } else {
      // The string is a LIKE pattern, so "1%" matches ids 1, 10, 12 and so on, and the first such
      // row is returned.
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final Movie _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new Movie(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because both columns map directly to int and String.
    return Collections.emptyList();
  }
}
