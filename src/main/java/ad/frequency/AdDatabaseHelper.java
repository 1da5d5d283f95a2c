package ad.frequency;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database the ad frequency checks (AdFrequencyManager) count impressions and clicks
 * in. Their table statements are hidden strings here, so no table is created: the counting
 * queries fail and AdFrequencyManager takes its own path for that (a count of 0).
 */
public class AdDatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "ad_frequency.db";
    private static final int DB_VERSION = 1;

    public AdDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
