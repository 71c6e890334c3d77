package unnamed;

import android.content.Context;

/**
 * The statuses of the bundled thakur.sqlite, read as StatusDbHelper reads its own file.
 */
public class DatabaseHelper extends StatusDbHelper {

    public DatabaseHelper(Context context) {
        super(context, "thakur.sqlite");
    }
}
