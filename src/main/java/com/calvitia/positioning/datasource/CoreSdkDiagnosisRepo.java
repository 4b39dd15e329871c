/*
 * Wraps one CoreSqliteHelper to read back all stored diagnosis and logger rows, and to insert
 * single rows stamped with the current time as formatted text. Insert results reach the caller
 * only as a boolean.
 */
package com.calvitia.positioning.datasource;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class CoreSdkDiagnosisRepo {
    private final CoreSqliteHelper sqliteHelper = new CoreSqliteHelper();

    /**
     * 从数据库获取诊断信息
     */
    public List<CoreSqliteHelper.CoreSdkDiagnosisRow> getAllCoreSdkDiagnosisRow(){
        List<CoreSqliteHelper.CoreSdkDiagnosisRow> list = sqliteHelper.getAllCoreSdkDiagnosisRow();
        return list;
    }

    /**
     * 从数据库获取日志信息
     */
    public List<CoreSqliteHelper.CoreSdkLoggerRow> getAllCoreSdkLoggerRow(){
        List<CoreSqliteHelper.CoreSdkLoggerRow> list = sqliteHelper.getAllCoreSdkLoggerRow();
        return list;
    }

    /**
     * 保存诊断信息到数据库
     */
    public boolean createCoreSdkDiagnosisRecord(String status, String createdFrom){
        boolean saved = false;
        // Any exception while formatting the time or inserting is swallowed and leaves saved
        // false, so the caller cannot tell a thrown error from a row the insert rejected.
        try{
            CoreSqliteHelper.CoreSdkDiagnosisRow row =
                    new CoreSqliteHelper.CoreSdkDiagnosisRow(status,formatTimestamp(String.valueOf(System.currentTimeMillis())),createdFrom);
            saved = sqliteHelper.save(row);
        }catch (Exception e){

        }
        return saved;
    }

    /**
     * 保存日志到数据库
     */
    public boolean createCoreSdkLoggerRecord(String createdFrom, String data){
        boolean saved = false;
        try {
            CoreSqliteHelper.CoreSdkLoggerRow row =
                    new CoreSqliteHelper.CoreSdkLoggerRow(createdFrom, formatTimestamp(String.valueOf(System.currentTimeMillis())), data);
            saved = sqliteHelper.save(row);
        }catch (Exception e){

        }
        return saved;
    }

    /**
     * Formats epoch milliseconds in the default locale and time zone as two-digit day, short month
     * name, four-digit year, 24-hour time and an AM/PM marker. The resulting text is what the
     * AT_CREATED column stores.
     */
    private static String formatTimestamp(String timestampMills) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss aa");
        // A non-numeric argument would throw NumberFormatException here, but both callers pass
        // String.valueOf of a long, so it always parses.
        long millis = Long.parseLong(timestampMills);
        System.out.println(millis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        System.out.println(simpleDateFormat.format(calendar.getTime()));
        return simpleDateFormat.format(calendar.getTime());
    }
}
