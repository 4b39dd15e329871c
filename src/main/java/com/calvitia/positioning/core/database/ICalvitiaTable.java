/*
 * Contract DbHelper uses to create, drop and clear each table; index SQL may be null.
 */
package com.calvitia.positioning.core.database;

public interface ICalvitiaTable {
    String getCreateTableSql();
    String getCreateTableIndexSql();
    String getDeleteTableSql();
    void setDirName(String dirName);
    void cleanLocalFiles();
}
