package solratix.data.entities;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import ie.b0_2;

import j4.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lg.l_2;

/**
 * Every query here closes its statement in a finally block, so a failed read or write does not
 * leave the statement open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedMapDao_Impl implements SavedMapDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SavedMap> __insertAdapterOfSavedMap;

  public SavedMapDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSavedMap = new EntityInsertAdapter<SavedMap>() {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so AUTOINCREMENT picks the next id. Any other
        // uid is inserted as given, and OR ABORT fails the insert if that uid already exists.
        return "INSERT OR ABORT INTO `SavedMap` (`uid`,`title`,`polyline_file`,`snapshot_path`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final j4.c_2 statement, final SavedMap entity) {
        // Bind positions 1 to 5 follow the column list in createQuery; null strings are bound as
        // SQL NULL instead of as text.
        statement.c(1, entity.uid);
        if (entity.title == null) {
          statement.m(2);
        } else {
          statement.t(2, entity.title);
        }
        if (entity.polylineFilePath == null) {
          statement.m(3);
        } else {
          statement.t(3, entity.polylineFilePath);
        }
        if (entity.snapshotPath == null) {
          statement.m(4);
        } else {
          statement.t(4, entity.snapshotPath);
        }
        statement.c(5, entity.timestamp);
      }
    };
  }

  @Override
  public void insert(final SavedMap map) {
    l_2.q(__db, false, true, connection -> insertInConnection(map, connection));
  }

  private Object insertInConnection(SavedMap map, a_2 db) {
    __insertAdapterOfSavedMap.insert(db, map);
    return null;
  }

  @Override
  public void delete(int uid) {
    l_2.q(__db, false, true, connection -> deleteInConnection(uid, connection));
  }

  private static Object deleteInConnection(int uid, a_2 db) {
    // Deleting a uid that has no row changes nothing and raises no error.
    final String _sql = "DELETE FROM SavedMap WHERE uid = ?";
    j4.c_2 _stmt = db.h0(_sql);
    try {
      int _argIndex = 1;
      _stmt.c(_argIndex, uid);
      _stmt.g0();
      return null;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public SavedMap get(int uid) {
    return (SavedMap) l_2.q(__db, true, false, connection -> getInConnection(uid, connection));
  }

  private static SavedMap getInConnection(int uid, a_2 db) {
    final String _sql = "SELECT * FROM SavedMap WHERE uid = ?";
    j4.c_2 _stmt = db.h0(_sql);
    try {
      int _argIndex = 1;
      _stmt.c(_argIndex, uid);
      // SELECT * has no fixed column order, so each index is looked up by name once, before any
      // row is read.
      final int _cursorIndexOfUid = b0_2.t(_stmt, "uid");
      final int _cursorIndexOfTitle = b0_2.t(_stmt, "title");
      final int _cursorIndexOfPolylineFile = b0_2.t(_stmt, "polyline_file");
      final int _cursorIndexOfSnapshotPath = b0_2.t(_stmt, "snapshot_path");
      final int _cursorIndexOfTimestamp = b0_2.t(_stmt, "timestamp");
      final SavedMap _result;
      // Only the first row is read; uid is the primary key, so at most one row matches, and no row
      // gives null.
      if (_stmt.g0()) {
        final String _tmpTitle;
        if (_stmt.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.W(_cursorIndexOfTitle);
        }
        final String _tmpPolylineFilePath;
        if (_stmt.isNull(_cursorIndexOfPolylineFile)) {
          _tmpPolylineFilePath = null;
        } else {
          _tmpPolylineFilePath = _stmt.W(_cursorIndexOfPolylineFile);
        }
        final String _tmpSnapshotPath;
        if (_stmt.isNull(_cursorIndexOfSnapshotPath)) {
          _tmpSnapshotPath = null;
        } else {
          _tmpSnapshotPath = _stmt.W(_cursorIndexOfSnapshotPath);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
        _result = new SavedMap(_tmpTitle,_tmpPolylineFilePath,_tmpSnapshotPath,_tmpTimestamp);
        // uid is not a constructor argument, so it is set afterwards, narrowing the stored long to
        // int.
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
    return (List) l_2.q(__db, true, false, connection -> getAllInConnection(connection));
  }

  private static List getAllInConnection(a_2 db) {
    // Newest first; an empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM SavedMap ORDER BY timestamp DESC";
    j4.c_2 _stmt = db.h0(_sql);
    try {
      final int _cursorIndexOfUid = b0_2.t(_stmt, "uid");
      final int _cursorIndexOfTitle = b0_2.t(_stmt, "title");
      final int _cursorIndexOfPolylineFile = b0_2.t(_stmt, "polyline_file");
      final int _cursorIndexOfSnapshotPath = b0_2.t(_stmt, "snapshot_path");
      final int _cursorIndexOfTimestamp = b0_2.t(_stmt, "timestamp");
      final List<SavedMap> _result = new ArrayList<SavedMap>();
      while (_stmt.g0()) {
        final String _tmpTitle;
        if (_stmt.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.W(_cursorIndexOfTitle);
        }
        final String _tmpPolylineFilePath;
        if (_stmt.isNull(_cursorIndexOfPolylineFile)) {
          _tmpPolylineFilePath = null;
        } else {
          _tmpPolylineFilePath = _stmt.W(_cursorIndexOfPolylineFile);
        }
        final String _tmpSnapshotPath;
        if (_stmt.isNull(_cursorIndexOfSnapshotPath)) {
          _tmpSnapshotPath = null;
        } else {
          _tmpSnapshotPath = _stmt.W(_cursorIndexOfSnapshotPath);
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
    return (List) l_2.q(__db, true, false, connection -> getAllSummariesInConnection(connection));
  }

  private static List getAllSummariesInConnection(a_2 db) {
    // The polyline_file column is left out of this list, so these rows stay small.
    final String _sql = "SELECT uid, title, snapshot_path, timestamp FROM SavedMap ORDER BY timestamp DESC";
    j4.c_2 _stmt = db.h0(_sql);
    try {
      final List<SavedMap> _result = new ArrayList<SavedMap>();
      while (_stmt.g0()) {
        final String _tmpTitle;
        // Indexes 0 to 3 follow the order of the SELECT list; reordering that list means updating
        // every index below.
        if (_stmt.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.W(1);
        }
        final String _tmpSnapshotPath;
        if (_stmt.isNull(2)) {
          _tmpSnapshotPath = null;
        } else {
          _tmpSnapshotPath = _stmt.W(2);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
