/*
 * Implements the saved-map DAO on Room's connection API. Each public method hands a lambda to
 * DBUtil.performBlocking, which runs it on a database connection and returns its result. A static
 * helper then prepares one statement, binds it, steps it and closes it in a finally block. Inserts
 * go through a reusable insert adapter. Reads build each SavedMap from title, polyline path,
 * snapshot path and timestamp, and set uid afterwards. Lists come back newest timestamp first, and
 * the summary query leaves the polyline path null.
 */
package solratix.data.entities;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedMapDao_Impl implements SavedMapDao {
  // This database lends a connection to every query.
  private final RoomDatabase __db;

  // Built once per DAO and reused for each insert: it prepares the SQL from createQuery and calls
  // bind for each entity.
  private final EntityInsertAdapter<SavedMap> __insertAdapterOfSavedMap;

  public SavedMapDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSavedMap = new EntityInsertAdapter<SavedMap>() {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so a SavedMap whose int uid was never set gets
        // the next AUTOINCREMENT value. Any other uid is inserted as given, and a uid that already
        // exists aborts the insert with a constraint error.
        return "INSERT OR ABORT INTO `SavedMap` (`uid`,`title`,`polyline_file`,`snapshot_path`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final SavedMap entity) {
        // Parameter indices start at 1 and follow the column order in the INSERT; each nullable
        // string binds NULL when it is absent.
        statement.bindLong(1, entity.uid);
        if (entity.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.title);
        }
        if (entity.polylineFilePath == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.polylineFilePath);
        }
        if (entity.snapshotPath == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.snapshotPath);
        }
        statement.bindLong(5, entity.timestamp);
      }
    };
  }

  @Override
  public void insert(final SavedMap map) {
    // The flags false, true ask for a writable connection inside a transaction, so the insert
    // either commits whole or rolls back.
    DBUtil.performBlocking(__db, false, true, connection -> insertInConnection(map, connection));
  }

  private Object insertInConnection(SavedMap map, SQLiteConnection db) {
    __insertAdapterOfSavedMap.insert(db, map);
    // performBlocking expects a value back, and there is nothing to return.
    return null;
  }

  @Override
  public void delete(int uid) {
    // Uses the same write-in-transaction flags; a uid that matches no row changes nothing and
    // raises no error.
    DBUtil.performBlocking(__db, false, true, connection -> deleteInConnection(uid, connection));
  }

  private static Object deleteInConnection(int uid, SQLiteConnection db) {
    final String _sql = "DELETE FROM SavedMap WHERE uid = ?";
    SQLiteStatement _stmt = db.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, uid);
      // One step runs the DELETE; the finally block closes the statement even if binding or
      // stepping throws.
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public SavedMap get(int uid) {
    // The flags true, false ask for a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, connection -> getInConnection(uid, connection));
  }

  private static SavedMap getInConnection(int uid, SQLiteConnection db) {
    final String _sql = "SELECT * FROM SavedMap WHERE uid = ?";
    SQLiteStatement _stmt = db.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, uid);
      // SELECT * gives no fixed column order, so positions are looked up by name, and a missing
      // column throws.
      final int _cursorIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfPolylineFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "polyline_file");
      final int _cursorIndexOfSnapshotPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snapshot_path");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final SavedMap _result;
      // uid is the primary key, so at most one row matches; when none does, the result is null
      // rather than an exception.
      if (_stmt.step()) {
        final String _tmpTitle;
        if (_stmt.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
        }
        final String _tmpPolylineFilePath;
        if (_stmt.isNull(_cursorIndexOfPolylineFile)) {
          _tmpPolylineFilePath = null;
        } else {
          _tmpPolylineFilePath = _stmt.getText(_cursorIndexOfPolylineFile);
        }
        final String _tmpSnapshotPath;
        if (_stmt.isNull(_cursorIndexOfSnapshotPath)) {
          _tmpSnapshotPath = null;
        } else {
          _tmpSnapshotPath = _stmt.getText(_cursorIndexOfSnapshotPath);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
        // The constructor takes no uid, so uid is set afterwards, narrowed from the stored long to
        // int.
        _result = new SavedMap(_tmpTitle,_tmpPolylineFilePath,_tmpSnapshotPath,_tmpTimestamp);
        _result.uid = (int) (_stmt.getLong(_cursorIndexOfUid));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public List<SavedMap> getAll() {
    return DBUtil.performBlocking(__db, true, false, connection -> getAllInConnection(connection));
  }

  private static List getAllInConnection(SQLiteConnection db) {
    // Newest first; rows with equal timestamps come back in no set order.
    final String _sql = "SELECT * FROM SavedMap ORDER BY timestamp DESC";
    SQLiteStatement _stmt = db.prepare(_sql);
    try {
      final int _cursorIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
      final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _cursorIndexOfPolylineFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "polyline_file");
      final int _cursorIndexOfSnapshotPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snapshot_path");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final List<SavedMap> _result = new ArrayList<SavedMap>();
      // Each step moves to the next row; an empty table gives an empty list, not null.
      while (_stmt.step()) {
        final String _tmpTitle;
        if (_stmt.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
        }
        final String _tmpPolylineFilePath;
        if (_stmt.isNull(_cursorIndexOfPolylineFile)) {
          _tmpPolylineFilePath = null;
        } else {
          _tmpPolylineFilePath = _stmt.getText(_cursorIndexOfPolylineFile);
        }
        final String _tmpSnapshotPath;
        if (_stmt.isNull(_cursorIndexOfSnapshotPath)) {
          _tmpSnapshotPath = null;
        } else {
          _tmpSnapshotPath = _stmt.getText(_cursorIndexOfSnapshotPath);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
        final SavedMap _item;
        _item = new SavedMap(_tmpTitle,_tmpPolylineFilePath,_tmpSnapshotPath,_tmpTimestamp);
        _item.uid = (int) (_stmt.getLong(_cursorIndexOfUid));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public List<SavedMap> getAllSummaries() {
    return DBUtil.performBlocking(__db, true, false, connection -> getAllSummariesInConnection(connection));
  }

  private static List getAllSummariesInConnection(SQLiteConnection db) {
    // Naming the columns fixes their positions, so fixed indices are used: 0 uid, 1 title, 2
    // snapshot_path, 3 timestamp. polyline_file is never read.
    final String _sql = "SELECT uid, title, snapshot_path, timestamp FROM SavedMap ORDER BY timestamp DESC";
    SQLiteStatement _stmt = db.prepare(_sql);
    try {
      final List<SavedMap> _result = new ArrayList<SavedMap>();
      while (_stmt.step()) {
        final String _tmpTitle;
        if (_stmt.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(1);
        }
        final String _tmpSnapshotPath;
        if (_stmt.isNull(2)) {
          _tmpSnapshotPath = null;
        } else {
          _tmpSnapshotPath = _stmt.getText(2);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _stmt.getLong(3);
        final SavedMap _item;
        // Summaries leave the polyline file path unset
        _item = new SavedMap(_tmpTitle,null,_tmpSnapshotPath,_tmpTimestamp);
        _item.uid = (int) (_stmt.getLong(0));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Returns an empty list because this DAO's queries need no type converters; AppDatabase_Impl
  // reports this list for SavedMapDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
