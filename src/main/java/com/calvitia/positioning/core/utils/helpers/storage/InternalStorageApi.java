/*
 * Exposes one shared instance that forwards each file call to its own InternalStorageHelper.
 * initialize must be called with a Context before any file call, because the helper opens files
 * through it. Return conventions come from the helper: 0 or -1 for saves, null for failed reads,
 * and -1 for failed sizes.
 */
package com.calvitia.positioning.core.utils.helpers.storage;

import android.content.Context;

public class InternalStorageApi {
    private InternalStorageHelper mHelper;
    private static InternalStorageApi instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized InternalStorageApi getInstance() {
        if (instance == null) {
            instance = new InternalStorageApi();
        }
        return instance;
    }

    /**
     * The constructor is public, so extra instances can exist beside the shared one, each needing
     * its own initialize.
     */
    public InternalStorageApi() {
        mHelper = new InternalStorageHelper();
    }

    public void initialize(Context someContext) {
        mHelper.initialize(someContext);
    }

    public int saveFile(String someFileName, byte[] fileContent) {
        return mHelper.SaveFile(someFileName, fileContent);
    }

    public byte[] readFile(String someFileName) {
        return mHelper.ReadFile(someFileName);
    }

    public int getSize(String someFileName) {
        return mHelper.GetSize(someFileName);
    }

    public boolean deleteFile(String someFileName) {
        return mHelper.DeleteFile(someFileName);
    }

    public long getFreeSpaceInBytes() {
        return mHelper.GetFreeSpaceInBytes();
    }
}
