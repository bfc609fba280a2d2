package tv.talmelix.harajuku.data.db;

import android.content.Context;

import tv.talmelix.harajuku.data.db.model.OrmaDatabase;

/**
 * Holds the app's local database (the local my list and the favourite-category counts).
 */
public class OrmaHolder {

    private final OrmaDatabase database;

    public OrmaHolder(Context context) {
        database = new OrmaDatabase(context);
    }

    public OrmaDatabase getDatabase() {
        return database;
    }
}
