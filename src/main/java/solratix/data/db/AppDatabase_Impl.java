/*
 * Implements the abstract AppDatabase for Room. It supplies the open delegate that creates, drops
 * and checks the SavedMap table at schema version 2, an invalidation tracker for that table, and a
 * DAO created on first use. Room calls createOpenDelegate while opening the file. onValidateSchema
 * compares the table on disk with the expected columns, and a mismatch is reported with both
 * shapes so the open fails. The identity hash written into room_master_table lets Room notice a
 * later schema change.
 */
package solratix.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import solratix.data.entities.SavedMapDao;
import solratix.data.entities.SavedMapDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile SavedMapDao _savedMapDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // The first hash is the one that createAllTables inserts into room_master_table, so both
    // places have to change together.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "e98588a8d0ddcfa1b2cf4a1cfbbdcc23", "d55e7f33d96ee3c7c0e781e4359886b2") {
      @Override
      public void createAllTables(SQLiteConnection db) {
        // AUTOINCREMENT stops SQLite from reusing the uid of a deleted row; timestamp is NOT NULL,
        // while the three text columns accept null.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `SavedMap` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `polyline_file` TEXT, `snapshot_path` TEXT, `timestamp` INTEGER NOT NULL)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed id with INSERT OR REPLACE keeps exactly one row, which holds the current
        // identity hash.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e98588a8d0ddcfa1b2cf4a1cfbbdcc23')");
      }

      @Override
      public void dropAllTables(SQLiteConnection db) {
        // Only the entity table is dropped here; room_master_table stays in place.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `SavedMap`");
      }

      @Override
      public void onCreate(SQLiteConnection db) {
      }

      @Override
      public void onOpen(SQLiteConnection db) {
        // Runs on every open so that changes to SavedMap reach the tracker's observers.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SQLiteConnection db) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        final HashMap<String, TableInfo.Column> _columnsSavedMap = new HashMap<String, TableInfo.Column>(5);
        // The third argument marks NOT NULL, and the fourth is the position in the primary key: 1
        // for uid and 0 for the other columns.
        _columnsSavedMap.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedMap.put("polyline_file", new TableInfo.Column("polyline_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedMap.put("snapshot_path", new TableInfo.Column("snapshot_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedMap.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysSavedMap = new HashSet(0);
        final HashSet _indicesSavedMap = new HashSet(0);
        final TableInfo _infoSavedMap = new TableInfo("SavedMap", _columnsSavedMap, _foreignKeysSavedMap, _indicesSavedMap);
        // TableInfo.read inspects the table as it exists in the file; equals compares its columns,
        // foreign keys and indices with the expected ones.
        final TableInfo _existingSavedMap = TableInfo.read(db, "SavedMap");
        if (!_infoSavedMap.equals(_existingSavedMap)) {
          return new RoomOpenDelegate.ValidationResult(false, "SavedMap(solratix.data.entities.SavedMap).\n"
                  + " Expected:\n" + _infoSavedMap + "\n"
                  + " Found:\n" + _existingSavedMap);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only SavedMap is watched; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SavedMap");
  }

  @Override
  public void clearAllTables() {
    // The false flag tells Room that the table has no foreign keys to handle while clearing.
    performClear(false, "SavedMap");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SavedMapDao_Impl declares no converters, so SavedMapDao maps to an empty list.
    _typeConvertersMap.put(SavedMapDao.class, SavedMapDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the migration list below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SavedMapDao savedMapDao() {
    // Double-checked locking: the volatile field lets later calls skip the lock once the DAO
    // exists, and the second check inside the lock stops two threads from building two DAOs.
    if (_savedMapDao != null) {
      return _savedMapDao;
    } else {
      synchronized(this) {
        if(_savedMapDao == null) {
          _savedMapDao = new SavedMapDao_Impl(this);
        }
        return _savedMapDao;
      }
    }
  }
}
