/*
 * Describes one table of serialized objects keyed by a data type column and a primary key value
 * column. The constructor builds the table's CREATE TABLE, CREATE INDEX and DROP TABLE statements
 * once, from the table name and those two key columns. Every other column name is a fixed default.
 * setDirName separately prepares a per-table directory for file storage; until it is called,
 * getDirName returns an empty string.
 */
package com.calvitia.positioning.core.models.database;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SerializedSchema {

    private String tableName; /* table name */
    private String columnDataType;
    private String columnPkValue;
    private String columnObjectVersion = "ObjectVersion";
    private String columnObjectStorageType = "ObjectStorageType";
    private String columnObjectFilePath = "ObjectFilePath";
    private String columnObjectData = "ObjectData";
    private String columnJsonData = "JsonData"; /* For general json object */
    private String columnObjectDataSize = "ObjectDataSize";
    private String columnCreatedAt = "CreatedAt";
    private String indexName; /* For table index: datatype, pk value */
    private String createTableSql; /* Sql for table creation */
    private String createTableIndexSql; /* Sql for table index creation */
    private String deleteTableSql; /* Sql for deleting table */

    private String dirName = ""; /* For file storage, the dir name with path */

    /**
     * Codes for how an object's data is held; per the existing notes, Json content goes in the
     * JsonData column and File storage uses dirName.
     */
    public static class StorageType {
        public static final int Blob = 0;
        public static final int File = 1;
        public static final int Json = 2; /* Stored in column columnJsonData */

        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeDef {}
    }

    public SerializedSchema(String tableName, String columnDataType, String columnPkValue) {
        this.tableName = tableName;
        this.columnDataType = columnDataType;
        this.columnPkValue = columnPkValue;

        /* Make some presets */
        this.indexName = "Idx_".concat(String.valueOf(tableName));
        // Built from the same fields the column getters return, so the names callers query match
        // the schema. For example, table T with columns "Dt" and "Pk" gives "CREATE TABLE T (Dt
        // INTEGER,Pk INTEGER,ObjectVersion INTEGER,...,CreatedAt INTEGER)".
        this.createTableSql = "CREATE TABLE " + this.tableName + " ("
                + columnDataType + " INTEGER,"
                + columnPkValue + " INTEGER,"
                + columnObjectVersion + " INTEGER,"
                + columnObjectStorageType + " INTEGER,"
                + columnObjectFilePath + " TEXT,"
                + columnObjectData + " BLOB,"
                + columnJsonData + " TEXT,"
                + columnObjectDataSize + " INTEGER,"
                + columnCreatedAt + " INTEGER" + ")";

        // Composite index on the data type column first, then the key value column.
        this.createTableIndexSql = "CREATE INDEX " + this.indexName + " ON " + tableName
                + " (" + columnDataType + "," + columnPkValue + ")";

        // IF EXISTS stops the drop from failing when the table was never created.
        this.deleteTableSql = "DROP TABLE IF EXISTS ".concat(String.valueOf(tableName));
    }

    /**
     * Builds localPath/tableName/ with a trailing slash, so file names can be appended directly.
     * mkdir creates only the last level, so it succeeds only if localPath already exists; its
     * boolean result is ignored.
     */
    public void setDirName(String localPath) {
        this.dirName = localPath
                + "/"
                + tableName
                + "/";
        File file = new File(dirName);
        if(!file.exists()) {
            file.mkdir();
        }
    }

    public String getTableName() {
        return tableName;
    }

    public String getColumnDataType() {
        return columnDataType;
    }

    public String getColumnPkValue() {
        return columnPkValue;
    }

    public String getColumnObjectVersion() {
        return columnObjectVersion;
    }

    public String getColumnObjectDataSize() {
        return columnObjectDataSize;
    }

    public String getColumnObjectStorageType() {
        return columnObjectStorageType;
    }

    public String getColumnObjectData() {
        return columnObjectData;
    }

    public String getColumnJsonData() {
        return columnJsonData;
    }

    public String getColumnObjectFilePath() {
        return columnObjectFilePath;
    }

    public String getColumnCreatedAt() {
        return columnCreatedAt;
    }

    public String getIndexName() {
        return indexName;
    }

    public String getDirName() {
        return dirName;
    }

    public String getCreateTableSql() {
        return createTableSql;
    }

    public String getCreateTableIndexSql() {
        return createTableIndexSql;
    }

    public String getDeleteTableSql() {
        return deleteTableSql;
    }


}
