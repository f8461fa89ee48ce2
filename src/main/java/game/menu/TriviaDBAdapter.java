/*
 * Wraps a one-table SQLite database of names and final scores. Callers construct it with a
 * context, call open before any other method, and close it when done; the helper creates the table
 * on first use. Scores are added with an insert and later replaced by updating the row whose _id
 * is 1.
 */
package game.menu;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TriviaDBAdapter {

    /**
     * Column names shared by the insert, update and query methods; they must match the columns in
     * DB_CREATE.
     */
    public static final String KEY_ROWID = "_id";
    public static final String KEY_INITIALS = "initials";
    public static final String KEY_FINALSCORE = "finalscore";

    private final Context context;

    private DatabaseHelper helper;
    private SQLiteDatabase db;

    private static final String DB_NAME = "db_finalScore";
    private static final String DB_TABLE = "finalScore";
    /**
     * Raising this number makes onUpgrade run on existing installs.
     */
    private static final int DB_VER = 1;
    private static final String DB_CREATE =
            "CREATE TABLE " + DB_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "initials TEXT NOT NULL, finalscore INTEGER NOT NULL);";

    public TriviaDBAdapter(Context _context) {
        context = _context;
    }

    /**
     * Must be called before any read or write, since helper and db are only set here; returns this
     * so construction and opening can be chained.
     */
    public TriviaDBAdapter open() throws SQLException {
        helper = new DatabaseHelper(context);
        db = helper.getWritableDatabase();
        return this;
    }

    /**
     * Closing the helper also closes the database it handed out; calling this before open fails
     * because helper is still null.
     */
    public void close() {
        helper.close();
    }

    public long saveCurrentHighScore(Integer finalScore, String initials) {
        ContentValues cv = new ContentValues();
        cv.put(KEY_INITIALS, initials);
        cv.put(KEY_FINALSCORE, finalScore);
        // Returns the new row id, or -1 if the insert failed.
        return db.insert(DB_TABLE, null, cv);
    }

    public long updateCurrentHighScore(Integer finalScore, String initials) {
        ContentValues cv = new ContentValues();
        cv.put(KEY_INITIALS, initials);
        cv.put(KEY_FINALSCORE, finalScore);
        // Touches only the row whose _id is 1 and returns how many rows changed, which is 0 if
        // that row does not exist.
        return db.update(DB_TABLE, cv, KEY_ROWID + "=" + "1", null);
    }

    public Cursor selectAll() {
        return db.query(DB_TABLE, new String[] {
                KEY_ROWID,
                KEY_INITIALS,
                KEY_FINALSCORE,
        }, null, null, null, null, null);
    }

    /**
     * A null column list returns all columns in table order, which TriviaArcadeResult relies on
     * when it reads index 2 as the score.
     */
    public Cursor returnCurrentHighScore() {
        return db.query(DB_TABLE, null, null , null, null, null, null);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VER);
        }


        @Override
        public void onCreate(SQLiteDatabase _db) {
            _db.execSQL(DB_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase _db, int oldVersion, int newVersion) {
            _db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE);
            onCreate(_db);
        }
    }
}
