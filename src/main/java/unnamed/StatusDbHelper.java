package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Reads the statuses of a database that the screen copies from assets (bstatus.sqlite here). Its
 * one table, status, holds a line per row in the column text.
 */
public class StatusDbHelper extends SQLiteOpenHelper {

    public StatusDbHelper(Context context) {
        this(context, "bstatus.sqlite");
    }

    public StatusDbHelper(Context context, String name) {
        super(context, name, null, 1);
        // No write-ahead log: a log left beside the file would be laid over the copied database.
        setWriteAheadLoggingEnabled(false);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the bundled file that is copied over this one.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every row in the table's order. The connection opened before the copy still sees the empty
     * file, so it is closed and the copied file opened anew.
     */
    public ArrayList<StatusItem> getAllStatuses() {
        close();
        ArrayList<StatusItem> statuses = new ArrayList<StatusItem>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT text FROM status", null);
        while (cursor.moveToNext()) {
            statuses.add(new StatusItem(cursor.getString(0)));
        }
        cursor.close();
        return statuses;
    }
}
