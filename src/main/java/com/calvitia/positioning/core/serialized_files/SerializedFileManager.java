/*
 * Keeps items in memory, keyed by getId, and mirrors them to a private JSON array file named after
 * setup's argument plus ".json". setup queues a load of that file into indexJsonArray, and addItem
 * merges the loaded entries into the map, adds the new item and rewrites the whole file. Both run
 * on one single-thread executor, so a load queued by setup finishes before any addItem queued
 * after it, and the tasks never overlap.
 */
package com.calvitia.positioning.core.serialized_files;

import android.content.Context;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.calvitia.positioning.core.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SerializedFileManager<T extends SerializedFileItem> {
    protected Context mContext;
    /**
     * SparseArray keeps its keys sorted, so onTrimMemory writes items in ascending id order.
     */
    protected SparseArray<T> itemsMap = new SparseArray<>();
    /**
     * Holds one JSON element per item as last read from or written to the file; addItem reads it
     * and onTrimMemory replaces it.
     */
    protected JsonArray indexJsonArray = new JsonArray();

    protected ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    String fileName;

    public void setup(String the_fileName, Context context) {
        fileName = the_fileName + ".json";
        mContext = context;

        File indexFile = context.getFileStreamPath(fileName);

        // With no file, nothing is queued and indexJsonArray stays an empty array, so the first
        // addItem starts from the map alone.
        if (indexFile!=null && indexFile.exists()) {
            mExecutorService.execute(new Runnable() {
                @Override
                public void run() {
                    // load the index file
                    try (InputStream inputStream = mContext.openFileInput(fileName)) {
                        byte[] buffer = new byte[inputStream.available()];
                        inputStream.read(buffer);
                        String json = new String(buffer);

                        JsonParser jsonParser = new JsonParser();
                        indexJsonArray = jsonParser.parse(json).getAsJsonArray();
                    } catch( Exception e ) {
                        // Read or parse failures are only logged; indexJsonArray then stays empty.
                        Logger.wtf("run: %s", e.toString());
                    }
                }
            });
        }
    }

    /**
     * Rebuilds indexJsonArray from every item in the map, each serialized through Gson, and
     * overwrites the file with it; an empty map writes "[]". When addItem calls it, it runs on the
     * executor thread.
     */
    final void onTrimMemory()
    {
        try {
            indexJsonArray = new JsonArray();

            int len = itemsMap.size();
            for (int i = 0; i < len; i++) {
                T item = itemsMap.valueAt(i);

                String sJSON = new Gson().toJson(item);
                JsonParser jsonParser = new JsonParser();
                JsonElement jsonElement = jsonParser.parse(sJSON);
                indexJsonArray.add(jsonElement);
            }

            FileOutputStream outputStream = mContext.openFileOutput(fileName, Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream);
            outputStreamWriter.write(indexJsonArray.toString());
            outputStreamWriter.close();
        }
        catch (Exception e)
        {
            Logger.wtf("saveJsonToDisk: %s", e.toString());
        }
    }

    public void addItem(final T item)
    {
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // Entries from the file fill only ids missing from the map, so items already in
                // memory win; each entry is deserialized as the new item's runtime class. Example:
                // the file holds ids 1 and 2, the map holds 2, and 3 is added; the map ends with
                // the file's 1, the in-memory 2 and the new 3, and the file is rewritten with
                // those three.
                for (JsonElement element : indexJsonArray) {
                    @SuppressWarnings("unchecked")
                    T stored = (T) new Gson().fromJson(element, item.getClass());
                    if (itemsMap.get(stored.getId()) == null) {
                        itemsMap.put(stored.getId(), stored);
                    }
                }
                // The new item is put after the merge, so it replaces any stored or in-memory item
                // with the same id.
                itemsMap.put(item.getId(), item);
                onTrimMemory();
            }
        });
    }
}
