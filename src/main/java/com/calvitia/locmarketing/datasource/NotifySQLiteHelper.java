/*
 * Caches campaign data per property in a local SQLite database named "CALVITIA_NOTIFY", reached
 * through one shared helper instance. The CAMPAIGNS table holds each campaign as Gson JSON, keyed
 * by campaign id and tagged with a property id. The CAMPAIGNS_RESPONSE table holds one raw
 * response string per property. The save methods fill these tables, and the readers either parse
 * the JSON back into Campaign objects or return the raw text. Every public data method is
 * synchronized on the shared instance, and any change of schema version drops both tables and
 * recreates them empty.
 */
package com.calvitia.locmarketing.datasource;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.calvitia.locmarketing.LibraryInfo;
import com.calvitia.locmarketing.datasource.remote.response.Campaign;
import com.calvitia.positioning.core.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Sqlite helper managing db file
 */
public class NotifySQLiteHelper extends SQLiteOpenHelper
{
    /**
     * The schema version follows the library version code, so any change of that code, up or down,
     * runs onUpgrade or onDowngrade and empties both tables.
     */
    private static final int DB_VERSION = (int) LibraryInfo.VERSION_CODE;
    private static final String CAMPAIGN_RESPONSE_TABLE = "CAMPAIGNS_RESPONSE";
    private static final String CAMPAIGN_TABLE = "CAMPAIGNS";

    private static final String KEY_CAMPAIGN_ID = "_id";
    private static final String KEY_JSON = "JSON";
    private static final String KEY_PROPERTY_ID = "PROPERTY_ID";
    private static final String KEY_LICENCE_ID = "licence_id";

    /**
     * getInstance creates this lazily and every caller shares it, so the synchronized instance
     * methods all lock the same object and run one at a time.
     */
    private static NotifySQLiteHelper instance;

    /**
     * Synchronized on the class so that two threads calling at once cannot build two helpers over
     * the same database file.
     */
    static synchronized NotifySQLiteHelper getInstance(Context context)
    {
        if (instance == null) {
            instance = new NotifySQLiteHelper(context);
        }
        return instance;
    }

    private NotifySQLiteHelper(Context context)
    {
        super(context, "CALVITIA_NOTIFY", null, DB_VERSION);
    }

    /**
     * Runs when the file has no schema yet, and again after dropAllTables. CAMPAIGNS keys rows by
     * campaign id. CAMPAIGNS_RESPONSE keys rows by PROPERTY_ID as its INTEGER PRIMARY KEY, so it
     * keeps at most one response per property.
     */
    @Override public void onCreate(SQLiteDatabase db)
    {
        String campaignsTableQuery = "CREATE TABLE IF NOT EXISTS CAMPAIGNS" +
                "( "
                + KEY_CAMPAIGN_ID + " TEXT PRIMARY KEY, "
                + KEY_PROPERTY_ID + " INTEGER , "
                + KEY_JSON + " TEXT NOT NULL "
                + ");";

        String campaignsResponseTableQuery = "CREATE TABLE IF NOT EXISTS CAMPAIGNS_RESPONSE" +
                "( "
                + KEY_PROPERTY_ID + " INTEGER PRIMARY KEY, "
                + KEY_JSON + " TEXT NOT NULL "
                + ");";

        db.execSQL(campaignsTableQuery);
        db.execSQL(campaignsResponseTableQuery);
    }

    /**
     * Runs each time a connection is opened, before onCreate or onUpgrade. Write-ahead logging
     * lets reads go on while a write is in progress.
     */
    @Override public void onConfigure(SQLiteDatabase db)
    {
        super.onConfigure(db);
        db.enableWriteAheadLogging();
    }

