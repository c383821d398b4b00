/*
 * Provides one process-wide Room database file named mapdraw_db, built lazily on the first
 * request, which hands out the DAO for saved maps.
 */
package solratix.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import solratix.data.entities.SavedMapDao;

public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase db;
    private static final String DB_NAME = "mapdraw_db";

    public abstract SavedMapDao savedMapDao();

    /**
     * Synchronized so that concurrent first callers build only one instance; the application
     * context keeps the singleton from holding an activity.
     */
    public synchronized static AppDatabase getInstance(Context context) {
        if (db == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(),
                    AppDatabase.class,
                    DB_NAME);
            // On a version change with no migration, Room drops and recreates the tables, so
            // stored rows are lost.
            builder.fallbackToDestructiveMigration();
            db = (AppDatabase) builder.build();
        }

        return db;
    }

}
