/*
 * Static helpers to write, read and remove files under the data directory. The singleton instance
 * carries no state. Write failures are passed to ErrorHelper and not rethrown. On failure,
 * readFile returns null and writeToUniqueFile returns an empty string.
 */
package com.calvitia.positioning.core.database;

import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class DatabaseFileManager {

    private static DatabaseFileManager instance = null;

    public static synchronized DatabaseFileManager getInstance() {
        if(instance == null) {
            instance = new DatabaseFileManager();
        }
        return instance;
    }

    private DatabaseFileManager() {

    }

    /**
     * Before writing, every file in the target's parent directory whose name starts with
     * cleanFileName is deleted. Example: writing dir/a_3 with prefix "a_" removes a_1 and a_2,
     * then creates a_3.
     */
    public static void writeToFileAndCleanOldVersionFiles(String fileName, byte[] bytes, String cleanFileName) {
        File file = new File(fileName);
        String dirPath = file.getParent();
        // getParent is null for a bare file name, and then no cleanup happens.
        if (dirPath != null) {
            cleanFilesWithHeader(dirPath, cleanFileName);
        }
        file = new File(fileName);
        try {
            FileOutputStream stream = new FileOutputStream(file);
            stream.write(bytes);
            stream.close();
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    public static void writeToFile(String fileName, byte[] bytes) {
        File file = new File(fileName);
        try {
            FileOutputStream stream = new FileOutputStream(file);
            stream.write(bytes);
            stream.close();
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    public static byte[] readFile(String filePath) {
        File file = new File(filePath);
        // File.length is 0 for a missing file; opening it then throws, so the method returns null.
        int length = (int) file.length();
        byte[] bytes = new byte[length];
        FileInputStream in;
        try {
            in = new FileInputStream(file);
            in.read(bytes);
            in.close();
        } catch (Exception e) {
            ErrorHelper.getError(e);
            bytes = null;
        }

        return bytes;
    }

    public static void cleanDir(String dirPath) {
        File pathFile = new File(dirPath);
        pathFile.delete();
        pathFile.mkdir();
    }

    public static void cleanFilesWithHeader(String dirPath, String header) {
        File pathFile = new File(dirPath);
        File[] commitFiles = pathFile.listFiles();
        // listFiles returns null when the path is not a readable directory.
        if (commitFiles == null) return;
        for (File file : commitFiles) {
            if (file.getName().startsWith(header)) {
                file.delete();
            }
        }
    }

    private static String randomString(int len) {
        String AB = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder sb = new StringBuilder();
        while (len-- > 0) {
            // Math.random() times 36 lies in [0, 36), so the index is 0 to 35 and covers all 36
            // characters.
            sb.append(AB.charAt(((int) (Math.random() * 36))));
        }
        return sb.toString();
    }

    /**
     * Retries names until one does not exist yet. dataDir must end with a separator, as the
     * directory built by the database wrapper does.
     */
    static String writeToUniqueFile(String dataDir, byte[] data, String fileNamePrefix) {
        String fileName = dataDir + fileNamePrefix + randomString(16);
        File file = new File(fileName);
        while (file.exists()) {
            fileName = dataDir + fileNamePrefix + randomString(16);
            file = new File(fileName);
        }
        try {
            FileOutputStream stream = new FileOutputStream(file);
            stream.write(data);
            stream.close();
        } catch (Exception e) {
            ErrorHelper.getError(e);
            fileName = "";
        }
        return fileName;
    }
}
