/*
 * Reads, writes, sizes and deletes app-private files through a stored Context. Failures are
 * reported by return value rather than by exception. The static helpers resolve a Uri to a file
 * path and copy a file or stream into a target directory. The path and File variants delete the
 * source once the copy completes. initialize must run before any instance method.
 */
package com.calvitia.positioning.core.utils.helpers.storage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class InternalStorageHelper {
    private Context context = null;

    public void initialize(Context someContext) {
        // The context is kept as given.
        this.context = someContext;
    }

    /**
     * Returns 0 on success and -1 on any exception. MODE_PRIVATE replaces any existing contents.
     */
    public int SaveFile(String someFileName, byte[] fileContent) {
        try {
            OutputStream out = context.openFileOutput(someFileName, Context.MODE_PRIVATE);
            out.write(fileContent);
            out.close();
        } catch (Exception ex) {
            return -1;
        }

        return 0;
    }

    public byte[] ReadFile(String someFileName) {
        // Reads in 1024-byte chunks and closes the stream automatically. A missing or unreadable
        // file gives null, while an empty file gives an empty array.
        try (InputStream in = context.openFileInput(someFileName)) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();

            int nRead;
            byte[] data = new byte[1024];

            while ((nRead = in.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }

            return buffer.toByteArray();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * The size is found by reading the whole file, e.g. 2500 bytes arrive as 1024 + 1024 + 452. If
     * the file cannot be opened or read, the result is -1.
     */
    public int GetSize(String someFileName) {
        int fileSize = 0;

        try (InputStream in = context.openFileInput(someFileName)) {
            byte[] data = new byte[1024];
            int nRead;

            while ((nRead = in.read(data)) != -1) {
                fileSize += nRead;
            }

            return fileSize;
        } catch (Exception ex) {

        }

        return -1;
    }

    public boolean DeleteFile(String someFileName) {
        return context.deleteFile(someFileName);
    }

    public long GetFreeSpaceInBytes() {
        // Reports the bytes usable on the volume that holds the app's files directory.
        return context.getFilesDir().getUsableSpace();
    }

    /**
     * A content Uri is resolved through the DATA column of its first row. A file Uri uses its own
     * path. Any other scheme, an empty cursor or a null cursor gives null.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        String filePath = null;

        String uriScheme = uri.getScheme();

        if ("content".equals(uriScheme)) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // Throws IllegalArgumentException if the provider has no such column.
                    filePath = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                }
                cursor.close();
            }
        } else if ("file".equals(uriScheme)) {
            filePath = new File(uri.getPath()).getAbsolutePath();
        }

        return filePath;
    }

    /**
     * The path is joined by plain concatenation, so targetDirPath must end with a separator:
     * "/a/b/" plus "c.txt" gives "/a/b/c.txt". The source is deleted only after the copy finishes,
     * and false is returned on any exception.
     */
    public static boolean moveFile(String oldFilePath, String targetDirPath, String newFileName) {
        try {
            File newDir = new File(targetDirPath);
            if (!newDir.exists()) {
                newDir.mkdirs();
            }

            InputStream fileStream = new FileInputStream(oldFilePath);

            OutputStream output = new FileOutputStream(targetDirPath + newFileName);

            byte[] buffer = new byte[1024];
            int length;
            while ((length = fileStream.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }

            fileStream.close();
            output.flush();
            output.close();

            new File(oldFilePath).delete();

            return true;
        } catch (Exception ex) {
        }

        return false;
    }

    /**
     * Joins with "/" and collapses repeated slashes, so "/a/b/" and "c" give "/a/b/c". The input
     * stream is closed in every case. Copy errors propagate, while close errors are swallowed.
     */
    public static String moveFile(InputStream iStream, String targetFilePath, String newFileName) throws IOException {
        OutputStream output = null;
        String filePath = null;

        try {
            File newDir = new File(targetFilePath);
            if (!newDir.exists()) {
                newDir.mkdirs();
            }

            filePath = (targetFilePath + "/" + newFileName).replaceAll("/+", "/");

            output = new FileOutputStream(filePath);

            byte[] buffer = new byte[1024];
            int length;
            while ((length = iStream.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }

            output.flush();
        } finally {
            try {
                iStream.close();

                if (output != null) {
                    output.close();
                }
            } catch (Exception ex) {
            }
        }

        return filePath;
    }

    /**
     * Any existing newFile is overwritten. The source is deleted after its channel is closed, and
     * the finally block closes the channels again, which a closed channel ignores.
     */
    public static void moveFile(File oldFile, File newFile) throws IOException {
        FileChannel outputChannel = null;
        FileChannel inputChannel = null;
        try {
            outputChannel = new FileOutputStream(newFile).getChannel();
            inputChannel = new FileInputStream(oldFile).getChannel();
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            inputChannel.close();
            oldFile.delete();
        } finally {
            if (inputChannel != null) inputChannel.close();
            if (outputChannel != null) outputChannel.close();
        }

    }

    /**
     * Copies the asset under its own name into targetDirPath, creating the directory if needed.
     * Returns null when the asset cannot be opened or copied.
     */
    public static String copyAssetToFilePath(Context context, String assetFilename, String targetDirPath) {
        String newFilePath = null;

        try {
            newFilePath = moveFile(context.getAssets().open(assetFilename), targetDirPath, assetFilename);
        } catch (IOException e) {
        }

        return newFilePath;
    }
}
