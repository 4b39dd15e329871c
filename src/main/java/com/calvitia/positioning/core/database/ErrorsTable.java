package com.calvitia.positioning.core.database;

import android.content.ContentValues;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Only SQL strings are defined here; the methods below do not touch the database.
 */
public class ErrorsTable {

    /* Inner class that defines the table contents */
    public static abstract class Schema implements BaseColumns {
        public static final String TABLE_NAME = "Errors";

        public static final String COLUMN_NAME_ENTRY_ID = BaseColumns._ID;
        public static final String COLUMN_NAME_JSON_DATA = "jsonData";
    }

    public static final String CREATE_TABLE_SQL =
            "CREATE TABLE " + ErrorsTable.Schema.TABLE_NAME + " (" +
                    ErrorsTable.Schema.COLUMN_NAME_ENTRY_ID + " INTEGER PRIMARY KEY" + DbHelper.COMMA_SEP + " " +
                    ErrorsTable.Schema.COLUMN_NAME_JSON_DATA + DbHelper.TEXT_TYPE +
                    " )";
    public static final String DELETE_TABLE_SQL =
            "DROP TABLE IF EXISTS " + ErrorsTable.Schema.TABLE_NAME;

    /**
     * Always returns an empty list.
     */
    public static ArrayList<HashMap<String, Object>> GetErrors()
    {
        //TODO implement
        return new ArrayList<>();
    }

    /*
       Builds the values for a new error row; nothing is stored yet.
    */
    public static void InsertError(String jsonData) {

        ContentValues values = new ContentValues();
        values.put(ErrorsTable.Schema.COLUMN_NAME_JSON_DATA, jsonData);
    }

    /*
        Builds the selection arguments for an error row; nothing is deleted yet.
    */
    public static void DeleteError(long entryId) {
        String[] selectionArgs = {
                String.valueOf(entryId)
        };
    }

}