    /**
     * There is no migration: stored campaigns and responses are discarded and the tables are
     * recreated empty.
     */
    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        dropAllTables(db);
        onCreate(db);
    }

    /**
     * SQLiteOpenHelper's default onDowngrade throws, so this override lets a lower version open
     * the file and simply empties the cache, as an upgrade does.
     */
    @Override public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        dropAllTables(db);
        onCreate(db);
    }

    private void dropAllTables(SQLiteDatabase db)
    {
        Logger.d("dropAllTables: ");
        db.execSQL("DROP TABLE IF EXISTS " + CAMPAIGN_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + CAMPAIGN_RESPONSE_TABLE);
    }

    /**
     * Joins the ids with commas for an SQL IN list; for example, [3, 7, 12] gives "3,7,12". A
     * comma is appended only when another element follows, so there is no trailing comma. A null
     * or empty list gives an empty string.
     */
    private static String createCsvString(List<Integer> ints)
    {
        if (ints == null || ints.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Iterator<Integer> it = ints.iterator(); it.hasNext();) {
            sb.append(String.valueOf(it.next()));
            if (it.hasNext()) {
                sb.append(",");
            }
        }
        String out = sb.toString();
        out.substring(0, out.length() - 1);
        return out;
    }

    /**
     * Gets campaigns from database
     *
     * @return {@link ArrayList} of campaigns
     */
    public synchronized List<Campaign> getCampaigns(List<Integer> propertyIds)
    {
        Logger.d("getCampaigns: propertyIds %s", propertyIds);
        // The IN list comes from createCsvString. Each matching row's JSON is parsed with Gson,
        // and a JsonSyntaxException from any row propagates here without logging. With no ORDER
        // BY, the result follows SQLite's row order.
        String queryString = "SELECT * FROM " + CAMPAIGN_TABLE + " WHERE " + KEY_PROPERTY_ID + " IN (" + createCsvString(propertyIds) + ")";
        Logger.d("getCampaigns: sql = %s", queryString);

        List<Campaign> campaigns = new ArrayList<>();
        // The try-with-resources closes the cursor and then the database when the block ends, on
        // both return and exception.
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.rawQuery(queryString, null)) {
            // When no rows match, the loop is skipped and the empty list is returned.
            if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String campaignJson = cursor.getString(cursor.getColumnIndexOrThrow(KEY_JSON));
                    Campaign c = new Gson().fromJson(campaignJson, Campaign.class);
                    campaigns.add(c);
                }
            }
        }

        return campaigns;
    }

    /**
     * Gets campaigns of a single property from database
     *
     * @param propertyId property id
     * @return {@link ArrayList} of campaigns
     */
    public synchronized List<Campaign> getCampaigns(int propertyId)
    {
        Logger.d("getCampaigns: propertyId %s", propertyId);
        // propertyId is an int, so the concatenated SQL gets a plain number. The loop below
        // differs from the list version only by logging the bad JSON before it rethrows.
        String queryString = "SELECT * FROM " + CAMPAIGN_TABLE + " WHERE " + KEY_PROPERTY_ID + " = " + propertyId;
        Logger.d("getCampaigns: sql = %s", queryString);

        List<Campaign> campaigns = new ArrayList<>();
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.rawQuery(queryString, null)) {
            if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String campaignJson = cursor.getString(cursor.getColumnIndexOrThrow(KEY_JSON));
                    try {
                        Campaign c = new Gson().fromJson(campaignJson, Campaign.class);
                        campaigns.add(c);
                    }
                    catch (JsonSyntaxException ex) {
                        Logger.e(ex, "getCampaigns: json=" + campaignJson);
                        throw ex;
                    }
                }
            }
        }

        return campaigns;
    }

    /**
     * Looks up one campaign by its primary key through a bound argument. It returns null when no
     * row matches; a row that fails to parse is logged and its JsonSyntaxException rethrown.
     */
    public synchronized Campaign getCampaign(String campaignId)
    {
        Logger.d("getCampaigns: campaignId %s", campaignId);
        String queryString = "SELECT * FROM " + CAMPAIGN_TABLE + " WHERE " + KEY_CAMPAIGN_ID + "= ? LIMIT 1";

        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.rawQuery(queryString, new String[]{
                     campaignId
             })) {
            if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
                // The primary key together with LIMIT 1 gives at most one row; moveToFirst
                // positions the cursor on it before the read.
                cursor.moveToFirst();
                String campaignJson = cursor.getString(cursor.getColumnIndexOrThrow(KEY_JSON));
                try {
                    return new Gson().fromJson(campaignJson, Campaign.class);
                }
                catch (JsonSyntaxException ex) {
                    Logger.e(ex, "getCampaigns: json=" + campaignJson);
                    throw ex;
                }
            }
        }

        return null;
    }

    /**
     * Saves campaigns into the database, replacing those of the property
     *
     * @param campaigns {@link ArrayList} of campaigns
     * @param propertyId property id
     */
    public synchronized void saveCampaigns(int propertyId, List<Campaign> campaigns)
    {
        // Deletes the property's rows first, then inserts the new list in a transaction. A
        // campaign missing from the new list is therefore removed, not left behind.
        Logger.d("saveCampaigns: propertyId %s", propertyId);
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.delete(CAMPAIGN_TABLE, KEY_PROPERTY_ID + " = " + propertyId, null);
            db.beginTransactionNonExclusive();
            try {
                for (Campaign campaign : campaigns) {
                    ContentValues values = new ContentValues();
                    // _id is the primary key, so replace overwrites a campaign with the same id
                    // even if it was stored under another property, and files it under propertyId.
                    values.put(KEY_CAMPAIGN_ID, campaign._id);
                    values.put(KEY_PROPERTY_ID, propertyId);
                    // A plain Gson ignores @Expose, so every non-static, non-transient Campaign
                    // field, baseImageUrl included, goes into the stored JSON.
                    values.put(KEY_JSON, new Gson().toJson(campaign));
                    db.replace(CAMPAIGN_TABLE, null, values);
                }

                // Without this mark, endTransaction rolls back every insert made in the loop.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Saves full campaigns response to the database
     *
     * @param propertyId property id
     * @param jsonResponse campaigns response
     */
    public synchronized void saveCampaignsResponse(int propertyId, String jsonResponse)
    {
        Logger.d("saveCampaignsResponse: propertyId %s, jsonResponse %s", propertyId, jsonResponse);
        // Null or empty text returns early, so the response stored earlier for this property stays
        // in place.
        if (TextUtils.isEmpty(jsonResponse)) return;

        //save data
        ContentValues values = new ContentValues();
        values.put(KEY_PROPERTY_ID, propertyId);
        values.put(KEY_JSON, jsonResponse);
        try (SQLiteDatabase db = getWritableDatabase()) {
            // PROPERTY_ID is the primary key, so this overwrites the property's earlier response.
            db.replace(CAMPAIGN_RESPONSE_TABLE, null, values);
        }
    }

    /**
     * Gets full campaigns response text
     *
     * @param propertyId property id
     * @return response text
     */
    public synchronized String getCampaignsResponse(int propertyId)
    {
        // Returns the stored text for the property, or null when none has been saved since the
        // tables were last created.
        String queryString = "SELECT * FROM " + CAMPAIGN_RESPONSE_TABLE + " WHERE " + KEY_PROPERTY_ID + " = ? LIMIT 1";
        Logger.v("getCampaignsResponse: %s", queryString);
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.rawQuery(queryString, new String[]{
                     String.valueOf(propertyId)
             })) {
            if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
                cursor.moveToFirst();
                String json = cursor.getString(cursor.getColumnIndexOrThrow(KEY_JSON));
                return json;
            }
        }
        return null;
    }

    /**
     * Get count of records for the set of properties as per provided
     *
     * @param propertyIds properties ids
     * @return count
     */
    public synchronized long getCount(List<Integer> propertyIds)
    {
        // Synchronized like the other readers, so the shared database stays open during the count.
        Logger.d("getCount: propertyIds=%s,  ", propertyIds);
        SQLiteDatabase db = getReadableDatabase();
        // Uses the same IN list as getCampaigns(List), so the count equals the number of rows that
        // method reads.
        long count = DatabaseUtils.queryNumEntries(db, CAMPAIGN_TABLE,
                KEY_PROPERTY_ID + " IN (" + createCsvString(propertyIds) + ")",
                null);
        return count;
    }
}
