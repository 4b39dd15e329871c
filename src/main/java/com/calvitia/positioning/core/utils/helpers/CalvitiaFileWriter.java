/*
 * Writes text to an app-private internal file through a buffered character writer, encoded as
 * UTF-16 or ISO-8859-1. The static initialize must run before any instance is built, because the
 * constructor opens the file through the stored application context. Each write is flushed at
 * once. saveFile closes both streams and returns the file name, or null if closing fails.
 */
package com.calvitia.positioning.core.utils.helpers;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public class CalvitiaFileWriter {
    private static Context mContext = null;

    public static void initialize(Context someContext) {
        mContext = someContext.getApplicationContext();
    }

    private BufferedWriter mBufWriter;
    private FileOutputStream mOutStream;
    private String mFileName;
    private boolean isFileOpen;

    public CalvitiaFileWriter(String someFileName) {
        this(someFileName, "UTF-16");
    }

    public CalvitiaFileWriter(String someFileName, String format) {
        // Any other charset name, including null, falls back to UTF-16.
        if (format == null || (!format.equals("UTF-16") && !format.equals("ISO-8859-1")))
            format = "UTF-16";

        mFileName = someFileName;

        try {
            // MODE_PRIVATE replaces any existing file of this name rather than appending. On
            // failure the exception is swallowed and isFileOpen stays false.
            mOutStream = mContext.openFileOutput(someFileName, Context.MODE_PRIVATE);
            mBufWriter = new BufferedWriter(new OutputStreamWriter(mOutStream, Charset.forName(format)));
            isFileOpen = true;
        } catch (Exception ex) {
        }
    }

    public void write(String str) {
        try {
            mBufWriter.write(str);
            mBufWriter.flush();
        } catch (IOException ex) {
        }
    }

    public void writeLine(String str) {
        try {
            write(str);
            // The line separator is written after write has already flushed the text, so it needs
            // a flush of its own.
            mBufWriter.newLine();
            mBufWriter.flush();
        } catch (IOException ex) {
        }
    }

    public String saveFile() {
        try {
            mBufWriter.flush();
            mOutStream.flush();
            mBufWriter.close();
            mOutStream.close();
            isFileOpen = false;
            return mFileName;
        } catch (IOException e) {
            return null;
        }
    }

    public void deleteFile() {
        mContext.deleteFile(mFileName);
    }

    @Override
    public void finalize() throws Throwable {
        try {
            if (isFileOpen) {
                mBufWriter.flush();
                mBufWriter.close();
                isFileOpen = false;
            }
        } catch (Exception e) {

        } finally {
            super.finalize();
        }
    }
}
